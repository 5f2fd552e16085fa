/*
 * Declares the typed binding for the phone validation layout, which exposes no bound views or
 * variables, only the root. Callers create it through the static inflate or bind factories, which
 * resolve activity_phone_validation and cast the runtime's binding to this type.
 */
package pe.renrarix.pasajero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pe.renrarix.pasajero.R;

public abstract class ActivityPhoneValidationBinding extends ViewDataBinding {

    // Protected Methods
    protected ActivityPhoneValidationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Only hands the component, the root and the observer-slot count to the runtime; there are
        // no fields to assign.
        super(_bindingComponent, _root, _localFieldCount);

    }

    // Utility Methods
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for ViewGroup
     */
    @Deprecated
    public static ActivityPhoneValidationBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean _attachToRoot, Object _bindingComponent) {
        // Inflates into an optional parent, attaching only when _attachToRoot is true.
        return (ActivityPhoneValidationBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.activity_phone_validation, _root, _attachToRoot, _bindingComponent);
    }
    public static ActivityPhoneValidationBinding inflate(LayoutInflater inflater) {
        // Parentless, unattached inflation using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)} for ViewGroup
     */
    @Deprecated
    public static ActivityPhoneValidationBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        return (ActivityPhoneValidationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone_validation, null, false, _bindingComponent);
    }
    public static ActivityPhoneValidationBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean _attachToRoot) {
        return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPhoneValidationBinding bind(View view) {
        // Binds a view already inflated from activity_phone_validation and supplies the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityPhoneValidationBinding bind(View view, Object _bindingComponent) {
        // The cast holds only when the view was inflated from activity_phone_validation.
        return (ActivityPhoneValidationBinding)bind(_bindingComponent, view, R.layout.activity_phone_validation);
    }

}
