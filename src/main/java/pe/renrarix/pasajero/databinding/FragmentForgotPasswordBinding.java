/*
 * Holds the three views of the forgot-password screen: the back arrow, the email field and the
 * send button. Static factories inflate or bind R.layout.fragment_forgot_password with the default
 * component or a given one.
 */
package pe.renrarix.pasajero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pe.renrarix.pasajero.R;

/**
 * Views of fragment_forgot_password: back arrow, email field and the send button. No variables.
 */
public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  /**
   * Back arrow, exposed to callers.
   */
  @NonNull
  public final ImageView back;

  /**
   * Email input; nothing in this class writes to it.
   */
  @NonNull
  public final EditText email;

  /**
   * Send button, exposed to callers.
   */
  @NonNull
  public final Button send;

  /**
   * The subclass supplies these views from the inflated tree.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, EditText email, Button send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.email = email;
    this.send = send;
  }

  /**
   * attachToRoot chooses whether the inflated view is added to root; uses the default component.
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the other inflate overloads delegate to.
   */
  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  /**
   * No parent, not attached.
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  /**
   * Binds an existing fragment_forgot_password view with the default component.
   */
  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view that comes from fragment_forgot_password.
   */
  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
