/*
 * Declares the item_menu binding: three public views and the bindable itemMenu, whose setter the
 * subclass implements. The inflate overloads route to inflateInternal with R.layout.item_menu, and
 * the forms without a parent argument inflate unattached. bind wraps a view already inflated from
 * that layout and casts the result to this type.
 */
package pe.renrarix.pasajero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pe.renrarix.core.model.ItemMenu;
import pe.renrarix.pasajero.R;

/**
 * Binding for the item_menu row: its container, icon and label, all three shown from the
 * itemMenu variable.
 */
public abstract class ItemMenuBinding extends ViewDataBinding {
  /**
   * The root of the row, which is also slot 0 in the subclass's lookup array.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvItemText;

  /**
   * Written by the subclass's setItemMenu along with a dirty bit. Assigning the field directly
   * requests no rebind, so the row would not redraw.
   */
  @Bindable
  protected ItemMenu mItemMenu;

  /**
   * The three views arrive already cast by the subclass, in container, icon, label order.
   */
  protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContainer, ImageView ivIcon, TextView tvItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivIcon = ivIcon;
    this.tvItemText = tvItemText;
  }

  public abstract void setItemMenu(@Nullable ItemMenu itemMenu);

  @Nullable
  public ItemMenu getItemMenu() {
    return mItemMenu;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is neither attached nor given a container's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, null, false, component);
  }

  public static ItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_menu.
    return (ItemMenuBinding)bind(component, view, R.layout.item_menu);
  }
}
