/*
 * Declares the typed binding for the payment method fragment layout. It exposes the included top
 * bar, the RecyclerView that lists payment methods and a bindable title. Every static inflate and
 * bind factory ends at ViewDataBinding with R.layout.fragment_payment_method. The overloads
 * without a component argument supply DataBindingUtil's default component. setTitle is abstract so
 * the concrete subclass can flag the change and schedule a rebind, while getTitle returns the
 * stored field.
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
import androidx.recyclerview.widget.RecyclerView;

import pe.grupodia.core.databinding.LayoutFragmentTopBinding;
import pe.renrarix.pasajero.R;

public abstract class FragmentPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final LayoutFragmentTopBinding layoutTop;

  /**
   * No binding expression in this class targets the list, so callers set its adapter themselves.
   */
  @NonNull
  public final RecyclerView paymentMethods;

  /**
   * Null until setTitle runs; rebinding copies it into the top bar rather than into any view of
   * this layout.
   */
  @Bindable
  protected String mTitle;

  protected FragmentPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutFragmentTopBinding layoutTop, RecyclerView paymentMethods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.paymentMethods = paymentMethods;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent; the caller is responsible for adding getRoot() to a
    // container.
    return ViewDataBinding.<FragmentPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_payment_method, null, false, component);
  }

  public static FragmentPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated fragment_payment_method layout, matched
    // through the layout id passed here.
    return (FragmentPaymentMethodBinding)bind(component, view, R.layout.fragment_payment_method);
  }
}
