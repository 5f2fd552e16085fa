/*
 * Declares the payment method row binding: three public views supplied by the subclass's
 * constructor and a bindable PaymentMethod whose setter the subclass implements. The inflate
 * overloads end in inflateInternal with R.layout.item_payment_metod and pass the default component
 * unless one is given. bind wraps a view already inflated from that layout and casts the result to
 * this type.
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
 * Base binding for item_payment_metod: the check mark, the clickable row container and the
 * method's icon, with a bindable payment method.
 */
public abstract class ItemPaymentMetodBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected pe.renrarix.core.model.PaymentMethod mPaymentMethod;

    // views
    @NonNull
    public final android.widget.ImageView checked;
    /**
     * Set once in the constructor and never reassigned, like the other two views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.ImageView icon;
    /**
     * Returns the stored field directly.
     */
    @Nullable
    public pe.renrarix.core.model.PaymentMethod getPaymentMethod() {
        return mPaymentMethod;
    }

    /**
     * An implementation has to store the value in mPaymentMethod, because getPaymentMethod reads
     * only that field.
     */
    public abstract void setPaymentMethod(@Nullable pe.renrarix.core.model.PaymentMethod PaymentMethod);

    /**
     * _localFieldCount tells the base class how many observable fields it watches.
     */
    protected ItemPaymentMetodBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull android.widget.ImageView checked, @NonNull androidx.constraintlayout.widget.ConstraintLayout container, @NonNull android.widget.ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checked = checked;
        this.container = container;
        this.icon = icon;
    }

    @NonNull
    public static ItemPaymentMetodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ItemPaymentMetodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPaymentMetodBinding>inflateInternal(inflater, R.layout.item_payment_metod, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPaymentMetodBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the row is neither attached nor given a container's layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ItemPaymentMetodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPaymentMetodBinding>inflateInternal(inflater, R.layout.item_payment_metod, null, false, component);
    }

    public static ItemPaymentMetodBinding bind(@NonNull View view) {
        // Uses the default component; the deprecated overload below performs the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemPaymentMetodBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_payment_metod.
        return (ItemPaymentMetodBinding)bind(component, view, R.layout.item_payment_metod);
    }
}
