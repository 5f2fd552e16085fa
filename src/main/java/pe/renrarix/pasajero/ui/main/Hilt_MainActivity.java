/*
 * Hilt base for MainActivity. A listener added in the constructor calls inject(), which casts the
 * lazily built activity component to the MainActivity injector and runs it. componentManager()
 * creates that component's manager once and shares it with generatedComponent().
 */
package pe.renrarix.pasajero.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pe.renrarix.core.base.BaseActivity;
import pe.renrarix.pasajero.databinding.ActivityMainBinding;

/**
 * Hilt base of MainActivity: injects it once, when its context becomes available, and gives its
 * viewModels() the Hilt view model factory.
 */
public abstract class Hilt_MainActivity extends BaseActivity<ActivityMainBinding> implements GeneratedComponentManagerHolder {
  /**
   * volatile so that an unlocked read sees a complete manager object.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first inject() call. Later calls skip the injector.
   */
  private boolean injected = false;

  Hilt_MainActivity(int layoutResId) {
    super(layoutResId);
    // Adding the listener here ensures it exists before the activity's context arrives.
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
    // Double-checked locking keeps createComponentManager() to one call, even under concurrent
    // first access.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag goes up before injection, so a throwing injector is not run again.
      injected = true;
      ((MainActivity_GeneratedInjector) this.generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory stays available for view models that are not built by Hilt.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
