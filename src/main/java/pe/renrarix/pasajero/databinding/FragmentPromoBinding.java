/*
 * Declares the public type of the promo list binding: bindable title and showLoading variables,
 * and the final references to the add button, the container, the included top bar and the list,
 * all set once through the protected constructor. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_promo, using the default
 * component when none is given. The concrete subclass decides how the variables reach the views.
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
 * Binding for fragment_promo: the included top bar, a progress bar driven by showLoading, the empty
 * state container, the promo list and the add button.
 */
public abstract class FragmentPromoBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String mTitle;
    /**
     * A boxed Boolean, so it may be null; the subclass has to handle that case when it decides
     * visibility.
     */
    @Bindable
    protected Boolean mShowLoading;

    // views
    @NonNull
    public final android.widget.Button btnAddPromoCode;
    @NonNull
    public final android.widget.LinearLayout container;
    /**
     * A nested binding for the included top bar, not a View; the title is shown through it.
     */
    @NonNull
    public final pe.grupodia.core.databinding.LayoutFragmentTopBinding layoutTop;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPromos;
    /**
     * The getters return the last value passed to the matching setter, null until then.
     */
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @Nullable
    public Boolean getShowLoading() {
        return mShowLoading;
    }

    /**
     * Abstract so the subclass can set each variable's dirty bit and schedule a rebind.
     */
    public abstract void setTitle(@Nullable String Title);
    public abstract void setShowLoading(@Nullable Boolean ShowLoading);

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; it passes 1, for
     * the top bar.
     */
    protected FragmentPromoBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull android.widget.Button btnAddPromoCode, @NonNull android.widget.LinearLayout container, @NonNull pe.grupodia.core.databinding.LayoutFragmentTopBinding layoutTop, @NonNull androidx.recyclerview.widget.RecyclerView rvPromos) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddPromoCode = btnAddPromoCode;
        this.container = container;
        this.layoutTop = layoutTop;
        this.rvPromos = rvPromos;
    }

    @NonNull
    public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPromoBinding>inflateInternal(inflater, R.layout.fragment_promo, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPromoBinding>inflateInternal(inflater, R.layout.fragment_promo, null, false, component);
    }

    public static FragmentPromoBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_promo instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentPromoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPromoBinding)bind(component, view, R.layout.fragment_promo);
    }
}
