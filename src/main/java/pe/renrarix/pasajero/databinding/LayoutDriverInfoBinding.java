/*
 * Declares the binding for the driver-info layout. It exposes six views as public final fields,
 * holds three bindable variables (a Service, a driver photo string and a Driver), and leaves their
 * setters to the subclass. Static inflate and bind overloads create instances for
 * R.layout.layout_driver_info, using the default component unless one is passed.
 */
package pe.renrarix.pasajero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pe.renrarix.core.model.Driver;
import pe.renrarix.core.model.Service;
import pe.renrarix.pasajero.R;

public abstract class LayoutDriverInfoBinding extends ViewDataBinding {
  /**
   * The subclass sets the visibility of cancelService and shareTravel from the service state; the
   * three LinearLayouts and makeCall have no binding expression.
   */
  @NonNull
  public final TextView cancelService;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView makeCall;

  @NonNull
  public final TextView shareTravel;

  /**
   * The three variables are written only by the subclass setters and read back by the getters as
   * last stored, possibly null.
   */
  @Bindable
  protected Service mService;

  @Bindable
  protected String mDriverPhoto;

  @Bindable
  protected Driver mDriver;

  /**
   * The subclass passes views from its mapped array in this parameter order, so any reordering
   * here must be matched there.
   */
  protected LayoutDriverInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelService, LinearLayout llBottom, LinearLayout llPhoto, LinearLayout llTop,
      TextView makeCall, TextView shareTravel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelService = cancelService;
    this.llBottom = llBottom;
    this.llPhoto = llPhoto;
    this.llTop = llTop;
    this.makeCall = makeCall;
    this.shareTravel = shareTravel;
  }

  public abstract void setService(@Nullable Service service);

  public abstract void setDriverPhoto(@Nullable String driverPhoto);

  public abstract void setDriver(@Nullable Driver driver);

  @Nullable
  public Service getService() {
    return mService;
  }

  @Nullable
  public String getDriverPhoto() {
    return mDriverPhoto;
  }

  @Nullable
  public Driver getDriver() {
    return mDriver;
  }

  @NonNull
  public static LayoutDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument overload given the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDriverInfoBinding>inflateInternal(inflater, R.layout.layout_driver_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and never attached.
    return ViewDataBinding.<LayoutDriverInfoBinding>inflateInternal(inflater, R.layout.layout_driver_info, null, false, component);
  }

  @NonNull
  public static LayoutDriverInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDriverInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by the layout_driver_info id and narrows it to this type.
    return (LayoutDriverInfoBinding)bind(component, view, R.layout.layout_driver_info);
  }
}
