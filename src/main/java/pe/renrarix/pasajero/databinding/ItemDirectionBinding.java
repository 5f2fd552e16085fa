/*
 * Abstract binding for the item_direction row. It exposes nine views as final fields, among them a
 * SwipeRevealLayout as contentLayout, delete and favourite LinearLayouts, a favourite label, a
 * heart icon, a location icon and two text lines. It also holds a bindable Direction model for a
 * subclass to render. The static inflate overloads create the row from R.layout.item_direction
 * through ViewDataBinding, using DataBindingUtil's default component when none is given, and bind
 * wraps a row that is already inflated. The model can be changed only through the abstract
 * setDirection.
 */
package pe.renrarix.pasajero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import pe.renrarix.core.model.Direction;
import pe.renrarix.pasajero.R;

public abstract class ItemDirectionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  /**
   * Typed as the third-party SwipeRevealLayout, so callers can use its open and close methods
   * directly on this field.
   */
  @NonNull
  public final SwipeRevealLayout contentLayout;

  @NonNull
  public final LinearLayout deleteDirection;

  @NonNull
  public final LinearLayout favoriteDirection;

  @NonNull
  public final TextView favoriteText;

  @NonNull
  public final ImageView heartIcon;

  @NonNull
  public final ImageView ivLocation;

  /**
   * textView1 and textView2 are plain TextViews, and neither the field name nor this class ties
   * them to any part of the Direction.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * The Direction last passed to setDirection; getDirection returns it, and it is null until set.
   */
  @Bindable
  protected Direction mDirection;

  /**
   * Arguments must match this order. Several share a type, such as the LinearLayouts, ImageViews
   * and TextViews, so swapping them compiles but binds the wrong view to a field.
   */
  protected ItemDirectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, SwipeRevealLayout contentLayout, LinearLayout deleteDirection,
      LinearLayout favoriteDirection, TextView favoriteText, ImageView heartIcon,
      ImageView ivLocation, TextView textView1, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentLayout = contentLayout;
    this.deleteDirection = deleteDirection;
    this.favoriteDirection = favoriteDirection;
    this.favoriteText = favoriteText;
    this.heartIcon = heartIcon;
    this.ivLocation = ivLocation;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  /**
   * Abstract, so the implementing class controls how a new Direction reaches the views.
   */
  public abstract void setDirection(@Nullable Direction Direction);

  @Nullable
  public Direction getDirection() {
    return mDirection;
  }

  @NonNull
  public static ItemDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDirectionBinding>inflateInternal(inflater, R.layout.item_direction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row comes back detached, with no container layout parameters.
    return ViewDataBinding.<ItemDirectionBinding>inflateInternal(inflater, R.layout.item_direction, null, false, component);
  }

  public static ItemDirectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDirectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a tree inflated from item_direction, because the base bind is asked for
    // that layout id.
    return (ItemDirectionBinding)bind(component, view, R.layout.item_direction);
  }
}
