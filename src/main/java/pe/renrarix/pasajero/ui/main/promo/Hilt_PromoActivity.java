/*
 * Attaches this activity to its Hilt component. The constructor registers a listener that calls
 * inject(). inject() fetches the component through componentManager(), casts it to the activity's
 * injector and fills the activity's fields. The manager is built on first use and shared by every
 * later call.
 */
package pe.renrarix.pasajero.ui.main.promo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pe.renrarix.core.base.BaseActivity;
import pe.renrarix.pasajero.databinding.ActivityPromoBinding;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class. Injection runs once, when the activity's context becomes available, before onCreate.
 */
public abstract class Hilt_PromoActivity extends BaseActivity<ActivityPromoBinding> implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager() first runs. It is volatile so a non-null read always sees the
   * finished manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_PromoActivity(int layoutResId) {
    super(layoutResId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check, under the lock, stops two threads that both saw null from each
        // building a manager. The first check skips the lock afterwards.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injection and never reset, so later calls do nothing, even if the
      // first one threw.
      injected = true;
      ((PromoActivity_GeneratedInjector) this.generatedComponent()).injectPromoActivity(UnsafeCasts.<PromoActivity>unsafeCast(this));
    }
  }

  /**
   * Lets `by viewModels()` build the @Inject ViewModels through the activity's Hilt factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds the ViewModels it knows and hands any other ViewModel class to the
    // superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
