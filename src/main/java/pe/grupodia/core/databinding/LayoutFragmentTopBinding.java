/*
 * Typed handle on the layout_fragment_top view tree. The views found at bind time are exposed as
 * final fields, and mTitle keeps the last title passed to setTitle. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_fragment_top. The implementing subclass supplies setTitle and performs the view
 * writes.
 */
package pe.grupodia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pe.grupodia.core.R;

/**
 * Binding for the layout_fragment_top bar: a back button and the screen title, set through the
 * title variable.
 */
public abstract class LayoutFragmentTopBinding extends ViewDataBinding {
  @NonNull
  public final Button back;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mTitle;

  protected LayoutFragmentTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button back, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutFragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil.getDefaultComponent(), which is the
    // component binding adapters receive.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentTopBinding>inflateInternal(inflater, R.layout.layout_fragment_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater ignores the layout_ attributes of
    // the XML root, so the caller must size and attach the returned view.
    return ViewDataBinding.<LayoutFragmentTopBinding>inflateInternal(inflater, R.layout.layout_fragment_top, null, false, component);
  }

  public static LayoutFragmentTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns LayoutFragmentTopBindingImpl for this layout id; a
    // view with any other root tag throws inside the mapper.
    return (LayoutFragmentTopBinding)bind(component, view, R.layout.layout_fragment_top);
  }
}
