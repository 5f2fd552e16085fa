/*
 * Abstract binding type for the activity_search_direction layout, exposing no views or variables.
 * Its static inflate and bind overloads resolve to inflateInternal or bind with that layout id and
 * cast the result to this class. The overloads without a component argument pass DataBindingUtil's
 * default component. The concrete subclass handles the bookkeeping once an instance exists.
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
public abstract class ActivitySearchDirectionBinding extends ViewDataBinding {

    protected ActivitySearchDirectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ActivitySearchDirectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchDirectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id makes the framework build the matching generated
        // subclass.
        return (ActivitySearchDirectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_direction, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchDirectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form, for callers that attach the root themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchDirectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attach set to false leave the inflated root unattached.
        return (ActivitySearchDirectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_direction, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySearchDirectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchDirectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree that must have been inflated from activity_search_direction.
        return (ActivitySearchDirectionBinding)bind(bindingComponent, view, R.layout.activity_search_direction);
    }
}
