/*
 * Holds the Promo variable for the promo-code item layout and creates bindings for it. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_promo_code, and the concrete subclass supplies setPromo and the view updates.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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

import pe.renrarix.core.model.Promo;
import pe.renrarix.pasajero.R;

public abstract class ItemPromoCodeBinding extends ViewDataBinding {
  /**
   * Written only through setPromo in the subclass; getPromo returns it as last stored, possibly
   * null.
   */
  @Bindable
  protected Promo mPromo;

  protected ItemPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPromo(@Nullable Promo promo);

  @Nullable
  public Promo getPromo() {
    return mPromo;
  }

  @NonNull
  public static ItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this overload behaves like the deprecated one given that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromoCodeBinding>inflateInternal(inflater, R.layout.item_promo_code, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated standalone and never attached.
    return ViewDataBinding.<ItemPromoCodeBinding>inflateInternal(inflater, R.layout.item_promo_code, null, false, component);
  }

  @NonNull
  public static ItemPromoCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromoCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by the item_promo_code layout id and narrows it to this type.
    return (ItemPromoCodeBinding)bind(component, view, R.layout.item_promo_code);
  }
}
