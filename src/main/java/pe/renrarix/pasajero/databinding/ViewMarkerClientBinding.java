/*
 * Wraps the client marker layout and exposes its avatar ImageView in a final field. It declares no
 * bindable variables, so after inflate or bind the only remaining step for callers is filling that
 * image. The overloads without a component use DataBindingUtil.getDefaultComponent() and end in
 * the AndroidX data binding library's inflateInternal or bind.
 */
package pe.renrarix.pasajero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pe.renrarix.pasajero.R;

public abstract class ViewMarkerClientBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  /**
   * Stores the avatar view once; _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected ViewMarkerClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
  }

  @NonNull
  public static ViewMarkerClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMarkerClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMarkerClientBinding>inflateInternal(inflater, R.layout.view_marker_client, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMarkerClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMarkerClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the detached root.
    return ViewDataBinding.<ViewMarkerClientBinding>inflateInternal(inflater, R.layout.view_marker_client, null, false, component);
  }

  public static ViewMarkerClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMarkerClientBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from view_marker_client instead of inflating a new one; the
    // cast narrows the library's result to this type.
    return (ViewMarkerClientBinding)bind(component, view, R.layout.view_marker_client);
  }
}
