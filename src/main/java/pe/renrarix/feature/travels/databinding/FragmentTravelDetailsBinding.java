/*
 * Declares the typed binding for fragment_travel_details: two bindable variables, a Service and a
 * title string, plus the nested binding of the shared top bar. The getters read the protected
 * fields directly. The setters are abstract, so the concrete subclass both stores a value and
 * marks it dirty for the next pass. The static inflate and bind overloads all end in
 * inflateInternal or bind with R.layout.fragment_travel_details, and pass the default component
 * when none is given.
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
 * Binding for fragment_travel_details: the included top bar and the handed-over service's date,
 * route, total, payment type, driver and cab.
 */
public abstract class FragmentTravelDetailsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected pe.renrarix.core.model.Service mService;
    @Bindable
    protected String mTitle;

    // views
    @NonNull
    public final pe.grupodia.core.databinding.LayoutFragmentTopBinding layoutTop;
    /**
     * Returns the value from the last setService, or null before any call; reading it never
     * triggers a rebind.
     */
    @Nullable
    public pe.renrarix.core.model.Service getService() {
        return mService;
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * An implementation must record a dirty bit and request a rebind, or the new value never
     * reaches the views.
     */
    public abstract void setService(@Nullable pe.renrarix.core.model.Service Service);
    public abstract void setTitle(@Nullable String Title);

    /**
     * layoutTop is required and final, so the nested binding exists for as long as this one does.
     */
    protected FragmentTravelDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull pe.grupodia.core.databinding.LayoutFragmentTopBinding layoutTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTop = layoutTop;
    }

    @NonNull
    public static FragmentTravelDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentTravelDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTravelDetailsBinding>inflateInternal(inflater, R.layout.fragment_travel_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTravelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentTravelDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTravelDetailsBinding>inflateInternal(inflater, R.layout.fragment_travel_details, null, false, component);
    }

    public static FragmentTravelDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentTravelDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id names the layout the view must come from, and the base lookup is cast to
        // this type.
        return (FragmentTravelDetailsBinding)bind(component, view, R.layout.fragment_travel_details);
    }
}
