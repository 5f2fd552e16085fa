/*
 * Declares the typed binding for the activity_travels layout and the static entry points that
 * create it. The short inflate overloads pass the default binding component to the deprecated long
 * forms, which do the work through inflateInternal with R.layout.activity_travels. bind wraps a
 * view that was already inflated from that layout. Only the root is mapped and no variables are
 * declared, so the concrete subclass does all the binding work.
 */
package pe.renrarix.feature.travels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pe.renrarix.feature.travels.R;

/**
 * Binding for activity_travels, a layout with only its root mapped: it hosts the travels graph.
 */
public abstract class ActivityTravelsBinding extends ViewDataBinding {

    // views


    protected ActivityTravelsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The local field count tells the base class how many observable slots this binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityTravelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityTravelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only lends its layout params to the new view;
        // with true, the view is also added to root.
        return ViewDataBinding.<ActivityTravelsBinding>inflateInternal(inflater, R.layout.activity_travels, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTravelsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityTravelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the view gets no container layout params
        // until it is added somewhere.
        return ViewDataBinding.<ActivityTravelsBinding>inflateInternal(inflater, R.layout.activity_travels, null, false, component);
    }

    public static ActivityTravelsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityTravelsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id ties the lookup to activity_travels, and the result is cast to this type.
        return (ActivityTravelsBinding)bind(component, view, R.layout.activity_travels);
    }
}
