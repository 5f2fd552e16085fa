/*
 * Abstract binding for activity_service_process. It exposes five views, one of them the nested
 * binding of an included driver-info layout, and four bindable values: the service, the driver
 * photo, a timer and an estimated arrival time. Subclasses pass the views in through the
 * constructor and implement the four setters. The getters return the stored fields, and the static
 * overloads inflate or bind the layout and cast the result.
 */
package pe.renrarix.pasajero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pe.renrarix.core.model.Service;
import pe.renrarix.pasajero.R;

@SuppressWarnings("unchecked")
public abstract class ActivityServiceProcessBinding extends ViewDataBinding {
    @NonNull
    public final View backgroundOpacity;
    @NonNull
    public final LinearLayout bottomSheet;
    @NonNull
    public final MaterialButton currentLocation;
    @NonNull
    public final ConstraintLayout flContentMap;
    /**
     * Child binding of the included layout, so its own views are reached through this object
     * rather than as fields here.
     */
    @NonNull
    public final LayoutDriverInfoBinding layoutDriverInfo;
    /**
     * The bindable fields are written by the subclass setters and read back unchanged by the
     * getters.
     */
    @Bindable
    protected Service mService;
    @Bindable
    protected String mDriverPhoto;
    @Bindable
    protected String mTimer;
    @Bindable
    protected String mEstimatedTimeToArrive;

    /**
     * Parameter order fixes how the subclass must pass its views, ending with the included
     * layout's binding.
     */
    protected ActivityServiceProcessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View backgroundOpacity, LinearLayout bottomSheet, MaterialButton currentLocation, ConstraintLayout flContentMap, LayoutDriverInfoBinding layoutDriverInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundOpacity = backgroundOpacity;
        this.bottomSheet = bottomSheet;
        this.currentLocation = currentLocation;
        this.flContentMap = flContentMap;
        this.layoutDriverInfo = layoutDriverInfo;
    }
    /**
     * Left abstract so the subclass can combine storing the value with its own dirty tracking and
     * rebind request.
     */
    public abstract void setService(@Nullable Service service);
    /**
     * Returns the last value given to setService, whether or not a binding pass has run since.
     */
    public Service getService() {
        return mService;
    }
    public abstract void setDriverPhoto(@Nullable String driverPhoto);
    public String getDriverPhoto() {
        return mDriverPhoto;
    }
    public abstract void setTimer(String timer);
    public String getTimer() {
        return mTimer;
    }
    /**
     * The getter below returns the raw stored string.
     */
    public abstract void setEstimatedTimeToArrive(String estimatedTimeToArrive);
    public String getEstimatedTimeToArrive() {
        return mEstimatedTimeToArrive;
    }
    @NonNull
    public static ActivityServiceProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServiceProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_service_process into the optional parent and casts the result.
        return (ActivityServiceProcessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_process, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityServiceProcessBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServiceProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root is returned detached because there is no parent and attach is false.
        return (ActivityServiceProcessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_process, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityServiceProcessBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServiceProcessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_service_process for the cast to hold.
        return (ActivityServiceProcessBinding)bind(bindingComponent, view, R.layout.activity_service_process);
    }
}
