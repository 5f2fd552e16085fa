/*
 * Holds the two containers of the choose-service-type dialog, one for courier service and one for
 * regular service, as final typed fields. Static factories either inflate
 * dialog_choose_service_type or bind to a view already inflated from it. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(), so all of them end in
 * ViewDataBinding.inflateInternal or bind with that layout id. The binding carries no variables,
 * so callers react to choices by adding listeners to the containers themselves.
 */
package pe.renrarix.pasajero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pe.renrarix.pasajero.R;

public abstract class DialogChooseServiceTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout courierContainer;

  @NonNull
  public final LinearLayout regularContainer;

  /**
   * The subclass supplies both containers from the inflated hierarchy; they stay the same for the
   * life of the binding.
   */
  protected DialogChooseServiceTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout courierContainer, LinearLayout regularContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courierContainer = courierContainer;
    this.regularContainer = regularContainer;
  }

  @NonNull
  public static DialogChooseServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, giving the same result as the deprecated four-argument overload
    // called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters, and the returned root view
    // is left unattached.
    return ViewDataBinding.<DialogChooseServiceTypeBinding>inflateInternal(inflater, R.layout.dialog_choose_service_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no parent layout parameters until a caller adds it
    // to one.
    return ViewDataBinding.<DialogChooseServiceTypeBinding>inflateInternal(inflater, R.layout.dialog_choose_service_type, null, false, component);
  }

  public static DialogChooseServiceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseServiceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view that comes from dialog_choose_service_type, because that
    // layout id is what the lookup uses.
    return (DialogChooseServiceTypeBinding)bind(component, view, R.layout.dialog_choose_service_type);
  }
}
