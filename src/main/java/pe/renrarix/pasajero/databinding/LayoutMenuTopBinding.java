/*
 * Exposes the avatar view of the top menu layout and one bindable User, whose values the concrete
 * subclass puts into the avatar and several text views. The static inflate and bind methods obtain
 * instances through the AndroidX data binding library, using the default component unless one is
 * passed. setUser is abstract so the subclass can store the user and schedule a rebind in one
 * step.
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

import com.google.android.material.imageview.ShapeableImageView;

import pe.renrarix.core.model.User;
import pe.renrarix.pasajero.R;

public abstract class LayoutMenuTopBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  /**
   * Read by the subclass on each binding pass; it stays null until setUser is called.
   */
  @Bindable
  protected User mUser;

  protected LayoutMenuTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  public abstract void setUser(@Nullable User user);

  /**
   * Returns the stored reference as is, so what it gives back is exactly the object last passed to
   * setUser.
   */
  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static LayoutMenuTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMenuTopBinding>inflateInternal(inflater, R.layout.layout_menu_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMenuTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<LayoutMenuTopBinding>inflateInternal(inflater, R.layout.layout_menu_top, null, false, component);
  }

  public static LayoutMenuTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMenuTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_menu_top rather than inflating a new one.
    return (LayoutMenuTopBinding)bind(component, view, R.layout.layout_menu_top);
  }
}
