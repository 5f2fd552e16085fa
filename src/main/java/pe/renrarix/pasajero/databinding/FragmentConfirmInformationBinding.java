/*
 * Exposes fragment_confirm_information as a typed binding with ten views as public fields and one
 * bindable variable, the User held in mUser. getUser only reads that field, while setUser is
 * abstract, so storing the user and updating the views is left to the subclass. The factories
 * either inflate R.layout.fragment_confirm_information or bind to a view already inflated from it,
 * through the library. The component-free overloads pass DataBindingUtil's default component on.
 */
package pe.renrarix.pasajero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;

import pe.renrarix.core.model.User;
import pe.renrarix.pasajero.R;

/**
 * Views of fragment_confirm_information. The user variable fills names, email, phone number and
 * the picker's country.
 */
public abstract class FragmentConfirmInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final CountryCodePicker countryPicker;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText names;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final Button register;

  @NonNull
  public final TextView termsConditions;

  /**
   * Null until setUser runs; getUser returns it as stored.
   */
  @Bindable
  protected User mUser;

  /**
   * The views arrive in alphabetical order of field name. Four EditTexts and two ImageViews share
   * types, so a swapped argument still compiles but wires the wrong view.
   */
  protected FragmentConfirmInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, ImageView back, CheckBox cbTerms, CountryCodePicker countryPicker, EditText email, EditText names, EditText password, EditText phoneNumber, Button register, TextView termsConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.back = back;
    this.cbTerms = cbTerms;
    this.countryPicker = countryPicker;
    this.email = email;
    this.names = names;
    this.password = password;
    this.phoneNumber = phoneNumber;
    this.register = register;
    this.termsConditions = termsConditions;
  }

  /**
   * Implementations must store the user in mUser, because getUser reads nothing else.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentConfirmInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then the deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmInformationBinding>inflateInternal(inflater, R.layout.fragment_confirm_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the root to a container.
    return ViewDataBinding.<FragmentConfirmInformationBinding>inflateInternal(inflater, R.layout.fragment_confirm_information, null, false, component);
  }

  public static FragmentConfirmInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of this layout, cast to this type.
    return (FragmentConfirmInformationBinding)bind(component, view, R.layout.fragment_confirm_information);
  }
}
