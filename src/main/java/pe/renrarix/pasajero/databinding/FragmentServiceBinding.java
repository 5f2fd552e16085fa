/*
 * Gives the service-request screen typed access to twenty views of the fragment_service layout and
 * seven bindable values: payment type, destination, promo, service, origin, user and service type.
 * Code gets an instance through inflate or bind and then sets those values. The concrete subclass
 * decides which values change the screen and when. The getters only return the last stored value
 * and never start a binding pass.
 */
package pe.renrarix.pasajero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pe.renrarix.core.model.Direction;
import pe.renrarix.core.model.PaymenType;
import pe.renrarix.core.model.Promo;
import pe.renrarix.core.model.Service;
import pe.renrarix.core.model.ServiceType;
import pe.renrarix.core.model.User;
import pe.renrarix.pasajero.R;
import pe.renrarix.pasajero.util.ui.MarkerClientView;
import pe.renrarix.pasajero.util.ui.ServiceTypeView;

public abstract class FragmentServiceBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once in the constructor and keeps pointing at that view
   * for the binding's lifetime, so holders can reach any of these views without searching the
   * hierarchy.
   */
  @NonNull
  public final TextView additionalNote;

  @NonNull
  public final LinearLayout containerBottom;

  @NonNull
  public final LinearLayout containerServiceType;

  @NonNull
  public final MaterialButton currentLocation;

  @NonNull
  public final TextView destinationDirection;

  @NonNull
  public final LinearLayout directionsContainer;

  @NonNull
  public final FrameLayout directionsMainContainer;

  @NonNull
  public final MarkerClientView imgOrigin;

  @NonNull
  public final ImageView ivClearDestination;

  @NonNull
  public final LinearLayout llImgsDirections;

  @NonNull
  public final MaterialButton menu;

  @NonNull
  public final TextView originDirection;

  @NonNull
  public final TextView price;

  @NonNull
  public final Button sendService;

  @NonNull
  public final ServiceTypeView serviceTypeAuto;

  @NonNull
  public final ServiceTypeView serviceTypeEnvio;

  @NonNull
  public final Button toAirport;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final View viewAdditionalNote;

  /**
   * Each bindable field is written only by the subclass's setter and read by its getter and by the
   * binding pass. The Bindable mark lets the layout refer to the value by name, and null is
   * accepted for every one.
   */
  @Bindable
  protected PaymenType mPaymentType;

  @Bindable
  protected Direction mDestination;

  @Bindable
  protected Promo mPromo;

  @Bindable
  protected Service mService;

  @Bindable
  protected Direction mOrigin;

  @Bindable
  protected User mUser;

  @Bindable
  protected ServiceType mServiceType;

  protected FragmentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionalNote, LinearLayout containerBottom, LinearLayout containerServiceType,
      MaterialButton currentLocation, TextView destinationDirection,
      LinearLayout directionsContainer, FrameLayout directionsMainContainer,
      MarkerClientView imgOrigin, ImageView ivClearDestination, LinearLayout llImgsDirections,
      MaterialButton menu, TextView originDirection, TextView price, Button sendService,
      ServiceTypeView serviceTypeAuto, ServiceTypeView serviceTypeEnvio, Button toAirport,
      TextView tvDiscount, TextView tvPaymentType, View viewAdditionalNote) {
    // The superclass constructor must run before any field is set. The twenty views then follow in
    // parameter order, which the subclass's argument list must match exactly.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalNote = additionalNote;
    this.containerBottom = containerBottom;
    this.containerServiceType = containerServiceType;
    this.currentLocation = currentLocation;
    this.destinationDirection = destinationDirection;
    this.directionsContainer = directionsContainer;
    this.directionsMainContainer = directionsMainContainer;
    this.imgOrigin = imgOrigin;
    this.ivClearDestination = ivClearDestination;
    this.llImgsDirections = llImgsDirections;
    this.menu = menu;
    this.originDirection = originDirection;
    this.price = price;
    this.sendService = sendService;
    this.serviceTypeAuto = serviceTypeAuto;
    this.serviceTypeEnvio = serviceTypeEnvio;
    this.toAirport = toAirport;
    this.tvDiscount = tvDiscount;
    this.tvPaymentType = tvPaymentType;
    this.viewAdditionalNote = viewAdditionalNote;
  }

  /**
   * The setters are abstract so the concrete binding decides, per value, whether storing it also
   * schedules a view update.
   */
  public abstract void setPaymentType(@Nullable PaymenType paymentType);

  @Nullable
  public PaymenType getPaymentType() {
    return mPaymentType;
  }

  public abstract void setDestination(@Nullable Direction destination);

  @Nullable
  public Direction getDestination() {
    return mDestination;
  }

  public abstract void setPromo(@Nullable Promo promo);

  @Nullable
  public Promo getPromo() {
    return mPromo;
  }

  public abstract void setService(@Nullable Service service);

  @Nullable
  public Service getService() {
    return mService;
  }

  public abstract void setOrigin(@Nullable Direction origin);

  @Nullable
  public Direction getOrigin() {
    return mOrigin;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setServiceType(@Nullable ServiceType serviceType);

  @Nullable
  public ServiceType getServiceType() {
    return mServiceType;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; only the four-argument overload inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view.
    return ViewDataBinding.<FragmentServiceBinding>inflateInternal(inflater, R.layout.fragment_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentServiceBinding>inflateInternal(inflater, R.layout.fragment_service, null, false, component);
  }

  public static FragmentServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, using the fragment_service layout id to find the
    // matching binding, so the view must come from that layout.
    return (FragmentServiceBinding)bind(component, view, R.layout.fragment_service);
  }
}
