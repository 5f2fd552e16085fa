/*
 * Exposes the payment type dialog as a typed binding whose one public view is the paymentMethods
 * list. Every factory ends in the library with R.layout.dialog_payment_type: the inflate overloads
 * build new views, and bind attaches to views already inflated. The overloads without a component
 * pass DataBindingUtil's default one on to the deprecated overloads, which do the work. The
 * protected constructor is how a subclass hands over the list it found.
 */
package pe.renrarix.pasajero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pe.renrarix.pasajero.R;

/**
 * Binding for the dialog_payment_type layout. It exposes the list of payment methods.
 */
public abstract class DialogPaymentTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView paymentMethods;

  /**
   * _localFieldCount goes to the base unchanged; it is the number of observed fields the subclass
   * tracks.
   */
  protected DialogPaymentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView paymentMethods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentMethods = paymentMethods;
  }

  @NonNull
  public static DialogPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then lets the deprecated overload do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPaymentTypeBinding>inflateInternal(inflater, R.layout.dialog_payment_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view is built unattached, so the caller must add it to a
    // parent or window itself.
    return ViewDataBinding.<DialogPaymentTypeBinding>inflateInternal(inflater, R.layout.dialog_payment_type, null, false, component);
  }

  public static DialogPaymentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaymentTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (DialogPaymentTypeBinding)bind(component, view, R.layout.dialog_payment_type);
  }
}
