/*
 * Declares handles for the social network screen: four ItemInfoView rows, the binding of the
 * included top bar, and the bindable title. getTitle only reads mTitle. Writing goes through the
 * abstract setTitle, whose implementation marks the binding dirty so the title reaches the top bar
 * on the next pass. The static inflate and bind overloads all use R.layout.activity_socialnetwork
 * and fall back to DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Binding for activity_socialnetwork: the included top bar, the four social network rows and a
 * bindable title forwarded to the top bar.
 */
public abstract class ActivitySocialnetworkBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String mTitle;

    // views
    @NonNull
    public final pe.renrarix.core.ui.ItemInfoView facebook;
    @NonNull
    public final pe.renrarix.core.ui.ItemInfoView instagram;
    /**
     * A nested binding rather than a view: its own fields and setters are reached through it, and
     * its root lives inside this layout.
     */
    @NonNull
    public final pe.grupodia.core.databinding.LayoutFragmentTopBinding layoutTop;
    @NonNull
    public final pe.renrarix.core.ui.ItemInfoView tiktok;
    @NonNull
    public final pe.renrarix.core.ui.ItemInfoView youtube;
    /**
     * Returns null until setTitle has been called.
     */
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Only declared here. Assigning mTitle directly would skip the dirty flag, and the top bar
     * would not receive the new value.
     */
    public abstract void setTitle(@Nullable String Title);

    /**
     * All five references are final and set only here, from views and the nested binding the
     * concrete class has already located.
     */
    protected ActivitySocialnetworkBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull pe.renrarix.core.ui.ItemInfoView facebook, @NonNull pe.renrarix.core.ui.ItemInfoView instagram, @NonNull pe.grupodia.core.databinding.LayoutFragmentTopBinding layoutTop, @NonNull pe.renrarix.core.ui.ItemInfoView tiktok, @NonNull pe.renrarix.core.ui.ItemInfoView youtube) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facebook = facebook;
        this.instagram = instagram;
        this.layoutTop = layoutTop;
        this.tiktok = tiktok;
        this.youtube = youtube;
    }

    @NonNull
    public static ActivitySocialnetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivitySocialnetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySocialnetworkBinding>inflateInternal(inflater, R.layout.activity_socialnetwork, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySocialnetworkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, so the caller attaches getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivitySocialnetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySocialnetworkBinding>inflateInternal(inflater, R.layout.activity_socialnetwork, null, false, component);
    }

    public static ActivitySocialnetworkBinding bind(@NonNull View view) {
        // view must be the root of an inflated activity_socialnetwork layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivitySocialnetworkBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySocialnetworkBinding)bind(component, view, R.layout.activity_socialnetwork);
    }
}
