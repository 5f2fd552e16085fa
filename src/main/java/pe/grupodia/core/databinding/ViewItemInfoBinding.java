/*
 * Typed handle on the view_item_info tree: four views are looked up once at bind time and held as
 * final fields. The static inflate and bind entry points all pass R.layout.view_item_info to
 * ViewDataBinding. The implementing subclass decides which found view goes into which field.
 */
package pe.grupodia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pe.grupodia.core.R;

/**
 * Binding for view_item_info, the row ItemInfoView shows: an icon, a title, a description and a
 * details action. It has no variables; ItemInfoView writes the views itself.
 */
public abstract class ViewItemInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewDetails;

  /**
   * Parameters follow the alphabetical order of the view names, not the layout order;
   * ViewItemInfoBindingImpl reorders the mapBindings slots to match.
   */
  protected ViewItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView icon, TextView title, TextView viewDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.title = title;
    this.viewDetails = viewDetails;
  }

  @NonNull
  public static ViewItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the deprecated overloads let a caller pass
    // its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemInfoBinding>inflateInternal(inflater, R.layout.view_item_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root has no parent, and LayoutInflater
    // does not apply its XML layout_ attributes.
    return ViewDataBinding.<ViewItemInfoBinding>inflateInternal(inflater, R.layout.view_item_info, null, false, component);
  }

  public static ViewItemInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws from the mapper when the view's root tag is missing or is not
    // layout/view_item_info_0.
    return (ViewItemInfoBinding)bind(component, view, R.layout.view_item_info);
  }
}
