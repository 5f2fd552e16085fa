/*
 * Declares the terms screen's back ImageView and WebView as final fields, and the static ways to
 * obtain the binding. Each inflate and bind overload leads to R.layout.activity_terms_conditions,
 * with DataBindingUtil.getDefaultComponent() supplied when no component is passed.
 */
package pe.renrarix.pasajero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pe.renrarix.pasajero.R;

/**
 * Views of activity_terms_conditions: the back arrow and the WebView showing the terms.
 */
public abstract class ActivityTermsConditionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final WebView webView;

  /**
   * Sets both final fields once, from views the concrete binding has already located.
   */
  protected ActivityTermsConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.webView = webView;
  }

  @NonNull
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root; otherwise root is used just
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsConditionsBinding>inflateInternal(inflater, R.layout.activity_terms_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsConditionsBinding>inflateInternal(inflater, R.layout.activity_terms_conditions, null, false, component);
  }

  public static ActivityTermsConditionsBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_terms_conditions layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTermsConditionsBinding)bind(component, view, R.layout.activity_terms_conditions);
  }
}
