/*
 * Exposes the cancel-service dialog's two buttons and the RecyclerView that lists cancel reasons
 * as final typed fields. Static factories either inflate dialog_cancel_service or bind to a view
 * already inflated from it. Calls without a component argument use
 * DataBindingUtil.getDefaultComponent(), so every path reaches ViewDataBinding.inflateInternal or
 * bind with the same layout id. The binding only holds these views; callers still have to give the
 * RecyclerView an adapter and attach click listeners to the buttons.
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
import androidx.recyclerview.widget.RecyclerView;

import pe.renrarix.pasajero.R;

public abstract class DialogCancelServiceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelService;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final RecyclerView cancelReasons;

  /**
   * The subclass passes the views already located in the hierarchy; each field must be non-null
   * because of the NonNull contract on it.
   */
  protected DialogCancelServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancelService, Button btnDismiss, RecyclerView cancelReasons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelService = btnCancelService;
    this.btnDismiss = btnDismiss;
    this.cancelReasons = cancelReasons;
  }

  @NonNull
  public static DialogCancelServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so results match the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to true, the inflated layout is added to root at once; with false,
    // root only provides layout parameters.
    return ViewDataBinding.<DialogCancelServiceBinding>inflateInternal(inflater, R.layout.dialog_cancel_service, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no parent layout parameters until the
    // caller places it, for example in a dialog.
    return ViewDataBinding.<DialogCancelServiceBinding>inflateInternal(inflater, R.layout.dialog_cancel_service, null, false, component);
  }

  public static DialogCancelServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned object is cast to this type because the lookup is keyed on
    // dialog_cancel_service; a view from another layout does not fit here.
    return (DialogCancelServiceBinding)bind(component, view, R.layout.dialog_cancel_service);
  }
}
