/*
 * Holds the views of a service-type card (a MaterialCardView, its inner LinearLayout and an
 * ImageView) plus one bindable ServiceType. The setter is abstract so a subclass can store the
 * value in mServiceType and request a rebind; the getter reads back the stored reference.
 * Instances come from the static inflate and bind methods through the AndroidX data binding
 * library, with the default component used when none is passed.
 */
package pe.renrarix.pasajero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import pe.renrarix.core.model.ServiceType;
import pe.renrarix.pasajero.R;

public abstract class ViewServiceTypeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final ImageView imageServiceType;

  @NonNull
  public final LinearLayout innerContainer;

  /**
   * Stays null until setServiceType runs; getServiceType returns it without change.
   */
  @Bindable
  protected ServiceType mServiceType;

  /**
   * The three views are stored once in final fields; _localFieldCount passes straight to
   * ViewDataBinding.
   */
  protected ViewServiceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView container, ImageView imageServiceType, LinearLayout innerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageServiceType = imageServiceType;
    this.innerContainer = innerContainer;
  }

  public abstract void setServiceType(@Nullable ServiceType serviceType);

  @Nullable
  public ServiceType getServiceType() {
    return mServiceType;
  }

  @NonNull
  public static ViewServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null if DataBindingUtil.setDefaultComponent was
    // never called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewServiceTypeBinding>inflateInternal(inflater, R.layout.view_service_type, root, attachToRoot, component);
  }

  @NonNull
  public static ViewServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached until the caller adds it to a view
    // group.
    return ViewDataBinding.<ViewServiceTypeBinding>inflateInternal(inflater, R.layout.view_service_type, null, false, component);
  }

  public static ViewServiceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewServiceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from view_service_type rather than inflating a new one.
    return (ViewServiceTypeBinding)bind(component, view, R.layout.view_service_type);
  }
}
