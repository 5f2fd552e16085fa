/*
 * Public binding type for activity_service_finish, with no view fields or variables. The inflate
 * and bind overloads end in ViewDataBinding.inflateInternal or bind with that layout id, and each
 * result is cast to this class. Overloads without a component fill in DataBindingUtil's default
 * component. The generated subclass created by the framework does the per-instance bookkeeping.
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
public abstract class ActivityServiceFinishBinding extends ViewDataBinding {

    protected ActivityServiceFinishBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ActivityServiceFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component so the deprecated overload is not needed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServiceFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches to the parent only when attachToRoot is true; otherwise the parent only informs
        // the layout params.
        return (ActivityServiceFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_finish, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityServiceFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServiceFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attach false yields a root that is not attached anywhere.
        return (ActivityServiceFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_finish, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityServiceFinishBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServiceFinishBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from activity_service_finish.
        return (ActivityServiceFinishBinding)bind(bindingComponent, view, R.layout.activity_service_finish);
    }
}
