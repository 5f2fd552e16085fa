/*
 * Gives typed access to the driver-arrived dialog's container, its guideline and an image view.
 * Static factories either inflate dialog_driver_arrived or attach to a view already inflated from
 * it. Calls without a component argument pass DataBindingUtil.getDefaultComponent() on, so each
 * path reaches ViewDataBinding.inflateInternal or bind with this layout id. There are no bindable
 * variables, so any content change on these views is done by the caller.
 */
package pe.renrarix.pasajero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pe.renrarix.pasajero.R;

public abstract class DialogDriverArrivedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView;

  /**
   * The subclass passes the container, guideline and image view it found; the final fields keep
   * these references fixed.
   */
  protected DialogDriverArrivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, Guideline guideline2, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    // The guideline is exposed as well, so a caller can move it at runtime to change the position
    // of the views constrained to it.
    this.guideline2 = guideline2;
    this.imageView = imageView;
  }

  @NonNull
  public static DialogDriverArrivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches the deprecated overload called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDriverArrivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Setting attachToRoot to true adds the inflated layout to root at once; false only uses root
    // for layout parameters.
    return ViewDataBinding.<DialogDriverArrivedBinding>inflateInternal(inflater, R.layout.dialog_driver_arrived, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDriverArrivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDriverArrivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller has to place the returned root view, typically as a
    // dialog's content.
    return ViewDataBinding.<DialogDriverArrivedBinding>inflateInternal(inflater, R.layout.dialog_driver_arrived, null, false, component);
  }

  public static DialogDriverArrivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDriverArrivedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_driver_arrived, since the lookup is keyed
    // on that layout.
    return (DialogDriverArrivedBinding)bind(component, view, R.layout.dialog_driver_arrived);
  }
}
