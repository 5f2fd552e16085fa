/*
 * Declares the typed binding for the contact screen layout: five ItemInfoView rows, an included
 * top-bar binding and a bindable title string. Callers obtain an instance through the static
 * inflate or bind factories, which resolve the activity_contact layout and cast the runtime's
 * binding to this type. The concrete subclass supplies setTitle and the view wiring, and getTitle
 * returns whatever setTitle last stored.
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
import pe.renrarix.core.ui.ItemInfoView;
import pe.renrarix.pasajero.R;

public abstract class ActivityContactBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String mTitle;


    // views
    @NonNull
    public final ItemInfoView comments;
    @NonNull
    public final ItemInfoView email;
    @NonNull
    public final LayoutFragmentTopBinding layoutTop;
    @NonNull
    public final ItemInfoView socialNetwork;
    @NonNull
    public final ItemInfoView support;
    @NonNull
    public final ItemInfoView web;
    /**
     * Returns null until a title has been set.
     */
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    // View Binding Methods
    public abstract void setTitle(@Nullable String TypeName);

    // Protected Methods
    protected ActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ItemInfoView comments, @NonNull ItemInfoView email, @NonNull LayoutFragmentTopBinding layoutTop, @NonNull ItemInfoView socialNetwork, @NonNull ItemInfoView support, @NonNull ItemInfoView web) {
        // The local field count sizes the runtime's table of observed objects; the subclass passes
        // 1, used for the included top layout.
        super(_bindingComponent, _root, _localFieldCount);

        this.comments = comments;

        this.email = email;

        this.layoutTop = layoutTop;

        this.socialNetwork = socialNetwork;

        this.support = support;

        this.web = web;

    }

    // Utility Methods
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for ViewGroup
     */
    @Deprecated
    public static ActivityContactBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean _attachToRoot, Object _bindingComponent) {
        // Inflates activity_contact into the given parent; when _attachToRoot is false, the parent
        // is used only for layout parameters.
        return (ActivityContactBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.activity_contact, _root, _attachToRoot, _bindingComponent);
    }
    public static ActivityContactBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)} for ViewGroup
     */
    @Deprecated
    public static ActivityContactBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        return (ActivityContactBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact, null, false, _bindingComponent);
    }
    public static ActivityContactBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean _attachToRoot) {
        // Preferred overload for inflating into a parent; it forwards the default binding
        // component to the deprecated form above.
        return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityContactBinding bind(View view) {
        // Wraps an already inflated view; the view must come from activity_contact for the cast to
        // hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityContactBinding bind(View view, Object _bindingComponent) {
        return (ActivityContactBinding)bind(_bindingComponent, view, R.layout.activity_contact);
    }

}
