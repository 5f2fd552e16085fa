/*
 * Turns a Service and a Driver into the finished-trip summary: the driver's photo, names and cab
 * details, plus the fare and destination address. Each setter stores its object, raises its own
 * bit (0x1 for service, 0x2 for driver) and schedules a pass; invalidateAll sets 0x4.
 * executeBindings reads the dirty bits once and updates only a group whose bit, or 0x4, is set, so
 * a new driver leaves the fare views alone. The rating bar and button are found by id and never
 * written.
 */
package pe.renrarix.pasajero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pe.renrarix.pasajero.R;

/**
 * Shows who drove and what the trip cost: the driver's photo, names and cab come from driver, the
 * fare and destination from service.
 */
public class FragmentFinishRatingBindingImpl extends FragmentFinishRatingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the rating bar and button are mapped by id, into slots 6 and 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rbRating, 6);
        sViewsWithIds.put(R.id.ratingService, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentFinishRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root LinearLayout, 1 the photo, 2 to 5 the text views, and 6 and 7
        // the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFinishRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields: Service and Driver are plain variables, so the views change
        // only when a setter is called.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.RatingBar) bindings[6]
            );
        // Each bound view is captured and its binding tag cleared before the first pass is
        // scheduled.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 alone is enough for a full pass, because both masks in executeBindings include it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 19 selects the service and 6 the driver; any other id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (19 == variableId) {
                setService((pe.renrarix.core.model.Service) variable);
            }
            else if (6 == variableId) {
                setDriver((pe.renrarix.core.model.Driver) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Raises service bit 0x1 and tells observers that property 19 changed.
     */
    @Override
    public void setService(@Nullable pe.renrarix.core.model.Service service) {
        this.mService = service;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Raises driver bit 0x2 and tells observers that property 6 changed.
     */
    @Override
    public void setDriver(@Nullable pe.renrarix.core.model.Driver driver) {
        this.mDriver = driver;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Always false: no field is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared under one lock, so a setter call during the pass is kept
     * for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read into locals, so the group checks below work on one consistent
        // pair.
        pe.renrarix.core.model.Service service = mService;
        pe.renrarix.core.model.Driver driver = mDriver;
        java.lang.String serviceReadableTotalWithPromo = null;
        pe.renrarix.core.model.Direction serviceDestination = null;
        java.lang.String serviceDestinationAddress = null;
        java.lang.String driverPhoto = null;
        java.lang.String driverNames = null;
        java.lang.String driverCabDetails = null;

        // 0x5 is service (0x1) plus invalidate all (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                if (service != null) {
                    // read service.readableTotalWithPromo
                    serviceReadableTotalWithPromo = service.getReadableTotalWithPromo();
                    // read service.destination
                    serviceDestination = service.getDestination();
                }


                // read ("S/ ") + (service.readableTotalWithPromo)
                serviceReadableTotalWithPromo = ("S/ ") + (serviceReadableTotalWithPromo);
                // The fare has just been prefixed with "S/ ", so "12.50" becomes "S/ 12.50". The
                // address is read only if a destination exists; a service with no destination
                // leaves it null.
                if (serviceDestination != null) {
                    // read service.destination.address
                    serviceDestinationAddress = serviceDestination.getAddress();
                }
        }
        // 0x6 is driver (0x2) plus invalidate all (0x4). For example, after setDriver alone dirty
        // is 0x2, 0x2 & 0x5 is zero, and the fare block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null driver, the photo, names and cab details are all passed on as null.
                if (driver != null) {
                    // read driver.photo
                    driverPhoto = driver.getPhoto();
                    // read driver.names
                    driverNames = driver.getNames();
                    // read driver.cabDetails
                    driverCabDetails = driver.getCabDetails();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // loadCircleImageUrl receives the photo string as read, which may be null.
            pe.renrarix.core.ui.CustomBindersKt.loadCircleImageUrl(this.mboundView1, driverPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, driverNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, driverCabDetails);
        }
        // The two groups write different views, so running the driver group first has no effect on
        // these.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, serviceReadableTotalWithPromo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, serviceDestinationAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): service
        flag 1 (0x2L): driver
        flag 2 (0x4L): null
    flag mapping end*/
}
