/*
 * Declares the item_driver binding's public views and its two bindable variables, leaving both
 * setters to the concrete subclass. Every inflate overload ends in inflateInternal with the
 * item_driver layout, and the non-deprecated ones pass the default binding component. bind wraps a
 * view already inflated from that layout. After inflating, a caller sets the driver and the actual
 * price.
 */
package pe.renrarix.pasajero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import pe.renrarix.core.model.Driver;
import pe.renrarix.pasajero.R;

/**
 * Binding for item_driver, one driver's offer: accept and decline buttons, the countdown ring, and
 * the bindable driver and the price the passenger asked for.
 */
public abstract class ItemDriverBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton accept;

  @NonNull
  public final MaterialButton decline;

  @NonNull
  public final CircularProgressBar progressBar;

  /**
   * Written by the subclass's setDriver, which also schedules the rebind that redraws the row.
   * Assigning the field directly requests no rebind.
   */
  @Bindable
  protected Driver mDriver;

  /**
   * Boxed so it can be null. The subclass unboxes null as 0.0 when comparing prices.
   */
  @Bindable
  protected Double mActualPrice;

  /**
   * _localFieldCount is the number of observable fields the base class watches; the subclass
   * passes 0.
   */
  protected ItemDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton accept, MaterialButton decline, CircularProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.decline = decline;
    this.progressBar = progressBar;
  }

  public abstract void setDriver(@Nullable Driver driver);

  @Nullable
  public Driver getDriver() {
    return mDriver;
  }

  public abstract void setActualPrice(@Nullable Double actualPrice);

  @Nullable
  public Double getActualPrice() {
    return mActualPrice;
  }

  @NonNull
  public static ItemDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDriverBinding>inflateInternal(inflater, R.layout.item_driver, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDriverBinding>inflateInternal(inflater, R.layout.item_driver, null, false, component);
  }

  public static ItemDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDriverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_driver.
    return (ItemDriverBinding)bind(component, view, R.layout.item_driver);
  }
}
