/*
 * Declares the typed binding for item_history, one row of the history list: a bindable Service and
 * a public details icon. The getter returns the stored field, and the abstract setter leaves dirty
 * tracking and rebinding to the concrete subclass. Calling inflate with a parent and attachToRoot
 * false gives a row the parent's layout params without adding it to the parent. Every overload
 * ends in inflateInternal or bind with R.layout.item_history.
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
 * Binding for item_history: one past service's date, origin, destination and total, and the
 * details icon.
 */
public abstract class ItemHistoryBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected pe.renrarix.core.model.Service mService;

    // views
    @NonNull
    public final android.widget.ImageView ivDetails;
    /**
     * Null until setService runs; after that, it holds whichever service was last passed in.
     */
    @Nullable
    public pe.renrarix.core.model.Service getService() {
        return mService;
    }

    /**
     * An implementation marks the service dirty and requests a rebind, so a reused row shows the
     * new service's fields on the next pass.
     */
    public abstract void setService(@Nullable pe.renrarix.core.model.Service Service);

    /**
     * ivDetails is the only view exposed, and the text views stay private to the subclass.
     */
    protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull android.widget.ImageView ivDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDetails = ivDetails;
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, component);
    }

    public static ItemHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
    }
}
