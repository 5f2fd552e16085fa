/*
 * Abstract binding for the item_cancel_reason layout. It exposes the reason TextView and keeps a
 * bindable CancelReason that the concrete subclass turns into the text of that view. The inflate
 * overloads build the tree from R.layout.item_cancel_reason, with DataBindingUtil's default
 * component when none is given, and bind wraps an existing view. The model can only be changed
 * through the abstract setCancelReason, so updates go through the subclass's dirty-flag handling.
 */
package pe.renrarix.pasajero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pe.renrarix.core.model.CancelReason;
import pe.renrarix.pasajero.R;

public abstract class ItemCancelReasonBinding extends ViewDataBinding {
  @NonNull
  public final TextView reason;

  /**
   * The last value given to setCancelReason; getCancelReason returns it, and it is null until one
   * is set.
   */
  @Bindable
  protected CancelReason mCancelReason;

  protected ItemCancelReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reason = reason;
  }

  /**
   * Abstract so the implementation can mark the model dirty and schedule the text update.
   */
  public abstract void setCancelReason(@Nullable CancelReason CancelReason);

  @Nullable
  public CancelReason getCancelReason() {
    return mCancelReason;
  }

  @NonNull
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only gives layout parameters and the item is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCancelReasonBinding>inflateInternal(inflater, R.layout.item_cancel_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the item detached and without container layout parameters.
    return ViewDataBinding.<ItemCancelReasonBinding>inflateInternal(inflater, R.layout.item_cancel_reason, null, false, component);
  }

  public static ItemCancelReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCancelReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a tree inflated from item_cancel_reason, because the base bind is asked
    // for that layout id.
    return (ItemCancelReasonBinding)bind(component, view, R.layout.item_cancel_reason);
  }
}
