/*
 * Exposes the views of the SMS-code layout together with two bindable strings: the phone number
 * and the resend timer. The setters are abstract so the concrete subclass can store each value in
 * its protected field and schedule a rebind in one step. The getters then read back exactly what
 * was last set, null included. Instances come from the static inflate and bind methods, which go
 * through the AndroidX data binding library and use the default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pe.renrarix.pasajero.R;

public abstract class LayoutFillSmsCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialButton btnResendCode;

  @NonNull
  public final EditText code;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final LinearLayout llResendCode;

  @NonNull
  public final TextView tvResendIndicator;

  /**
   * Holds the last value passed to setPhoneNumber; the subclass formats it into the fill_sms_code
   * string that it sets on a text view.
   */
  @Bindable
  protected String mPhoneNumber;

  /**
   * A non-null value hides the resend row and shows the countdown text; null does the reverse.
   */
  @Bindable
  protected String mTimerToResend;

  protected LayoutFillSmsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, MaterialButton btnResendCode, EditText code, Button continueBtn,
      LinearLayout llResendCode, TextView tvResendIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnResendCode = btnResendCode;
    this.code = code;
    this.continueBtn = continueBtn;
    this.llResendCode = llResendCode;
    this.tvResendIndicator = tvResendIndicator;
  }

  /**
   * Implementations store the value and mark its dirty bit before requesting a rebind, so the
   * change reaches the views on the next binding pass.
   */
  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  @Nullable
  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  public abstract void setTimerToResend(@Nullable String timerToResend);

  @Nullable
  public String getTimerToResend() {
    return mTimerToResend;
  }

  @NonNull
  public static LayoutFillSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFillSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFillSmsCodeBinding>inflateInternal(inflater, R.layout.layout_fill_sms_code, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFillSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFillSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and the caller must attach it.
    return ViewDataBinding.<LayoutFillSmsCodeBinding>inflateInternal(inflater, R.layout.layout_fill_sms_code, null, false, component);
  }

  public static LayoutFillSmsCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFillSmsCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_fill_sms_code instead of inflating a new one.
    return (LayoutFillSmsCodeBinding)bind(component, view, R.layout.layout_fill_sms_code);
  }
}
