/*
 * Abstract binding for the fragment_share layout. It exposes the share button, the info container
 * and the nested top-bar binding as final fields, and it keeps a bindable title string. The static
 * inflate overloads build the view tree from R.layout.fragment_share through
 * ViewDataBinding.inflateInternal, and bind wraps a view tree that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component. The title can only be
 * changed through the abstract setTitle, so the concrete subclass decides how it reaches the
 * views.
 */
package pe.renrarix.pasajero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pe.grupodia.core.databinding.LayoutFragmentTopBinding;
import pe.renrarix.pasajero.R;

public abstract class FragmentShareBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShare;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final LayoutFragmentTopBinding layoutTop;

  /**
   * Holds the last value passed to setTitle; getTitle returns it unchanged, and it is null until a
   * title is set.
   */
  @Bindable
  protected String mTitle;

  /**
   * Only stores the view references; _localFieldCount tells the base class how many child
   * observables it tracks, and the concrete subclass passes 1 for layoutTop.
   */
  protected FragmentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShare, LinearLayout info, LayoutFragmentTopBinding layoutTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.info = info;
    this.layoutTop = layoutTop;
  }

  /**
   * Abstract so the implementing class can mark the title dirty and schedule a rebind in the same
   * call.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is never attached and gets no layout parameters from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, null, false, component);
  }

  public static FragmentShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of a tree inflated from fragment_share,
    // because the base bind is asked for that layout id.
    return (FragmentShareBinding)bind(component, view, R.layout.fragment_share);
  }
}
