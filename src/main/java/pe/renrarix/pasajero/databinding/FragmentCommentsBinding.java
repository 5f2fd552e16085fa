/*
 * Exposes fragment_comments as a typed binding. The comments EditText, the send button and the
 * binding of the included top bar are public fields, and one bindable String, the title, is kept
 * in mTitle. getTitle only reads that field, and the abstract setTitle leaves storing it and
 * passing it on to the subclass. The static factories inflate the layout or bind an existing view
 * through the library, with the component-free overloads supplying DataBindingUtil's default
 * component.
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
 * Binding for fragment_comments: the included top bar, the comments field and the send button,
 * with a bindable title forwarded to the top bar.
 */
public abstract class FragmentCommentsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String mTitle;

    // views
    @NonNull
    public final android.widget.Button btnSend;
    @NonNull
    public final android.widget.EditText etComments;
    /**
     * The top bar is a nested binding, not a view, so the outer binding must drive its bindings.
     */
    @NonNull
    public final pe.grupodia.core.databinding.LayoutFragmentTopBinding layoutTop;
    @Nullable
    public String getTitle() {
        // Null until setTitle has run; reading it does not trigger a rebind.
        return mTitle;
    }

    /**
     * Implementations must store the value in mTitle, because getTitle reads only that field.
     */
    public abstract void setTitle(@Nullable String Title);

    /**
     * The subclass hands in btnSend, etComments and layoutTop in this order, and passes 1 as the
     * field count for the top bar.
     */
    protected FragmentCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull android.widget.Button btnSend, @NonNull android.widget.EditText etComments, @NonNull pe.grupodia.core.databinding.LayoutFragmentTopBinding layoutTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.etComments = etComments;
        this.layoutTop = layoutTop;
    }

    @NonNull
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCommentsBinding>inflateInternal(inflater, R.layout.fragment_comments, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and not attached, so the caller attaches the root.
        return ViewDataBinding.<FragmentCommentsBinding>inflateInternal(inflater, R.layout.fragment_comments, null, false, component);
    }

    public static FragmentCommentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentCommentsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCommentsBinding)bind(component, view, R.layout.fragment_comments);
    }
}
