/*
 * Declares one abstract component class per Android scope: singleton, activity-retained, activity,
 * fragment, view, ViewModel, view-with-fragment and service. Each class bundles its scope's marker
 * interface with every injector and entry point interface attached to that scope. Injection code
 * never names these classes; it casts the object from generatedComponent() to the interface it
 * needs, so listing an injector interface under a component is what lets that cast succeed. The
 * nested Builder types, reached through builder entry points on the parent, create the children:
 * singleton to activity-retained to activity to fragment or view, and singleton to service.
 */
package pe.renrarix.pasajero;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import pe.renrarix.feature.travels.TravelsActivity_GeneratedInjector;
import pe.renrarix.feature.travels.TravelsFragment_GeneratedInjector;
import pe.renrarix.feature.travels.details.TravelDetailsFragment_GeneratedInjector;
import pe.renrarix.pasajero.firebase.messaging.RenrarixMessagingService_GeneratedInjector;
import pe.renrarix.pasajero.service.MainService_GeneratedInjector;
import pe.renrarix.pasajero.service.TimerService_GeneratedInjector;
import pe.renrarix.pasajero.ui.auth.AuthActivity_GeneratedInjector;
import pe.renrarix.pasajero.ui.auth.email.EmailSignInFragment_GeneratedInjector;
import pe.renrarix.pasajero.ui.auth.forgot.ForgotPasswordFragment_GeneratedInjector;
import pe.renrarix.pasajero.ui.auth.information.ConfirmInformationFragment_GeneratedInjector;
import pe.renrarix.pasajero.ui.auth.phone.PhoneFragment_GeneratedInjector;
import pe.renrarix.pasajero.ui.auth.terms.TermsConditionActivity_GeneratedInjector;
import pe.renrarix.pasajero.ui.auth.terms.TermsConditionsFragment_GeneratedInjector;
import pe.renrarix.pasajero.ui.finish.ServiceFinishActivity_GeneratedInjector;
import pe.renrarix.pasajero.ui.finish.rating.FinishRatingFragment_GeneratedInjector;
import pe.renrarix.pasajero.ui.finish.reason.FinishReasonFragment_GeneratedInjector;
import pe.renrarix.pasajero.ui.main.MainActivity_GeneratedInjector;
import pe.renrarix.pasajero.ui.main.comments.CommentsActivity_GeneratedInjector;
import pe.renrarix.pasajero.ui.main.comments.CommentsFragment_GeneratedInjector;
import pe.renrarix.pasajero.ui.main.contact.ContactActivity_GeneratedInjector;
import pe.renrarix.pasajero.ui.main.contact.socialnetwork.SocialNetworkActivity_GeneratedInjector;
import pe.renrarix.pasajero.ui.main.invite.InviteActivity_GeneratedInjector;
import pe.renrarix.pasajero.ui.main.invite.InviteFragment_GeneratedInjector;
import pe.renrarix.pasajero.ui.main.payment.PaymentMethodActivity_GeneratedInjector;
import pe.renrarix.pasajero.ui.main.payment.PaymentMethodFragment_GeneratedInjector;
import pe.renrarix.pasajero.ui.main.profile.IntroProfileActivity_GeneratedInjector;
import pe.renrarix.pasajero.ui.main.profile.ProfileActivity_GeneratedInjector;
import pe.renrarix.pasajero.ui.main.profile.ProfileFragment_GeneratedInjector;
import pe.renrarix.pasajero.ui.main.promo.PromoActivity_GeneratedInjector;
import pe.renrarix.pasajero.ui.main.promo.PromoAddFragment_GeneratedInjector;
import pe.renrarix.pasajero.ui.main.promo.PromoFragment_GeneratedInjector;
import pe.renrarix.pasajero.ui.main.service.ServiceFragment_GeneratedInjector;
import pe.renrarix.pasajero.ui.main.share.ShareActivity_GeneratedInjector;
import pe.renrarix.pasajero.ui.main.share.ShareFragment_GeneratedInjector;
import pe.renrarix.pasajero.ui.phone_validation.PhoneValidationActivity_GeneratedInjector;
import pe.renrarix.pasajero.ui.phone_validation.PhoneValidationFragment_GeneratedInjector;
import pe.renrarix.pasajero.ui.process.ServiceProcessActivity_GeneratedInjector;
import pe.renrarix.pasajero.ui.search.SearchDirectionActivity_GeneratedInjector;
import pe.renrarix.pasajero.ui.search.autocomplete.AutocompleteFragment_GeneratedInjector;
import pe.renrarix.pasajero.ui.search.favourites.FavouritesFragment_GeneratedInjector;
import pe.renrarix.pasajero.ui.search.select_map.SelectDirectionFromMapActivity_GeneratedInjector;
import pe.renrarix.pasajero.ui.splash.SplashActivity_GeneratedInjector;
import pe.renrarix.pasajero.ui.waiting.ServiceWaitingActivity_GeneratedInjector;

/**
 * The component hierarchy of the app. DaggerApp_HiltComponents_SingletonC implements it; each
 * component lists the entry points that Hilt's managers and the injected classes cast it to.
 */
public final class App_HiltComponents {
  /**
   * Private so the class cannot be instantiated; it only holds the nested component types.
   */
  private App_HiltComponents() {
  }

  /**
   * Root component. Hilt_App casts it to App_GeneratedInjector, and its two builder entry points
   * let the activity-retained and service component managers create their children from it.
   */
  public abstract static class SingletonC implements App_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Component that, by its Android scope, outlives configuration changes of one activity; it hands
   * out the activity component builder and the retained lifecycle through its entry points.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Builder type that SingletonC's activity-retained builder entry point returns to create
     * instances of this component.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity component. Each activity's injector interface here lets that activity cast the
   * component and inject itself, and the cast only succeeds for activities listed. The ViewModel
   * entry points feed the activity's default ViewModel factory, and the fragment and view builder
   * entry points create the child components.
   */
  public abstract static class ActivityC implements AuthActivity_GeneratedInjector,
      TermsConditionActivity_GeneratedInjector,
      PhoneValidationActivity_GeneratedInjector,
      ServiceFinishActivity_GeneratedInjector,
      SearchDirectionActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      IntroProfileActivity_GeneratedInjector,
      PromoActivity_GeneratedInjector,
      ShareActivity_GeneratedInjector,
      ContactActivity_GeneratedInjector,
      InviteActivity_GeneratedInjector,
      CommentsActivity_GeneratedInjector,
      SocialNetworkActivity_GeneratedInjector,
      SelectDirectionFromMapActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ServiceProcessActivity_GeneratedInjector,
      ServiceWaitingActivity_GeneratedInjector,
      TravelsActivity_GeneratedInjector,
      PaymentMethodActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Builder reached through ActivityRetainedC's activity component builder entry point, one per
     * activity instance.
     */
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-fragment component, child of ActivityC. TravelDetailsFragment_GeneratedInjector is the
   * interface Hilt_TravelDetailsFragment.inject() casts to, and FragmentEntryPoint backs
   * DefaultViewModelFactories.getFragmentFactory, which getDefaultViewModelProviderFactory calls.
   * The view-with-fragment builder entry point serves views inflated through the fragment's
   * wrapped inflater.
   */
  public abstract static class FragmentC implements AutocompleteFragment_GeneratedInjector,
      EmailSignInFragment_GeneratedInjector,
      CommentsFragment_GeneratedInjector,
      ForgotPasswordFragment_GeneratedInjector,
      FinishRatingFragment_GeneratedInjector,
      FinishReasonFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      PromoFragment_GeneratedInjector,
      ShareFragment_GeneratedInjector,
      InviteFragment_GeneratedInjector,
      PhoneFragment_GeneratedInjector,
      ServiceFragment_GeneratedInjector,
      TermsConditionsFragment_GeneratedInjector,
      ConfirmInformationFragment_GeneratedInjector,
      FavouritesFragment_GeneratedInjector,
      PaymentMethodFragment_GeneratedInjector,
      TravelsFragment_GeneratedInjector,
      TravelDetailsFragment_GeneratedInjector,
      PhoneValidationFragment_GeneratedInjector,
      PromoAddFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Builder reached through ActivityC's fragment component builder entry point, once for each
     * fragment that creates a component manager.
     */
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views inflated under an activity's wrapped context; it lists no injectors and
   * carries only the view scope.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Builder reached through ActivityC's view component builder entry point.
     */
    interface Builder extends ViewComponentBuilder {
    }
  }

  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Builder used to create one ViewModelC per ViewModel the Hilt factory builds.
     */
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of FragmentC for views inflated through a fragment's wrapped inflater, as in
   * Hilt_TravelDetailsFragment.onGetLayoutInflater; like ViewC it lists no injectors.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder reached through FragmentC's view-with-fragment builder entry point.
     */
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-service component created from SingletonC; its three injector interfaces let the
   * messaging, main and timer services inject themselves.
   */
  public abstract static class ServiceC implements RenrarixMessagingService_GeneratedInjector,
      MainService_GeneratedInjector,
      TimerService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Builder reached through SingletonC's service component builder entry point, one per service
     * instance.
     */
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
