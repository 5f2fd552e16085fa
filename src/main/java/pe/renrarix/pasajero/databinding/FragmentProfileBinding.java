/*
 * Declares the public type of the profile screen binding: four bindable variables, title, user,
 * phone number and country code, with getters and abstract setters, plus final view references
 * that are handed in once through the protected constructor. All static inflate and bind methods
 * end in ViewDataBinding.inflateInternal or bind with R.layout.fragment_profile, using
 * DataBindingUtil's default component when none is given. The concrete subclass decides how a set
 * variable reaches the views.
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

import pe.renrarix.pasajero.R;

/**
 * Binding for fragment_profile: the included top bar, the avatar, the editable names, email and
 * password, the phone number with its country code, the receipt switch and the two buttons.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String mTitle;
    /**
     * One user value feeds several views at once; the subclass reads its photo, names, email and
     * receipt flag.
     */
    @Bindable
    protected pe.renrarix.core.model.User mUser;
    @Bindable
    protected String mPhoneNumber;
    @Bindable
    protected String mCountryPhoneCod;

    // views
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView avatar;
    @NonNull
    public final android.widget.EditText email;
    /**
     * layoutTop is the nested binding of an included layout, not a View, so its variables and
     * pending state are reached through it.
     */
    @NonNull
    public final pe.grupodia.core.databinding.LayoutFragmentTopBinding layoutTop;
    @NonNull
    public final android.widget.EditText names;
    @NonNull
    public final android.widget.EditText password;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat sendReceiptByEmail;
    @NonNull
    public final android.widget.Button updateProfile;
    @NonNull
    public final android.widget.Button verifyPhoneNumber;
    /**
     * Each getter returns the value last passed to the matching setter, and null until a setter
     * has run.
     */
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @Nullable
    public pe.renrarix.core.model.User getUser() {
        return mUser;
    }
    @Nullable
    public String getPhoneNumber() {
        return mPhoneNumber;
    }
    @Nullable
    public String getCountryPhoneCod() {
        return mCountryPhoneCod;
    }

    /**
     * The setters are abstract so the subclass can mark its own dirty bit and request a rebind;
     * the getters only read the stored field.
     */
    public abstract void setTitle(@Nullable String Title);
    public abstract void setUser(@Nullable pe.renrarix.core.model.User User);
    public abstract void setPhoneNumber(@Nullable String PhoneNumber);
    public abstract void setCountryPhoneCod(@Nullable String CountryPhoneCod);

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the concrete subclass
     * passes 1, for the included top bar.
     */
    protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull com.google.android.material.imageview.ShapeableImageView avatar, @NonNull android.widget.EditText email, @NonNull pe.grupodia.core.databinding.LayoutFragmentTopBinding layoutTop, @NonNull android.widget.EditText names, @NonNull android.widget.EditText password, @NonNull androidx.appcompat.widget.SwitchCompat sendReceiptByEmail, @NonNull android.widget.Button updateProfile, @NonNull android.widget.Button verifyPhoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.email = email;
        this.layoutTop = layoutTop;
        this.names = names;
        this.password = password;
        this.sendReceiptByEmail = sendReceiptByEmail;
        this.updateProfile = updateProfile;
        this.verifyPhoneNumber = verifyPhoneNumber;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated layout to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_profile and returns the binding created for
        // it, cast to this type.
        return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and must be added to a container by
        // the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from fragment_profile instead of inflating a new one.
     */
    public static FragmentProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
    }
}
