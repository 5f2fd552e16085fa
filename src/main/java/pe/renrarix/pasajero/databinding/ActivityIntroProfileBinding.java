/*
 * Declares the typed binding for the intro profile screen: an avatar image, two icons, a sign-out
 * button, a top ConstraintLayout and an included top-bar binding, plus two bindable values, a User
 * and a title. The static factories inflate or bind the activity_intro_profile layout and cast the
 * result to this type. The concrete subclass implements setUser and setTitle and decides which
 * views each value updates. The getters return the last values set, or null before any set.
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
import pe.renrarix.core.model.User;
import pe.renrarix.pasajero.R;

public abstract class ActivityIntroProfileBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected User mUser;
    @Bindable
    protected String mTitle;


    // views
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView avatar;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.ImageView ivDetails;
    @NonNull
    public final LayoutFragmentTopBinding layoutTop;
    @NonNull
    public final android.widget.Button signOut;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout top;
    @Nullable
    public User getUser() {
        return mUser;
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    // View Binding Methods
    public abstract void setUser(@Nullable User User);
    public abstract void setTitle(@Nullable String TypeName);

    // Protected Methods
    protected ActivityIntroProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull com.google.android.material.imageview.ShapeableImageView avatar, @NonNull android.widget.ImageView icon, @NonNull android.widget.ImageView ivDetails, @NonNull LayoutFragmentTopBinding layoutTop, @NonNull android.widget.Button signOut, @NonNull androidx.constraintlayout.widget.ConstraintLayout top) {
        // The local field count reserves observer slots in the runtime; the subclass passes 1,
        // used for the included layoutTop.
        super(_bindingComponent, _root, _localFieldCount);

        this.avatar = avatar;

        this.icon = icon;

        this.ivDetails = ivDetails;

        this.layoutTop = layoutTop;

        this.signOut = signOut;

        this.top = top;

    }

    // Utility Methods
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for ViewGroup
     */
    @Deprecated
    public static ActivityIntroProfileBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean _attachToRoot, Object _bindingComponent) {
        // Inflates activity_intro_profile with an explicit binding component; the parent supplies
        // layout parameters and receives the view only when _attachToRoot is true.
        return (ActivityIntroProfileBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.activity_intro_profile, _root, _attachToRoot, _bindingComponent);
    }
    public static ActivityIntroProfileBinding inflate(LayoutInflater inflater) {
        // Parentless inflation with the default component, routed through the deprecated overload
        // below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)} for ViewGroup
     */
    @Deprecated
    public static ActivityIntroProfileBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        return (ActivityIntroProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_intro_profile, null, false, _bindingComponent);
    }
    public static ActivityIntroProfileBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean _attachToRoot) {
        // Preferred overload for inflating into a parent; it forwards the default binding
        // component.
        return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIntroProfileBinding bind(View view) {
        // Attaches a binding to a view already inflated from activity_intro_profile; a view from
        // another layout fails the cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityIntroProfileBinding bind(View view, Object _bindingComponent) {
        return (ActivityIntroProfileBinding)bind(_bindingComponent, view, R.layout.activity_intro_profile);
    }

}
