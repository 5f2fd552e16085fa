/*
 * Abstract binding for activity_select_direction_from_map. It holds the layout's nine views as
 * final public fields and two bindable values, a title and an origin/destination switch. The
 * generated subclass supplies the view instances through the constructor and implements the
 * setters, which mark dirty bits and trigger a rebind. The static overloads inflate or bind the
 * layout and cast the result to this type.
 */
package pe.renrarix.pasajero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pe.renrarix.pasajero.R;
import pe.renrarix.pasajero.util.ui.MarkerClientView;

@SuppressWarnings("unchecked")
public abstract class ActivitySelectDirectionFromMapBinding extends ViewDataBinding {
    /**
     * The view fields are assigned once in the constructor from the subclass's bindings array and
     * never change after that.
     */
    @NonNull
    public final MaterialButton back;
    @NonNull
    public final Button confirm;
    @NonNull
    public final MaterialButton currentLocation;
    @NonNull
    public final TextView destinationDirection;
    @NonNull
    public final ImageView imgDestination;
    @NonNull
    public final MarkerClientView imgOrigin;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final TextView originDirection;
    @NonNull
    public final TextView selectDirection;
    /**
     * The subclass writes this into the selectDirection label on the next binding pass.
     */
    @Bindable
    protected String mTitle;
    /**
     * The subclass turns this into opposite visibilities for the origin and destination labels.
     */
    @Bindable
    protected boolean mIsFromOrigin;

    /**
     * The view arguments come in the order the subclass casts them from its bindings array, so
     * that order must match the parameter list.
     */
    protected ActivitySelectDirectionFromMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton back, Button confirm, MaterialButton currentLocation, TextView destinationDirection, ImageView imgDestination, MarkerClientView imgOrigin, LinearLayout llBottom, TextView originDirection, TextView selectDirection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.confirm = confirm;
        this.currentLocation = currentLocation;
        this.destinationDirection = destinationDirection;
        this.imgDestination = imgDestination;
        this.imgOrigin = imgOrigin;
        this.llBottom = llBottom;
        this.originDirection = originDirection;
        this.selectDirection = selectDirection;
    }
    /**
     * Left abstract so the subclass can record a dirty bit and request a rebind along with storing
     * the value.
     */
    public abstract void setTitle(@Nullable String title);
    /**
     * Returns the stored value directly, so it reflects the last setter call even before a binding
     * pass has run.
     */
    public String getTitle() {
        return mTitle;
    }
    /**
     * The subclass flags its own dirty bit for this value, separate from the title's bit.
     */
    public abstract void setIsFromOrigin(boolean isFromOrigin);
    public boolean getIsFromOrigin() {
        return mIsFromOrigin;
    }
    @NonNull
    public static ActivitySelectDirectionFromMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectDirectionFromMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_select_direction_from_map into the optional parent and casts to this
        // type.
        return (ActivitySelectDirectionFromMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_direction_from_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectDirectionFromMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form that still uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectDirectionFromMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root is inflated without a parent and returned unattached.
        return (ActivitySelectDirectionFromMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_direction_from_map, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySelectDirectionFromMapBinding bind(@NonNull View view) {
        // Uses the default component to bind an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectDirectionFromMapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from this layout, or the cast fails.
        return (ActivitySelectDirectionFromMapBinding)bind(bindingComponent, view, R.layout.activity_select_direction_from_map);
    }
}
