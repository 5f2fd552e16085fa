/*
 * Wires the app's object graph. A root component builds and caches the shared singletons:
 * preferences, the network stack, the local database, the repositories, the socket event service
 * and a few helpers. It also hands out builders for retained, activity, fragment, view, view-model
 * and service components. Each child keeps references to its parents and reads singletons through
 * the root's memoizing providers, so every consumer gets the same repository and storage objects.
 * Setup runs Builder, then the constructor, then initialize, which only installs lazy providers;
 * no object is created until a provider's get() is first called. View models are found by
 * class-name string in a map whose providers build a new object on every call.
 */
package pe.renrarix.pasajero;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import pe.renrarix.core.data.local.room.RenrarixDatabase;
import pe.renrarix.core.data.local.sp.PreferenceStorage;
import pe.renrarix.core.data.remote.Api;
import pe.renrarix.core.data.repository.ConfigRepositoryImpl;
import pe.renrarix.core.data.repository.DirectionRepositoryImpl;
import pe.renrarix.core.data.repository.PromoRepositoryImpl;
import pe.renrarix.core.data.repository.ServiceRepositoryImpl;
import pe.renrarix.core.data.repository.UserRepositoryImpl;
import pe.renrarix.core.firebase.remoteconfig.RemoteConfig;
import pe.renrarix.feature.travels.TravelsActivity;
import pe.renrarix.feature.travels.TravelsFragment;
import pe.renrarix.feature.travels.TravelsViewModel;
import pe.renrarix.feature.travels.TravelsViewModel_HiltModules_KeyModule_ProvideFactory;
import pe.renrarix.feature.travels.details.TravelDetailsFragment;
import pe.renrarix.pasajero.di.LocalDataModule;
import pe.renrarix.pasajero.di.LocalDataModule_ProvidePreferenceStorageFactory;
import pe.renrarix.pasajero.di.LocalDataModule_ProvideRenrarixDatabaseFactory;
import pe.renrarix.pasajero.di.NetworkModule;
import pe.renrarix.pasajero.di.NetworkModule_ProvideApiFactory;
import pe.renrarix.pasajero.di.NetworkModule_ProvideGsonFactory;
import pe.renrarix.pasajero.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import pe.renrarix.pasajero.di.NetworkModule_ProvideOkHttpClientFactory;
import pe.renrarix.pasajero.di.NetworkModule_ProvideRetrofitFactory;
import pe.renrarix.pasajero.eventservice.SocketEventService;
import pe.renrarix.pasajero.firebase.messaging.RenrarixMessagingService;
import pe.renrarix.pasajero.firebase.messaging.RenrarixMessagingService_MembersInjector;
import pe.renrarix.pasajero.service.MainService;
import pe.renrarix.pasajero.service.MainService_MembersInjector;
import pe.renrarix.pasajero.service.TimerService;
import pe.renrarix.pasajero.service.TimerService_MembersInjector;
import pe.renrarix.pasajero.ui.auth.AuthActivity;
import pe.renrarix.pasajero.ui.auth.AuthViewModel;
import pe.renrarix.pasajero.ui.auth.AuthViewModel_HiltModules_KeyModule_ProvideFactory;
import pe.renrarix.pasajero.ui.auth.email.EmailSignInFragment;
import pe.renrarix.pasajero.ui.auth.email.EmailSignInFragment_MembersInjector;
import pe.renrarix.pasajero.ui.auth.email.EmailSignInViewModel;
import pe.renrarix.pasajero.ui.auth.email.EmailSignInViewModel_HiltModules_KeyModule_ProvideFactory;
import pe.renrarix.pasajero.ui.auth.forgot.ForgotPasswordFragment;
import pe.renrarix.pasajero.ui.auth.forgot.ForgotPasswordViewModel;
import pe.renrarix.pasajero.ui.auth.forgot.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import pe.renrarix.pasajero.ui.auth.information.ConfirmInformationFragment;
import pe.renrarix.pasajero.ui.auth.information.ConfirmInformationViewModel;
import pe.renrarix.pasajero.ui.auth.information.ConfirmInformationViewModel_HiltModules_KeyModule_ProvideFactory;
import pe.renrarix.pasajero.ui.auth.phone.PhoneFragment;
import pe.renrarix.pasajero.ui.auth.phone.PhoneFragment_MembersInjector;
import pe.renrarix.pasajero.ui.auth.phone.PhoneViewModel;
import pe.renrarix.pasajero.ui.auth.phone.PhoneViewModel_HiltModules_KeyModule_ProvideFactory;
import pe.renrarix.pasajero.ui.auth.terms.TermsConditionActivity;
import pe.renrarix.pasajero.ui.auth.terms.TermsConditionsFragment;
import pe.renrarix.pasajero.ui.finish.FinishViewModel;
import pe.renrarix.pasajero.ui.finish.FinishViewModel_HiltModules_KeyModule_ProvideFactory;
import pe.renrarix.pasajero.ui.finish.ServiceFinishActivity;
import pe.renrarix.pasajero.ui.finish.rating.FinishRatingFragment;
import pe.renrarix.pasajero.ui.finish.reason.FinishReasonFragment;
import pe.renrarix.pasajero.ui.main.MainActivity;
import pe.renrarix.pasajero.ui.main.MainViewModel;
import pe.renrarix.pasajero.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import pe.renrarix.pasajero.ui.main.comments.CommentsActivity;
import pe.renrarix.pasajero.ui.main.comments.CommentsFragment;
import pe.renrarix.pasajero.ui.main.comments.CommentsViewModel;
import pe.renrarix.pasajero.ui.main.comments.CommentsViewModel_HiltModules_KeyModule_ProvideFactory;
import pe.renrarix.pasajero.ui.main.contact.ContactActivity;
import pe.renrarix.pasajero.ui.main.contact.ContactViewModel;
import pe.renrarix.pasajero.ui.main.contact.ContactViewModel_HiltModules_KeyModule_ProvideFactory;
import pe.renrarix.pasajero.ui.main.contact.socialnetwork.SocialNetworkActivity;
import pe.renrarix.pasajero.ui.main.contact.socialnetwork.SocialNetworkViewModel;
import pe.renrarix.pasajero.ui.main.contact.socialnetwork.SocialNetworkViewModel_HiltModules_KeyModule_ProvideFactory;
import pe.renrarix.pasajero.ui.main.invite.InviteActivity;
import pe.renrarix.pasajero.ui.main.invite.InviteFragment;
import pe.renrarix.pasajero.ui.main.payment.PaymentMethodActivity;
import pe.renrarix.pasajero.ui.main.payment.PaymentMethodFragment;
import pe.renrarix.pasajero.ui.main.payment.PaymentMethodViewModel;
import pe.renrarix.pasajero.ui.main.payment.PaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory;
import pe.renrarix.pasajero.ui.main.profile.IntroProfileActivity;
import pe.renrarix.pasajero.ui.main.profile.IntroProfileViewModel;
import pe.renrarix.pasajero.ui.main.profile.IntroProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import pe.renrarix.pasajero.ui.main.profile.ProfileActivity;
import pe.renrarix.pasajero.ui.main.profile.ProfileFragment;
import pe.renrarix.pasajero.ui.main.profile.ProfileViewModel;
import pe.renrarix.pasajero.ui.main.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import pe.renrarix.pasajero.ui.main.promo.PromoActivity;
import pe.renrarix.pasajero.ui.main.promo.PromoAddFragment;
import pe.renrarix.pasajero.ui.main.promo.PromoFragment;
import pe.renrarix.pasajero.ui.main.promo.PromoViewModel;
import pe.renrarix.pasajero.ui.main.promo.PromoViewModel_HiltModules_KeyModule_ProvideFactory;
import pe.renrarix.pasajero.ui.main.service.ServiceFragment;
import pe.renrarix.pasajero.ui.main.service.ServiceFragment_MembersInjector;
import pe.renrarix.pasajero.ui.main.service.ServiceViewModel;
import pe.renrarix.pasajero.ui.main.service.ServiceViewModel_HiltModules_KeyModule_ProvideFactory;
import pe.renrarix.pasajero.ui.main.share.ShareActivity;
import pe.renrarix.pasajero.ui.main.share.ShareFragment;
import pe.renrarix.pasajero.ui.phone_validation.PhoneValidationActivity;
import pe.renrarix.pasajero.ui.phone_validation.PhoneValidationFragment;
import pe.renrarix.pasajero.ui.phone_validation.PhoneValidationViewModel;
import pe.renrarix.pasajero.ui.phone_validation.PhoneValidationViewModel_HiltModules_KeyModule_ProvideFactory;
import pe.renrarix.pasajero.ui.process.ServiceProcessActivity;
import pe.renrarix.pasajero.ui.process.ServiceProcessViewModel;
import pe.renrarix.pasajero.ui.process.ServiceProcessViewModel_HiltModules_KeyModule_ProvideFactory;
import pe.renrarix.pasajero.ui.search.SearchDirectionActivity;
import pe.renrarix.pasajero.ui.search.SearchDirectionViewModel;
import pe.renrarix.pasajero.ui.search.SearchDirectionViewModel_HiltModules_KeyModule_ProvideFactory;
import pe.renrarix.pasajero.ui.search.autocomplete.AutocompleteFragment;
import pe.renrarix.pasajero.ui.search.autocomplete.AutocompleteViewModel;
import pe.renrarix.pasajero.ui.search.autocomplete.AutocompleteViewModel_HiltModules_KeyModule_ProvideFactory;
import pe.renrarix.pasajero.ui.search.favourites.FavouritesFragment;
import pe.renrarix.pasajero.ui.search.favourites.FavouritesViewModel;
import pe.renrarix.pasajero.ui.search.favourites.FavouritesViewModel_HiltModules_KeyModule_ProvideFactory;
import pe.renrarix.pasajero.ui.search.select_map.SelectDirectionFromMapActivity;
import pe.renrarix.pasajero.ui.search.select_map.SelectDirectionFromMapActivity_MembersInjector;
import pe.renrarix.pasajero.ui.search.select_map.SelectDirectionFromMapViewModel;
import pe.renrarix.pasajero.ui.search.select_map.SelectDirectionFromMapViewModel_HiltModules_KeyModule_ProvideFactory;
import pe.renrarix.pasajero.ui.splash.SplashActivity;
import pe.renrarix.pasajero.ui.splash.SplashActivity_MembersInjector;
import pe.renrarix.pasajero.ui.splash.SplashViewModel;
import pe.renrarix.pasajero.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import pe.renrarix.pasajero.ui.waiting.ServiceWaitingActivity;
import pe.renrarix.pasajero.ui.waiting.ServiceWaitingActivity_MembersInjector;
import pe.renrarix.pasajero.ui.waiting.ServiceWaitingViewModel;
import pe.renrarix.pasajero.ui.waiting.ServiceWaitingViewModel_HiltModules_KeyModule_ProvideFactory;
import pe.renrarix.pasajero.ui.wrapper.FacebookSignInWrapper;
import pe.renrarix.pasajero.util.AppSignatureHashHelper;

import retrofit2.Retrofit;

/**
 * Root of the injection graph, one instance per builder().build(). Each field holds either a
 * module from the Builder or a memoizing provider installed by initialize. The nested component
 * classes reach singletons through references to this instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  // The modules are kept because the factory calls for preferences, database, Gson, interceptor,
  // OkHttp, Retrofit and Api receive them as the module argument. After Builder.build applies its
  // defaults, none of them is null.
  private final LocalDataModule localDataModule;

  private final NetworkModule networkModule;

  private final ApplicationContextModule applicationContextModule;

  // Self reference handed to every SwitchingProvider and child builder. Nested classes use it to
  // call the private factory methods and read the provider fields of this root.
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  // Each provider field is null until initialize runs in the constructor, then holds a DoubleCheck
  // wrapper. The first get() creates the object, and later calls from any thread return that same
  // instance for the life of this component.
  private Provider<RemoteConfig> remoteConfigProvider;

  private Provider<PreferenceStorage> providePreferenceStorageProvider;

  private Provider<UserRepositoryImpl> userRepositoryImplProvider;

  private Provider<Api> provideApiProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Interceptor> provideHttpLoggingInterceptorProvider;

  private Provider<RenrarixDatabase> provideRenrarixDatabaseProvider;

  private Provider<DirectionRepositoryImpl> directionRepositoryImplProvider;

  private Provider<ConfigRepositoryImpl> configRepositoryImplProvider;

  private Provider<ServiceRepositoryImpl> serviceRepositoryImplProvider;

  private Provider<PromoRepositoryImpl> promoRepositoryImplProvider;

  // Its one SocketEventService wraps the shared ServiceRepositoryImpl. MainService and
  // ServiceWaitingViewModel both take it, so they see the same event service and the same
  // repository.
  private Provider<SocketEventService> socketEventServiceProvider;

  private Provider<AppSignatureHashHelper> appSignatureHashHelperProvider;

  // Private, so only Builder.build creates it. The modules are stored before initialize runs.
  // initialize must finish before any provider get() is called, because each SwitchingProvider
  // reads these fields at the moment it runs.
  private DaggerApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam,
      LocalDataModule localDataModuleParam, NetworkModule networkModuleParam) {
    this.localDataModule = localDataModuleParam;
    this.networkModule = networkModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam, localDataModuleParam, networkModuleParam);

  }

  // Start here to create the component: set at least the application context module on the
  // returned Builder, then call build().
  public static Builder builder() {
    return new Builder();
  }

  // Makes a new worker factory on each call from an empty map, so no worker class has an entry in
  // it. It is not cached; injectApp2 builds one per call.
  private HiltWorkerFactory hiltWorkerFactory() {
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(Collections.emptyMap());
  }

  // Runs the module method on every call, passing the Application from the context module.
  // Provider id 1 wraps it in DoubleCheck, so in practice it runs once per component.
  private PreferenceStorage preferenceStorage() {
    return LocalDataModule_ProvidePreferenceStorageFactory.providePreferenceStorage(localDataModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  // The client is built from the shared interceptor and the shared PreferenceStorage. Creating it
  // the first time therefore also forces provider ids 7 and 1 if they have not run yet.
  private OkHttpClient okHttpClient() {
    return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(networkModule, provideHttpLoggingInterceptorProvider.get(), providePreferenceStorageProvider.get());
  }

  // Combines the cached Gson (id 5) with the cached OkHttpClient (id 6). Going through
  // provideRetrofitProvider keeps one Retrofit for every Api user.
  private Retrofit retrofit() {
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule, provideGsonProvider.get(), provideOkHttpClientProvider.get());
  }

  // Top of the network chain. The first get() on provideApiProvider runs Retrofit, which runs Gson
  // and then OkHttpClient, which runs the interceptor and then PreferenceStorage. Each result is
  // cached after it is first built.
  private Api api() {
    return NetworkModule_ProvideApiFactory.provideApi(networkModule, provideRetrofitProvider.get());
  }

  // Each call runs the module method and returns a new database object. Call it only through
  // provideRenrarixDatabaseProvider, so every repository shares a single RenrarixDatabase.
  private RenrarixDatabase renrarixDatabase() {
    return LocalDataModule_ProvideRenrarixDatabaseFactory.provideRenrarixDatabase(localDataModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  // UserRepositoryImpl takes Api, RenrarixDatabase and PreferenceStorage from the singleton
  // providers. Its first construction therefore also triggers the network chain and the database
  // open.
  private UserRepositoryImpl userRepositoryImpl() {
    return new UserRepositoryImpl(provideApiProvider.get(), provideRenrarixDatabaseProvider.get(), providePreferenceStorageProvider.get());
  }

  // Needs only the database. AutocompleteViewModel and FavouritesViewModel take only this
  // repository, so creating them builds no network objects.
  private DirectionRepositoryImpl directionRepositoryImpl() {
    return new DirectionRepositoryImpl(provideRenrarixDatabaseProvider.get());
  }

  // Pairs the shared database with the same RemoteConfig that App, SplashActivity and
  // ServiceWaitingActivity receive, since all of them read remoteConfigProvider.
  private ConfigRepositoryImpl configRepositoryImpl() {
    return new ConfigRepositoryImpl(provideRenrarixDatabaseProvider.get(), remoteConfigProvider.get());
  }

  // Takes the same three singletons as UserRepositoryImpl, so the two repositories share one Api,
  // one database and one PreferenceStorage.
  private ServiceRepositoryImpl serviceRepositoryImpl() {
    return new ServiceRepositoryImpl(provideApiProvider.get(), provideRenrarixDatabaseProvider.get(), providePreferenceStorageProvider.get());
  }

  // Takes no PreferenceStorage of its own. The first Api build still creates PreferenceStorage,
  // because OkHttpClient depends on it.
  private PromoRepositoryImpl promoRepositoryImpl() {
    return new PromoRepositoryImpl(provideApiProvider.get(), provideRenrarixDatabaseProvider.get());
  }

  // Takes the cached ServiceRepositoryImpl. If the event service is the first thing requested, its
  // creation brings up the repository, the network chain and the database.
  private SocketEventService socketEventService() {
    return new SocketEventService(serviceRepositoryImplProvider.get());
  }

  // Built from the Application alone. SplashViewModel is its only consumer here, through provider
  // id 14.
  private AppSignatureHashHelper appSignatureHashHelper() {
    return new AppSignatureHashHelper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  // Installs one DoubleCheck-wrapped SwitchingProvider per singleton binding. The assignments need
  // not follow dependency order; OkHttpClient id 6 is set after interceptor id 7, and
  // UserRepositoryImpl id 2 after Api id 3. Nothing calls get() here, and each dependency is
  // looked up only when a later get() runs.
  private void initialize(final ApplicationContextModule applicationContextModuleParam,
      final LocalDataModule localDataModuleParam, final NetworkModule networkModuleParam) {
    // The id given to each SwitchingProvider selects a case in SwitchingProvider.get. An id that
    // does not match its case would hand the field an object of another type, and the unchecked
    // cast would surface only as a ClassCastException where the value is used.
    this.remoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfig>(singletonC, 0));
    this.providePreferenceStorageProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceStorage>(singletonC, 1));
    this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonC, 5));
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonC, 7));
    this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 6));
    this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 4));
    this.provideApiProvider = DoubleCheck.provider(new SwitchingProvider<Api>(singletonC, 3));
    this.provideRenrarixDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<RenrarixDatabase>(singletonC, 8));
    this.userRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<UserRepositoryImpl>(singletonC, 2));
    this.directionRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<DirectionRepositoryImpl>(singletonC, 9));
    this.configRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ConfigRepositoryImpl>(singletonC, 10));
    this.serviceRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ServiceRepositoryImpl>(singletonC, 11));
    this.promoRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<PromoRepositoryImpl>(singletonC, 12));
    this.socketEventServiceProvider = DoubleCheck.provider(new SwitchingProvider<SocketEventService>(singletonC, 13));
    this.appSignatureHashHelperProvider = DoubleCheck.provider(new SwitchingProvider<AppSignatureHashHelper>(singletonC, 14));
  }

  // Each call returns a new builder, and each build() on it makes a new ActivityRetainedCImpl with
  // its own lifecycle. Singletons stay shared because every retained component points back to this
  // root.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  // Services get a component directly under the root, with no retained or activity parent, so they
  // can reach only singleton bindings.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  // Delegates to injectApp2, which does the field assignments and returns the instance.
  @Override
  public void injectApp(App app) {
    injectApp2(app);
  }

  // Sets the worker factory and RemoteConfig on the given App. RemoteConfig is created here if no
  // other consumer has requested it yet.
  private App injectApp2(App instance) {
    // The worker factory is built for this call, not taken from a cached provider.
    App_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
    // Cached RemoteConfig, the same instance SplashActivity, ServiceWaitingActivity and
    // ConfigRepositoryImpl get.
    App_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    return instance;
  }

  // One Provider class serves every root binding: its int id picks which factory method runs. It
  // caches nothing itself; caching comes from the DoubleCheck wrapper installed around it.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Ids 0 to 14 match those set in initialize. Each case calls back into the root, whose
      // methods pull their dependencies through the cached provider fields.
      switch (id) {
        case 0: // pe.renrarix.core.firebase.remoteconfig.RemoteConfig
        // RemoteConfig is built with a no-argument constructor and takes nothing else from the
        // graph.
        return (T) new RemoteConfig();

        case 1: // pe.renrarix.core.data.local.sp.PreferenceStorage
        return (T) singletonC.preferenceStorage();

        case 2: // pe.renrarix.core.data.repository.UserRepositoryImpl
        return (T) singletonC.userRepositoryImpl();

        case 3: // pe.renrarix.core.data.remote.Api
        return (T) singletonC.api();

        case 4: // retrofit2.Retrofit
        return (T) singletonC.retrofit();

        case 5: // com.google.gson.Gson
        // Gson and the interceptor come straight from module calls here instead of a helper method
        // on the root. Either way there is one module call per uncached get().
        return (T) NetworkModule_ProvideGsonFactory.provideGson(singletonC.networkModule);

        case 6: // okhttp3.OkHttpClient
        return (T) singletonC.okHttpClient();

        case 7: // okhttp3.Interceptor
        // The interceptor factory receives the Application from the context module, and the result
        // is held as the generic okhttp3 Interceptor type.
        return (T) NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(singletonC.networkModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

        case 8: // pe.renrarix.core.data.local.room.RenrarixDatabase
        return (T) singletonC.renrarixDatabase();

        case 9: // pe.renrarix.core.data.repository.DirectionRepositoryImpl
        return (T) singletonC.directionRepositoryImpl();

        case 10: // pe.renrarix.core.data.repository.ConfigRepositoryImpl
        return (T) singletonC.configRepositoryImpl();

        case 11: // pe.renrarix.core.data.repository.ServiceRepositoryImpl
        return (T) singletonC.serviceRepositoryImpl();

        case 12: // pe.renrarix.core.data.repository.PromoRepositoryImpl
        return (T) singletonC.promoRepositoryImpl();

        case 13: // pe.renrarix.pasajero.eventservice.SocketEventService
        return (T) singletonC.socketEventService();

        case 14: // pe.renrarix.pasajero.util.AppSignatureHashHelper
        return (T) singletonC.appSignatureHashHelper();

        // An id outside 0 to 14 throws AssertionError carrying that id, so a wrong id shows up on
        // the first get() and not at construction.
        default: throw new AssertionError(id);
      }
    }
  }

  // Creates the retained component. It needs no seed object, so build() has no precondition to
  // fail.
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  // The Activity must be set before build(). The builder keeps the retained parent it came from,
  // so view models for that activity are created under the same retained component.
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // checkNotNull throws NullPointerException at once for a null activity, so the failure
      // points at this setter and not at build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was never called; otherwise hands the Activity
      // to ActivityCImpl.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  // Same pattern one level down. A fragment component is tied to the activity component that made
  // this builder and to its retained parent, and a non-null Fragment must be set before build().
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Views created inside a fragment get a component that keeps the whole chain of parents: root,
  // retained, activity and fragment.
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Views attached directly to an activity skip the fragment level. The only requirement is a
  // non-null View.
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds a view-model component from a SavedStateHandle; checkNotNull rejects a null handle, and
  // build() throws IllegalStateException if none was set. Its parent is the retained component,
  // and the view models it builds receive only root singletons.
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Service components hang directly off the root and need a non-null Service before build().
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Holds references to its parents but declares no bindings or inject methods of its own.
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Per-activity component. Most inject methods are empty; the few that are not copy root
  // singletons into activity members. It also serves view-model lookup for the activity and
  // creates fragment and view builders bound to itself.
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectSelectDirectionFromMapActivity(
        SelectDirectionFromMapActivity selectDirectionFromMapActivity) {
      injectSelectDirectionFromMapActivity2(selectDirectionFromMapActivity);
    }

    /**
     * Nothing is injected into AuthActivity. The override is still required by the abstract
     * component type, and the other empty inject methods below work the same way.
     */
    @Override
    public void injectAuthActivity(AuthActivity authActivity) {
    }

    @Override
    public void injectTermsConditionActivity(TermsConditionActivity termsConditionActivity) {
    }

    @Override
    public void injectPhoneValidationActivity(PhoneValidationActivity phoneValidationActivity) {
    }

    @Override
    public void injectServiceFinishActivity(ServiceFinishActivity serviceFinishActivity) {
    }

    @Override
    public void injectSearchDirectionActivity(SearchDirectionActivity searchDirectionActivity) {
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
    }

    @Override
    public void injectIntroProfileActivity(IntroProfileActivity introProfileActivity) {
    }

    @Override
    public void injectPromoActivity(PromoActivity promoActivity) {
    }

    @Override
    public void injectShareActivity(ShareActivity shareActivity) {
    }

    @Override
    public void injectContactActivity(ContactActivity contactActivity) {
    }

    @Override
    public void injectInviteActivity(InviteActivity inviteActivity) {
    }

    @Override
    public void injectCommentsActivity(CommentsActivity commentsActivity) {
    }

    @Override
    public void injectSocialNetworkActivity(SocialNetworkActivity socialNetworkActivity) {
    }

    /**
     * Gives the activity the shared PreferenceStorage, the same instance
     * SelectDirectionFromMapViewModel gets through its constructor.
     */
    private SelectDirectionFromMapActivity injectSelectDirectionFromMapActivity2(
        SelectDirectionFromMapActivity instance) {
      SelectDirectionFromMapActivity_MembersInjector.injectPreferenceStorage(instance, singletonC.providePreferenceStorageProvider.get());
      return instance;
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    /**
     * The activity gets only RemoteConfig. The repositories SplashViewModel needs are created
     * later, when its own provider runs.
     */
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectRemoteConfig(instance, singletonC.remoteConfigProvider.get());
      return instance;
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectServiceProcessActivity(ServiceProcessActivity serviceProcessActivity) {
    }

    @Override
    public void injectServiceWaitingActivity(ServiceWaitingActivity serviceWaitingActivity) {
      injectServiceWaitingActivity2(serviceWaitingActivity);
    }

    @Override
    public void injectTravelsActivity(TravelsActivity travelsActivity) {
    }

    @Override
    public void injectPaymentMethodActivity(PaymentMethodActivity paymentMethodActivity) {
    }

    /**
     * Gives ServiceWaitingActivity the same RemoteConfig as App and SplashActivity.
     */
    private ServiceWaitingActivity injectServiceWaitingActivity2(ServiceWaitingActivity instance) {
      ServiceWaitingActivity_MembersInjector.injectRemoteConfig(instance, singletonC.remoteConfigProvider.get());
      return instance;
    }

    /**
     * Builds a new factory-of-factories on every call from three inputs: the Application, the key
     * set from getViewModelKeys and a new ViewModelCBuilder under this activity's retained parent.
     * FragmentCImpl delegates here, so fragments share the same keys and retained parent.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Collects 24 keys, one from each view model class listed in getHiltViewModelMap; the 24 given
     * to newSetBuilder is the expected size. Adding a view model means adding its key here, its
     * entry in getHiltViewModelMap and a new provider id with a matching case, kept in step.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(24).add(AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AutocompleteViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CommentsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ConfirmInformationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContactViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EmailSignInViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FavouritesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FinishViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(IntroProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PhoneValidationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PhoneViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PromoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchDirectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectDirectionFromMapViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ServiceProcessViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ServiceViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ServiceWaitingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SocialNetworkViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TravelsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Returns a new builder on each call, bound to the same retained component that
     * getHiltInternalFactoryFactory uses.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Fragment builders carry this activity component, so every fragment component made from them
     * reaches activity-level lookups through it.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View builders carry this activity component and its retained parent but no fragment.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }
  }

  // Per-fragment component. Besides the shared singletons, it provides FacebookSignInWrapper,
  // which needs the fragment the component was built for.
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The only seed value this component keeps. facebookSignInWrapper reads it, so each wrapper is
     * bound to this fragment.
     */
    private final Fragment fragment;

    private FragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragmentParam;

    }

    @Override
    public void injectAutocompleteFragment(AutocompleteFragment autocompleteFragment) {
    }

    @Override
    public void injectEmailSignInFragment(EmailSignInFragment emailSignInFragment) {
      injectEmailSignInFragment2(emailSignInFragment);
    }

    @Override
    public void injectCommentsFragment(CommentsFragment commentsFragment) {
    }

    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {
    }

    @Override
    public void injectFinishRatingFragment(FinishRatingFragment finishRatingFragment) {
    }

    @Override
    public void injectFinishReasonFragment(FinishReasonFragment finishReasonFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectPromoFragment(PromoFragment promoFragment) {
    }

    @Override
    public void injectShareFragment(ShareFragment shareFragment) {
    }

    @Override
    public void injectInviteFragment(InviteFragment inviteFragment) {
    }

    @Override
    public void injectPhoneFragment(PhoneFragment phoneFragment) {
      injectPhoneFragment2(phoneFragment);
    }

    @Override
    public void injectServiceFragment(ServiceFragment serviceFragment) {
      injectServiceFragment2(serviceFragment);
    }

    @Override
    public void injectTermsConditionsFragment(TermsConditionsFragment termsConditionsFragment) {
    }

    @Override
    public void injectConfirmInformationFragment(
        ConfirmInformationFragment confirmInformationFragment) {
    }

    @Override
    public void injectFavouritesFragment(FavouritesFragment favouritesFragment) {
    }

    @Override
    public void injectPaymentMethodFragment(PaymentMethodFragment paymentMethodFragment) {
    }

    @Override
    public void injectTravelsFragment(TravelsFragment travelsFragment) {
    }

    @Override
    public void injectTravelDetailsFragment(TravelDetailsFragment travelDetailsFragment) {
    }

    @Override
    public void injectPhoneValidationFragment(PhoneValidationFragment phoneValidationFragment) {
    }

    @Override
    public void injectPromoAddFragment(PromoAddFragment promoAddFragment) {
    }

    /**
     * EmailSignInFragment and PhoneFragment each get their own new wrapper, built from the
     * fragment this component was created with.
     */
    private EmailSignInFragment injectEmailSignInFragment2(EmailSignInFragment instance) {
      EmailSignInFragment_MembersInjector.injectFacebookSignInWrapper(instance, facebookSignInWrapper());
      return instance;
    }

    private PhoneFragment injectPhoneFragment2(PhoneFragment instance) {
      PhoneFragment_MembersInjector.injectFacebookSignInWrapper(instance, facebookSignInWrapper());
      return instance;
    }

    /**
     * Gives ServiceFragment the shared PreferenceStorage, which ServiceViewModel also receives
     * through its constructor.
     */
    private ServiceFragment injectServiceFragment2(ServiceFragment instance) {
      ServiceFragment_MembersInjector.injectPreferenceStorage(instance, singletonC.providePreferenceStorageProvider.get());
      return instance;
    }

    /**
     * Not cached: each call makes a new wrapper, so two injections through one fragment component
     * get two separate wrappers.
     */
    private FacebookSignInWrapper facebookSignInWrapper() {
      return new FacebookSignInWrapper(fragmentCImpl.fragment);
    }

    /**
     * Delegates to the parent activity component, so a fragment's view models use the same key set
     * and retained component as its activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Views inside this fragment get builders that carry the full parent chain, including this
     * fragment component.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // Built once per ViewModelCBuilder.build(). It holds one provider per view model class and
  // exposes them in a map keyed by class name. Each view model here is constructed from root
  // singletons only.
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AuthViewModel> authViewModelProvider;

    private Provider<AutocompleteViewModel> autocompleteViewModelProvider;

    private Provider<CommentsViewModel> commentsViewModelProvider;

    private Provider<ConfirmInformationViewModel> confirmInformationViewModelProvider;

    private Provider<ContactViewModel> contactViewModelProvider;

    private Provider<EmailSignInViewModel> emailSignInViewModelProvider;

    private Provider<FavouritesViewModel> favouritesViewModelProvider;

    private Provider<FinishViewModel> finishViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<IntroProfileViewModel> introProfileViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<PaymentMethodViewModel> paymentMethodViewModelProvider;

    private Provider<PhoneValidationViewModel> phoneValidationViewModelProvider;

    private Provider<PhoneViewModel> phoneViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<PromoViewModel> promoViewModelProvider;

    private Provider<SearchDirectionViewModel> searchDirectionViewModelProvider;

    private Provider<SelectDirectionFromMapViewModel> selectDirectionFromMapViewModelProvider;

    private Provider<ServiceProcessViewModel> serviceProcessViewModelProvider;

    private Provider<ServiceViewModel> serviceViewModelProvider;

    private Provider<ServiceWaitingViewModel> serviceWaitingViewModelProvider;

    private Provider<SocialNetworkViewModel> socialNetworkViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<TravelsViewModel> travelsViewModelProvider;

    /**
     * initialize runs in the constructor, so the providers exist before getHiltViewModelMap can be
     * called.
     */
    private ViewModelCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Takes the shared UserRepositoryImpl and PreferenceStorage. If neither exists yet, the first
     * call brings up the network chain and the database.
     */
    private AuthViewModel authViewModel() {
      return new AuthViewModel(singletonC.userRepositoryImplProvider.get(), singletonC.providePreferenceStorageProvider.get());
    }

    private AutocompleteViewModel autocompleteViewModel() {
      return new AutocompleteViewModel(singletonC.directionRepositoryImplProvider.get());
    }

    private CommentsViewModel commentsViewModel() {
      return new CommentsViewModel(singletonC.userRepositoryImplProvider.get());
    }

    private ConfirmInformationViewModel confirmInformationViewModel() {
      return new ConfirmInformationViewModel(singletonC.userRepositoryImplProvider.get());
    }

    private ContactViewModel contactViewModel() {
      return new ContactViewModel(singletonC.configRepositoryImplProvider.get());
    }

    private EmailSignInViewModel emailSignInViewModel() {
      return new EmailSignInViewModel(singletonC.userRepositoryImplProvider.get());
    }

    private FavouritesViewModel favouritesViewModel() {
      return new FavouritesViewModel(singletonC.directionRepositoryImplProvider.get());
    }

    private FinishViewModel finishViewModel() {
      return new FinishViewModel(singletonC.serviceRepositoryImplProvider.get());
    }

    private ForgotPasswordViewModel forgotPasswordViewModel() {
      return new ForgotPasswordViewModel(singletonC.userRepositoryImplProvider.get());
    }

    /**
     * Both repositories it takes share one Api and one database, so this view model works through
     * a single OkHttpClient.
     */
    private IntroProfileViewModel introProfileViewModel() {
      return new IntroProfileViewModel(singletonC.userRepositoryImplProvider.get(), singletonC.promoRepositoryImplProvider.get());
    }

    /**
     * Takes three repositories, all cached at the root. A second MainViewModel is a new object
     * wrapped around the same repository instances.
     */
    private MainViewModel mainViewModel() {
      return new MainViewModel(singletonC.userRepositoryImplProvider.get(), singletonC.serviceRepositoryImplProvider.get(), singletonC.promoRepositoryImplProvider.get());
    }

    private PaymentMethodViewModel paymentMethodViewModel() {
      return new PaymentMethodViewModel(singletonC.userRepositoryImplProvider.get());
    }

    private PhoneValidationViewModel phoneValidationViewModel() {
      return new PhoneValidationViewModel(singletonC.userRepositoryImplProvider.get());
    }

    private PhoneViewModel phoneViewModel() {
      return new PhoneViewModel(singletonC.userRepositoryImplProvider.get());
    }

    private ProfileViewModel profileViewModel() {
      return new ProfileViewModel(singletonC.userRepositoryImplProvider.get());
    }

    private PromoViewModel promoViewModel() {
      return new PromoViewModel(singletonC.promoRepositoryImplProvider.get(), singletonC.userRepositoryImplProvider.get());
    }

    private SearchDirectionViewModel searchDirectionViewModel() {
      return new SearchDirectionViewModel(singletonC.providePreferenceStorageProvider.get());
    }

    private SelectDirectionFromMapViewModel selectDirectionFromMapViewModel() {
      return new SelectDirectionFromMapViewModel(singletonC.providePreferenceStorageProvider.get(), singletonC.userRepositoryImplProvider.get());
    }

    private ServiceProcessViewModel serviceProcessViewModel() {
      return new ServiceProcessViewModel(singletonC.userRepositoryImplProvider.get(), singletonC.serviceRepositoryImplProvider.get(), singletonC.providePreferenceStorageProvider.get());
    }

    /**
     * Takes the widest set of singletons among these view models: the service, user and promo
     * repositories plus PreferenceStorage. They are the same objects other view models and
     * MainService receive.
     */
    private ServiceViewModel serviceViewModel() {
      return new ServiceViewModel(singletonC.serviceRepositoryImplProvider.get(), singletonC.userRepositoryImplProvider.get(), singletonC.promoRepositoryImplProvider.get(), singletonC.providePreferenceStorageProvider.get());
    }

    /**
     * Gets the same SocketEventService singleton as MainService, and that service wraps the same
     * ServiceRepositoryImpl passed here as the second argument.
     */
    private ServiceWaitingViewModel serviceWaitingViewModel() {
      return new ServiceWaitingViewModel(singletonC.userRepositoryImplProvider.get(), singletonC.serviceRepositoryImplProvider.get(), singletonC.socketEventServiceProvider.get());
    }

    private SocialNetworkViewModel socialNetworkViewModel() {
      return new SocialNetworkViewModel(singletonC.configRepositoryImplProvider.get());
    }

    /**
     * The only consumer of AppSignatureHashHelper. The first SplashViewModel creates that helper
     * along with the two repositories and PreferenceStorage if they do not exist yet.
     */
    private SplashViewModel splashViewModel() {
      return new SplashViewModel(singletonC.userRepositoryImplProvider.get(), singletonC.serviceRepositoryImplProvider.get(), singletonC.appSignatureHashHelperProvider.get(), singletonC.providePreferenceStorageProvider.get());
    }

    private TravelsViewModel travelsViewModel() {
      return new TravelsViewModel(singletonC.serviceRepositoryImplProvider.get());
    }

    /**
     * Unlike the root, these SwitchingProviders are not wrapped in DoubleCheck, so every get()
     * builds a new view model; keeping one instance is up to whoever stores the result. Ids 0 to
     * 23 follow the alphabetical order of the simple class names and must match the cases in
     * SwitchingProvider.get.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.authViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.autocompleteViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.commentsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.confirmInformationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.contactViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.emailSignInViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.favouritesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.finishViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.introProfileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.paymentMethodViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.phoneValidationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.phoneViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.promoViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.searchDirectionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.selectDirectionFromMapViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.serviceProcessViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.serviceViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.serviceWaitingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.socialNetworkViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.travelsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
    }

    /**
     * Builds a new map with 24 entries on each call. Each value is the matching provider cast to
     * the raw Provider type so it fits Provider<ViewModel>. Each key must equal the class's full
     * name exactly, for example pe.renrarix.pasajero.ui.main.MainViewModel for
     * mainViewModelProvider.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(24).put("pe.renrarix.pasajero.ui.auth.AuthViewModel", ((Provider) authViewModelProvider)).put("pe.renrarix.pasajero.ui.search.autocomplete.AutocompleteViewModel", ((Provider) autocompleteViewModelProvider)).put("pe.renrarix.pasajero.ui.main.comments.CommentsViewModel", ((Provider) commentsViewModelProvider)).put("pe.renrarix.pasajero.ui.auth.information.ConfirmInformationViewModel", ((Provider) confirmInformationViewModelProvider)).put("pe.renrarix.pasajero.ui.main.contact.ContactViewModel", ((Provider) contactViewModelProvider)).put("pe.renrarix.pasajero.ui.auth.email.EmailSignInViewModel", ((Provider) emailSignInViewModelProvider)).put("pe.renrarix.pasajero.ui.search.favourites.FavouritesViewModel", ((Provider) favouritesViewModelProvider)).put("pe.renrarix.pasajero.ui.finish.FinishViewModel", ((Provider) finishViewModelProvider)).put("pe.renrarix.pasajero.ui.auth.forgot.ForgotPasswordViewModel", ((Provider) forgotPasswordViewModelProvider)).put("pe.renrarix.pasajero.ui.main.profile.IntroProfileViewModel", ((Provider) introProfileViewModelProvider)).put("pe.renrarix.pasajero.ui.main.MainViewModel", ((Provider) mainViewModelProvider)).put("pe.renrarix.pasajero.ui.main.payment.PaymentMethodViewModel", ((Provider) paymentMethodViewModelProvider)).put("pe.renrarix.pasajero.ui.phone_validation.PhoneValidationViewModel", ((Provider) phoneValidationViewModelProvider)).put("pe.renrarix.pasajero.ui.auth.phone.PhoneViewModel", ((Provider) phoneViewModelProvider)).put("pe.renrarix.pasajero.ui.main.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("pe.renrarix.pasajero.ui.main.promo.PromoViewModel", ((Provider) promoViewModelProvider)).put("pe.renrarix.pasajero.ui.search.SearchDirectionViewModel", ((Provider) searchDirectionViewModelProvider)).put("pe.renrarix.pasajero.ui.search.select_map.SelectDirectionFromMapViewModel", ((Provider) selectDirectionFromMapViewModelProvider)).put("pe.renrarix.pasajero.ui.process.ServiceProcessViewModel", ((Provider) serviceProcessViewModelProvider)).put("pe.renrarix.pasajero.ui.main.service.ServiceViewModel", ((Provider) serviceViewModelProvider)).put("pe.renrarix.pasajero.ui.waiting.ServiceWaitingViewModel", ((Provider) serviceWaitingViewModelProvider)).put("pe.renrarix.pasajero.ui.main.contact.socialnetwork.SocialNetworkViewModel", ((Provider) socialNetworkViewModelProvider)).put("pe.renrarix.pasajero.ui.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("pe.renrarix.feature.travels.TravelsViewModel", ((Provider) travelsViewModelProvider)).build();
    }

    /**
     * Dispatches by id like the root's provider, but each case calls a ViewModelCImpl factory
     * method, which in turn reads the root's cached providers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // pe.renrarix.pasajero.ui.auth.AuthViewModel
          return (T) viewModelCImpl.authViewModel();

          case 1: // pe.renrarix.pasajero.ui.search.autocomplete.AutocompleteViewModel
          return (T) viewModelCImpl.autocompleteViewModel();

          case 2: // pe.renrarix.pasajero.ui.main.comments.CommentsViewModel
          return (T) viewModelCImpl.commentsViewModel();

          case 3: // pe.renrarix.pasajero.ui.auth.information.ConfirmInformationViewModel
          return (T) viewModelCImpl.confirmInformationViewModel();

          case 4: // pe.renrarix.pasajero.ui.main.contact.ContactViewModel
          return (T) viewModelCImpl.contactViewModel();

          case 5: // pe.renrarix.pasajero.ui.auth.email.EmailSignInViewModel
          return (T) viewModelCImpl.emailSignInViewModel();

          case 6: // pe.renrarix.pasajero.ui.search.favourites.FavouritesViewModel
          return (T) viewModelCImpl.favouritesViewModel();

          case 7: // pe.renrarix.pasajero.ui.finish.FinishViewModel
          return (T) viewModelCImpl.finishViewModel();

          case 8: // pe.renrarix.pasajero.ui.auth.forgot.ForgotPasswordViewModel
          return (T) viewModelCImpl.forgotPasswordViewModel();

          case 9: // pe.renrarix.pasajero.ui.main.profile.IntroProfileViewModel
          return (T) viewModelCImpl.introProfileViewModel();

          case 10: // pe.renrarix.pasajero.ui.main.MainViewModel
          return (T) viewModelCImpl.mainViewModel();

          case 11: // pe.renrarix.pasajero.ui.main.payment.PaymentMethodViewModel
          return (T) viewModelCImpl.paymentMethodViewModel();

          case 12: // pe.renrarix.pasajero.ui.phone_validation.PhoneValidationViewModel
          return (T) viewModelCImpl.phoneValidationViewModel();

          case 13: // pe.renrarix.pasajero.ui.auth.phone.PhoneViewModel
          return (T) viewModelCImpl.phoneViewModel();

          case 14: // pe.renrarix.pasajero.ui.main.profile.ProfileViewModel
          return (T) viewModelCImpl.profileViewModel();

          case 15: // pe.renrarix.pasajero.ui.main.promo.PromoViewModel
          return (T) viewModelCImpl.promoViewModel();

          case 16: // pe.renrarix.pasajero.ui.search.SearchDirectionViewModel
          return (T) viewModelCImpl.searchDirectionViewModel();

          case 17: // pe.renrarix.pasajero.ui.search.select_map.SelectDirectionFromMapViewModel
          return (T) viewModelCImpl.selectDirectionFromMapViewModel();

          case 18: // pe.renrarix.pasajero.ui.process.ServiceProcessViewModel
          return (T) viewModelCImpl.serviceProcessViewModel();

          case 19: // pe.renrarix.pasajero.ui.main.service.ServiceViewModel
          return (T) viewModelCImpl.serviceViewModel();

          case 20: // pe.renrarix.pasajero.ui.waiting.ServiceWaitingViewModel
          return (T) viewModelCImpl.serviceWaitingViewModel();

          case 21: // pe.renrarix.pasajero.ui.main.contact.socialnetwork.SocialNetworkViewModel
          return (T) viewModelCImpl.socialNetworkViewModel();

          case 22: // pe.renrarix.pasajero.ui.splash.SplashViewModel
          return (T) viewModelCImpl.splashViewModel();

          case 23: // pe.renrarix.feature.travels.TravelsViewModel
          return (T) viewModelCImpl.travelsViewModel();

          // An id outside 0 to 23 throws AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Holds the full chain of parents and adds no bindings of its own.
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Parent of the activity and view-model components. It owns one ActivityRetainedLifecycle and
  // passes itself to each ActivityCBuilder it creates.
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;

      initialize();

    }

    /**
     * The lifecycle provider is memoized, so getActivityRetainedLifecycle returns the same object
     * on every call for this component.
     */
    private void initialize() {
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Only id 0 is defined; it creates the lifecycle through the library factory on the first,
     * uncached get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service component whose three inject methods copy root singletons into service members.
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }

    @Override
    public void injectRenrarixMessagingService(RenrarixMessagingService renrarixMessagingService) {
      injectRenrarixMessagingService2(renrarixMessagingService);
    }

    @Override
    public void injectMainService(MainService mainService) {
      injectMainService2(mainService);
    }

    @Override
    public void injectTimerService(TimerService timerService) {
      injectTimerService2(timerService);
    }

    private RenrarixMessagingService injectRenrarixMessagingService2(RenrarixMessagingService instance) {
      RenrarixMessagingService_MembersInjector.injectPreferenceStorage(instance, singletonC.providePreferenceStorageProvider.get());
      return instance;
    }

    /**
     * MainService gets four root singletons: the two repositories, the event service and
     * PreferenceStorage. They are the same objects the view models use, and if they do not exist
     * yet, the first injection creates the whole network and database chain.
     */
    private MainService injectMainService2(MainService instance) {
      MainService_MembersInjector.injectUserRepository(instance, singletonC.userRepositoryImplProvider.get());
      MainService_MembersInjector.injectServiceRepository(instance, singletonC.serviceRepositoryImplProvider.get());
      MainService_MembersInjector.injectEventService(instance, singletonC.socketEventServiceProvider.get());
      MainService_MembersInjector.injectPreferenceStorage(instance, singletonC.providePreferenceStorageProvider.get());
      return instance;
    }

    /**
     * TimerService needs only PreferenceStorage, which is built from the local data module and
     * Application alone, so this injection creates no network or database objects.
     */
    private TimerService injectTimerService2(TimerService instance) {
      TimerService_MembersInjector.injectPreferenceStorage(instance, singletonC.providePreferenceStorageProvider.get());
      return instance;
    }
  }

  // Collects the modules for the root component. Every setter rejects null with checkNotNull and
  // returns this for chaining.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private LocalDataModule localDataModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The argument is only null-checked and then dropped. Nothing is stored, so the worker factory
     * the component builds does not depend on it.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    public Builder localDataModule(LocalDataModule localDataModule) {
      this.localDataModule = Preconditions.checkNotNull(localDataModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Requires the context module: a missing one throws IllegalStateException here, before any
     * module or component object is built.
     */
    public App_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Modules without state fall back to a default instance
      if (localDataModule == null) {
        this.localDataModule = new LocalDataModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // All three modules are non-null at this point, which the constructor and the module factory
      // calls rely on.
      return new DaggerApp_HiltComponents_SingletonC(applicationContextModule, localDataModule, networkModule);
    }
  }
}
