/*
 * Declares the typed binding for the phone sign-in fragment. It exposes the bottom bar, the
 * continue button, the email and Facebook rows, and two included forms, one for entering the phone
 * number and one for the SMS code. Four bindable inputs drive the screen: whether to hide the
 * login button, whether to show the SMS screen, the phone number and the resend timer text. Their
 * setters are abstract so the concrete subclass can mark changes and schedule a rebind, while the
 * getters just read the stored fields. The static inflate and bind factories all resolve through
 * ViewDataBinding with R.layout.fragment_phone, and the overloads without a component use
 * DataBindingUtil's default.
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

import pe.renrarix.pasajero.R;

public abstract class FragmentPhoneBinding extends ViewDataBinding {
  /**
   * Its visibility is computed on rebind from both hideLoginButton and showEnterSmsScreen.
   */
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button continueBtn;

  /**
   * Shown when showEnterSmsScreen is false and hidden otherwise.
   */
  @NonNull
  public final LayoutFillPhoneNumberBinding layoutFillPhoneNumber;

  /**
   * Shown only when showEnterSmsScreen is true; it also receives the phone number and timer text.
   */
  @NonNull
  public final LayoutFillSmsCodeBinding layoutFillSmsCode;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llFacebook;

  /**
   * When true, the bottom bar is hidden whatever the SMS flag says.
   */
  @Bindable
  protected boolean mHideLoginButton;

  /**
   * Forwarded to the SMS code form only, not to the phone entry form.
   */
  @Bindable
  protected String mPhoneNumber;

  /**
   * Chooses which of the two forms is visible; it defaults to false, so the phone entry form shows
   * until it is set.
   */
  @Bindable
  protected boolean mShowEnterSmsScreen;

  /**
   * Passed unchanged to the SMS code form; null until set.
   */
  @Bindable
  protected String mTimerToResend;

  protected FragmentPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, Button continueBtn, LayoutFillPhoneNumberBinding layoutFillPhoneNumber,
      LayoutFillSmsCodeBinding layoutFillSmsCode, LinearLayout llEmail, LinearLayout llFacebook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.continueBtn = continueBtn;
    this.layoutFillPhoneNumber = layoutFillPhoneNumber;
    this.layoutFillSmsCode = layoutFillSmsCode;
    this.llEmail = llEmail;
    this.llFacebook = llFacebook;
  }

  public abstract void setHideLoginButton(boolean HideLoginButton);

  public boolean getHideLoginButton() {
    return mHideLoginButton;
  }

  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  @Nullable
  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  public abstract void setShowEnterSmsScreen(boolean showEnterSmsScreen);

  public boolean getShowEnterSmsScreen() {
    return mShowEnterSmsScreen;
  }

  public abstract void setTimerToResend(@Nullable String timerToResend);

  @Nullable
  public String getTimerToResend() {
    return mTimerToResend;
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; otherwise root only provides layout parameters.
    return ViewDataBinding.<FragmentPhoneBinding>inflateInternal(inflater, R.layout.fragment_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentPhoneBinding>inflateInternal(inflater, R.layout.fragment_phone, null, false, component);
  }

  public static FragmentPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated fragment_phone layout, matched through the
    // layout id passed here.
    return (FragmentPhoneBinding)bind(component, view, R.layout.fragment_phone);
  }
}
