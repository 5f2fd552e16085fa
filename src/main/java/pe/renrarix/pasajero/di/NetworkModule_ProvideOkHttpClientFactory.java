/*
 * A Dagger factory for OkHttpClient. Each get() call resolves an Interceptor and a
 * PreferenceStorage from their providers and passes both to NetworkModule, which builds the
 * client. This class stores only the module and the two providers, so whether clients are shared
 * depends on the caller's scoping.
 */
package pe.renrarix.pasajero.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import pe.renrarix.core.data.local.sp.PreferenceStorage;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Interceptor> interceptorProvider;

  // Passed to the module together with the interceptor; how the module uses it is up to the
  // module.
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<Interceptor> interceptorProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both dependencies are resolved in this order on every call: the interceptor first, then the
    // preference storage.
    return provideOkHttpClient(module, interceptorProvider.get(), preferenceStorageProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<Interceptor> interceptorProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, interceptorProvider, preferenceStorageProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      Interceptor interceptor, PreferenceStorage preferenceStorage) {
    // Wraps the module call in a non-null check, so a null client throws NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(interceptor, preferenceStorage));
  }
}
