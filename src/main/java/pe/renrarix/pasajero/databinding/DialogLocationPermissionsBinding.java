/*
 * Holds the location-permissions dialog's Lottie animation view and its cancel and enable-now
 * buttons as final typed fields. Static factories either inflate dialog_location_permissions or
 * bind to a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on, so every path ends in ViewDataBinding.inflateInternal
 * or bind with that layout id. The binding has no variables, so callers attach the button
 * listeners and control the animation themselves.
 */
package pe.renrarix.pasajero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import pe.renrarix.pasajero.R;

public abstract class DialogLocationPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnEnableNow;

  /**
   * The subclass supplies the animation view and both buttons; the final fields keep the same
   * instances for the life of the binding.
   */
  protected DialogLocationPermissionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, Button btnCancel,
      Button btnEnableNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.btnCancel = btnCancel;
    this.btnEnableNow = btnEnableNow;
  }

  @NonNull
  public static DialogLocationPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is equivalent to the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLocationPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the root view to a parent.
    return ViewDataBinding.<DialogLocationPermissionsBinding>inflateInternal(inflater, R.layout.dialog_location_permissions, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLocationPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLocationPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view has no parent layout parameters until it
    // is placed.
    return ViewDataBinding.<DialogLocationPermissionsBinding>inflateInternal(inflater, R.layout.dialog_location_permissions, null, false, component);
  }

  public static DialogLocationPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLocationPermissionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from dialog_location_permissions, because the
    // lookup is keyed on that layout id.
    return (DialogLocationPermissionsBinding)bind(component, view, R.layout.dialog_location_permissions);
  }
}
