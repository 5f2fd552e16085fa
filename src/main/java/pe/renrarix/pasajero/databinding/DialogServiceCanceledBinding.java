/*
 * Exposes the service canceled dialog as a typed binding with no views or variables of its own, so
 * callers use only its root. The inflate overloads build the views from
 * R.layout.dialog_service_canceled, and bind wraps a view already inflated from it. The overloads
 * without a component forward DataBindingUtil's default component to the deprecated overloads,
 * which call the library.
 */
package pe.renrarix.pasajero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pe.renrarix.pasajero.R;

/**
 * Binding for the dialog_service_canceled layout. It declares no views or variables: the layout
 * alone tells the passenger that the service was cancelled.
 */
public abstract class DialogServiceCanceledBinding extends ViewDataBinding {
  /**
   * With nothing declared, the constructor only forwards to the base; the subclass passes 0 as the
   * field count.
   */
  protected DialogServiceCanceledBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogServiceCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServiceCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogServiceCanceledBinding>inflateInternal(inflater, R.layout.dialog_service_canceled, root, attachToRoot, component);
  }

  @NonNull
  public static DialogServiceCanceledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServiceCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false build the view unattached, so the caller must add it to a dialog or
    // parent.
    return ViewDataBinding.<DialogServiceCanceledBinding>inflateInternal(inflater, R.layout.dialog_service_canceled, null, false, component);
  }

  public static DialogServiceCanceledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogServiceCanceledBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing view of this layout and casts it to this type.
    return (DialogServiceCanceledBinding)bind(component, view, R.layout.dialog_service_canceled);
  }
}
