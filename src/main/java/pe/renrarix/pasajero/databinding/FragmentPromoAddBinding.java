/*
 * Declares the public type of the promo-code entry binding: one bindable title and the final
 * references to the validate button, the code field, its clear icon and the included top bar, all
 * set once through the protected constructor. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_promo_add, using the default
 * component when none is given. The concrete subclass handles how the title reaches the views.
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
 * Binding for fragment_promo_add: the included top bar, the code field with its clear icon and the
 * validate button, with a bindable title forwarded to the top bar.
 */
public abstract class FragmentPromoAddBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String mTitle;

    // views
    @NonNull
    public final android.widget.Button btnValidate;
    /**
     * The field that takes the promo code, with the clear icon declared next to it.
     */
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.ImageView ivClearCode;
    /**
     * A nested binding for the included top bar, not a View; the title is shown through it.
     */
    @NonNull
    public final pe.grupodia.core.databinding.LayoutFragmentTopBinding layoutTop;
    /**
     * Returns the title last passed to setTitle, or null before any call.
     */
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Abstract so the subclass can set its dirty bit and schedule a rebind when the title changes.
     */
    public abstract void setTitle(@Nullable String Title);

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the subclass passes 1,
     * for the top bar.
     */
    protected FragmentPromoAddBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull android.widget.Button btnValidate, @NonNull android.widget.EditText etCode, @NonNull android.widget.ImageView ivClearCode, @NonNull pe.grupodia.core.databinding.LayoutFragmentTopBinding layoutTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnValidate = btnValidate;
        this.etCode = etCode;
        this.ivClearCode = ivClearCode;
        this.layoutTop = layoutTop;
    }

    @NonNull
    public static FragmentPromoAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentPromoAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPromoAddBinding>inflateInternal(inflater, R.layout.fragment_promo_add, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPromoAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller adds the
        // view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentPromoAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPromoAddBinding>inflateInternal(inflater, R.layout.fragment_promo_add, null, false, component);
    }

    public static FragmentPromoAddBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_promo_add instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentPromoAddBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPromoAddBinding)bind(component, view, R.layout.fragment_promo_add);
    }
}
