/*
 * Declares the typed binding for fragment_travels: a bindable title, the nested top-bar binding,
 * and three public views for the refresh container, the history list and the empty state. Holders
 * of the binding use these views directly through the final fields instead of looking them up by
 * id. The abstract setTitle leaves dirty tracking to the concrete subclass. The inflate and bind
 * overloads route to inflateInternal or bind with R.layout.fragment_travels, and use the default
 * component when none is passed.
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
 * Binding for fragment_travels: the included top bar, the pull-to-refresh history list and its
 * empty state, with a bindable title forwarded to the top bar.
 */
public abstract class FragmentTravelsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String mTitle;

    // views
    @NonNull
    public final pe.grupodia.core.databinding.LayoutFragmentTopBinding layoutTop;
    /**
     * Exposed as a field so callers can switch between it and the list; executeBindings in the
     * subclass never sets its visibility.
     */
    @NonNull
    public final android.widget.LinearLayout llEmpty;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHistory;
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * An implementation must mark the title dirty and request a rebind, or the top bar never shows
     * the new value.
     */
    public abstract void setTitle(@Nullable String Title);

    /**
     * The views arrive in the order layoutTop, llEmpty, refreshLayout, rvHistory, which differs
     * from their slot order 1, 4, 2, 3 in the subclass.
     */
    protected FragmentTravelsBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull pe.grupodia.core.databinding.LayoutFragmentTopBinding layoutTop, @NonNull android.widget.LinearLayout llEmpty, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, @NonNull androidx.recyclerview.widget.RecyclerView rvHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTop = layoutTop;
        this.llEmpty = llEmpty;
        this.refreshLayout = refreshLayout;
        this.rvHistory = rvHistory;
    }

    @NonNull
    public static FragmentTravelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentTravelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here with the fragment_travels layout id.
        return ViewDataBinding.<FragmentTravelsBinding>inflateInternal(inflater, R.layout.fragment_travels, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTravelsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentTravelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTravelsBinding>inflateInternal(inflater, R.layout.fragment_travels, null, false, component);
    }

    public static FragmentTravelsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentTravelsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTravelsBinding)bind(component, view, R.layout.fragment_travels);
    }
}
