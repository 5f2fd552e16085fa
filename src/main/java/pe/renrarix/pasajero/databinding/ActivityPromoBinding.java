/*
 * Typed entry point for the activity_promo layout, with no view fields or variables of its own.
 * Every overload ends in ViewDataBinding.inflateInternal or bind with that layout id. The
 * generated subclass does the real work, and each result is cast to this type. The shorter
 * overloads only add DataBindingUtil's default component.
 */
package pe.renrarix.pasajero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pe.renrarix.pasajero.R;

@SuppressWarnings("unchecked")
public abstract class ActivityPromoBinding extends ViewDataBinding {

    protected ActivityPromoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ActivityPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so callers do not need the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates into the optional parent, attaching only when attachToRoot is true.
        return (ActivityPromoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_promo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPromoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent with attach false returns a detached hierarchy.
        return (ActivityPromoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_promo, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityPromoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPromoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view; the view must come from activity_promo for the cast to
        // succeed.
        return (ActivityPromoBinding)bind(bindingComponent, view, R.layout.activity_promo);
    }
}
