/*
 * Declares the typed binding for the invite fragment layout. It exposes the included top-bar
 * binding and a bindable title. Its static factories either inflate R.layout.fragment_invite or
 * attach to an existing view. Each overload without a component argument forwards to its
 * component-taking twin with DataBindingUtil's default component. setTitle is abstract so the
 * concrete subclass can flag the change and schedule a rebind, while getTitle only reads the
 * stored field.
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

import pe.grupodia.core.databinding.LayoutFragmentTopBinding;
import pe.renrarix.pasajero.R;

public abstract class FragmentInviteBinding extends ViewDataBinding {
  @NonNull
  public final LayoutFragmentTopBinding layoutTop;

  /**
   * Holds the last value given to setTitle; it stays null until a title is set, and subclasses
   * push it into the top bar when they rebind.
   */
  @Bindable
  protected String mTitle;

  protected FragmentInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutFragmentTopBinding layoutTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentInviteBinding>inflateInternal(inflater, R.layout.fragment_invite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentInviteBinding>inflateInternal(inflater, R.layout.fragment_invite, null, false, component);
  }

  public static FragmentInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated fragment_invite layout, matched through the
    // layout id passed here.
    return (FragmentInviteBinding)bind(component, view, R.layout.fragment_invite);
  }
}
