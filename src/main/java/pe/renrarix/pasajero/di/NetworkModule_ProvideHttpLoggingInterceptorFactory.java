/*
 * Produces the module's logging Interceptor on every get(). It resolves a Context from its
 * provider and passes it to the module, then rejects a null result. No instance is kept between
 * calls.
 */
package pe.renrarix.pasajero.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Supplies the logging Interceptor from NetworkModule with a Context from its provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideHttpLoggingInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideHttpLoggingInterceptorFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    // The Context provider is kept unresolved until get() runs.
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    // Each call fetches a Context and asks the module for a new result.
    return provideHttpLoggingInterceptor(module, contextProvider.get());
  }

  public static NetworkModule_ProvideHttpLoggingInterceptorFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    // Each call returns a new factory around the same module and provider.
    return new NetworkModule_ProvideHttpLoggingInterceptorFactory(module, contextProvider);
  }

  public static Interceptor provideHttpLoggingInterceptor(NetworkModule instance,
      Context context) {
    // A null Interceptor from the module becomes an exception here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor(context));
  }
}
