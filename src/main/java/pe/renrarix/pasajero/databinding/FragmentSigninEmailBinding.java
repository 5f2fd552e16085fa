/*
 * Abstract binding for fragment_signin_email that exposes six views as final fields: a back image,
 * email and password inputs, a forgot-password text, the llFacebook layout and a log-in button. It
 * declares no bindable variables, so it only gives typed access to those views. The inflate
 * overloads create the tree from R.layout.fragment_signin_email, and the overloads without a
 * component use DataBindingUtil's default one. bind wraps a view that is already inflated.
 */
package pe.renrarix.pasajero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pe.renrarix.pasajero.R;

public abstract class FragmentSigninEmailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final Button logIn;

  @NonNull
  public final EditText password;

  /**
   * Arguments must follow this parameter order. email and password are both EditText, so swapping
   * them still compiles but points each field at the wrong view.
   */
  protected FragmentSigninEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EditText email, TextView forgotPassword, LinearLayout llFacebook, Button logIn,
      EditText password) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.email = email;
    this.forgotPassword = forgotPassword;
    this.llFacebook = llFacebook;
    this.logIn = logIn;
    this.password = password;
  }

  @NonNull
  public static FragmentSigninEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSigninEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSigninEmailBinding>inflateInternal(inflater, R.layout.fragment_signin_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSigninEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSigninEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root is detached and has no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentSigninEmailBinding>inflateInternal(inflater, R.layout.fragment_signin_email, null, false, component);
  }

  public static FragmentSigninEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSigninEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a tree inflated from fragment_signin_email, since the base bind is asked
    // for that layout id.
    return (FragmentSigninEmailBinding)bind(component, view, R.layout.fragment_signin_email);
  }
}
