/*
 * Gives typed access to the views of the phone-number entry layout: a country picker, a number
 * field, a continue button, and an email sign-in button with its container. The static inflate and
 * bind methods build an instance through the AndroidX data binding library, and the constructor
 * stores each view in a final field. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package pe.renrarix.pasajero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;

import pe.renrarix.pasajero.R;

public abstract class LayoutFillPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final Button continueBtn;

  @NonNull
  public final CountryCodePicker countryPicker;

  @NonNull
  public final ConstraintLayout emailSignInContent;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final MaterialButton signInWithEmail;

  /**
   * Each view is stored once and never reassigned. _localFieldCount goes to ViewDataBinding, which
   * sizes its tracking of observable fields from it.
   */
  protected LayoutFillPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueBtn, CountryCodePicker countryPicker, ConstraintLayout emailSignInContent,
      EditText phoneNumber, MaterialButton signInWithEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.countryPicker = countryPicker;
    this.emailSignInContent = emailSignInContent;
    this.phoneNumber = phoneNumber;
    this.signInWithEmail = signInWithEmail;
  }

  @NonNull
  public static LayoutFillPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is whatever DataBindingUtil.setDefaultComponent last
    // stored and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFillPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFillPhoneNumberBinding>inflateInternal(inflater, R.layout.layout_fill_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFillPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFillPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached hierarchy, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<LayoutFillPhoneNumberBinding>inflateInternal(inflater, R.layout.layout_fill_phone_number, null, false, component);
  }

  public static LayoutFillPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFillPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_fill_phone_number instead of inflating a new one;
    // the cast narrows the library's general binding type to this class.
    return (LayoutFillPhoneNumberBinding)bind(component, view, R.layout.layout_fill_phone_number);
  }
}
