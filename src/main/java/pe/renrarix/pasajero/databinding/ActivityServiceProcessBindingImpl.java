/*
 * Keeps the service process screen in step with four variables by recording which ones changed as
 * bits in mDirtyFlags and updating only the affected views in executeBindings. Each setter stores
 * its value, sets its bit, notifies observers and requests a rebind. executeBindings then takes
 * and clears the flags under the lock, derives the driver, the status and a visibility from
 * service, and writes text, visibility and the driver card's inputs where the matching bits are
 * set. The included driver card is a nested binding that this one invalidates, checks for pending
 * work, gives the lifecycle owner to and executes last.
 */
package pe.renrarix.pasajero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pe.renrarix.pasajero.R;

/**
 * Shows the estimated time and, while the driver waits at the origin (EN_SITIO), the waiting
 * timer. The service, its driver and the driver's photo are handed on to the included driver card.
 */
public class ActivityServiceProcessBindingImpl extends ActivityServiceProcessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 4 is the bottom sheet holding the include, whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Size 9 matches the slot count passed to mapBindings; the tag name and layout id let
        // mapBindings build a LayoutDriverInfoBinding for slot 5.
        sIncludes.setIncludes(4, 
            new String[] {"layout_driver_info"},
            new int[] {5},
            new int[] {R.layout.layout_driver_info});
        // Views that have ids but no expressions get slots 6 to 8, so the base constructor can
        // receive them as typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flContentMap, 6);
        sViewsWithIds.put(R.id.currentLocation, 7);
        sViewsWithIds.put(R.id.backgroundOpacity, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The mboundView fields are views that carry expressions but no ids, so they are kept private
     * here instead of being public fields of the base.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the inflated tree once and fills the 9-slot array according to the two
     * tables above.
     */
    public ActivityServiceProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityServiceProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field, index 0, observes layoutDriverInfo.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (pe.renrarix.pasajero.databinding.LayoutDriverInfoBinding) bindings[5]
            );
        // Clearing the tags drops the binding markers the layout put on these views, now that they
        // are mapped to fields.
        this.bottomSheet.setTag(null);
        // Links the included card to this binding as its container.
        setContainedBinding(this.layoutDriverInfo);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding(root) can find it again.
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views, even before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which only invalidateAll sets; every mask in executeBindings
                // includes it (0x22, 0x24, 0x28, 0x30), so this one bit makes every block run.
                mDirtyFlags = 0x20L;
        }
        // The card keeps its own flags, so it has to be invalidated separately.
        layoutDriverInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card counts as pending here, because this binding executes
        // the card.
        if (layoutDriverInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the four ids this layout declares; any other id leaves every field
        // unchanged and returns false.
        boolean variableSet = true;
        // Ids as in the mapper's BR table: 19 service, 7 driverPhoto, 23 timer, 8
        // estimatedTimeToArrive.
        if (19 == variableId) {
            setService((pe.renrarix.core.model.Service) variable);
        }
        else if (7 == variableId) {
            setDriverPhoto((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setTimer((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setEstimatedTimeToArrive((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setService(@Nullable pe.renrarix.core.model.Service service) {
        this.mService = service;
        synchronized(this) {
            // Bit 0x2 is read through the mask 0x22, which drives the visibility and the card's
            // service and driver.
            mDirtyFlags |= 0x2L;
        }
        // 19 is the same service id that setVariable accepts, so property observers hear of the
        // change.
        notifyPropertyChanged(19);
        // Only schedules a pass; views change when executeBindings runs, so several setters in a
        // row lead to one binding pass.
        super.requestRebind();
    }
    @Override
    public void setDriverPhoto(@Nullable java.lang.String driverPhoto) {
        this.mDriverPhoto = driverPhoto;
        synchronized(this) {
            // 0x4 reaches only the driver photo block, through the mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setTimer(java.lang.String timer) {
        this.mTimer = timer;
        synchronized(this) {
            // 0x8 reaches only the timer text, through the mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setEstimatedTimeToArrive(java.lang.String estimatedTimeToArrive) {
        this.mEstimatedTimeToArrive = estimatedTimeToArrive;
        synchronized(this) {
            // 0x10 reaches only the arrival text, through the mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included card follows the same lifecycle owner as this binding.
        layoutDriverInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included card, the only object this binding watches.
                return onChangeLayoutDriverInfo((pe.renrarix.pasajero.databinding.LayoutDriverInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDriverInfo(pe.renrarix.pasajero.databinding.LayoutDriverInfoBinding LayoutDriverInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only property id 0, meaning the whole object, sets bit 0x1; any other
                        // property id returns false and schedules nothing.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags under the lock means a setter called during this pass
        // sets fresh bits for the next pass instead of having them cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, and the whole pass uses those values.
        pe.renrarix.core.model.Service service = mService;
        java.lang.String driverPhoto = mDriverPhoto;
        java.lang.String timer = mTimer;
        java.lang.String estimatedTimeToArrive = mEstimatedTimeToArrive;
        pe.renrarix.core.model.Driver serviceDriver = null;
        pe.renrarix.core.model.EstadoServicio serviceEstado = null;
        boolean serviceEstadoEnSitio = false;
        int serviceEstadoEnSitioViewVISIBLEViewGONE = 0;

        // Runs on a service change or a full invalidate; after invalidateAll, dirtyFlags is 0x20,
        // and 0x20 & 0x22 is nonzero.
        if ((dirtyFlags & 0x22L) != 0) {



                // A null service leaves driver and estado null, so the status test gives false,
                // the container is hidden and the card receives nulls.
                if (service != null) {
                    // read service.driver
                    serviceDriver = service.getDriver();
                    // read service.estado
                    serviceEstado = service.getEstado();
                }


                // read service.estado == EstadoServicio.EN_SITIO
                serviceEstadoEnSitio = serviceEstado == pe.renrarix.core.model.EstadoServicio.EN_SITIO;
            // Records the chosen visibility branch in the local copy only, 0x80 for VISIBLE and
            // 0x40 for GONE; mDirtyFlags is not touched.
            if((dirtyFlags & 0x22L) != 0) {
                if(serviceEstadoEnSitio) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read service.estado == EstadoServicio.EN_SITIO ? View.VISIBLE : View.GONE
                serviceEstadoEnSitioViewVISIBLEViewGONE = ((serviceEstadoEnSitio) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // The mask 0x30 fires for estimatedTimeToArrive (0x10) or a full invalidate (0x20).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, estimatedTimeToArrive);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Visible only when estado is EN_SITIO; any other status, or a null service, hides it
            // with GONE so it takes no space.
            this.mboundView2.setVisibility(serviceEstadoEnSitioViewVISIBLEViewGONE);
            // The card receives the service and its driver together, so both change in the same
            // pass.
            this.layoutDriverInfo.setService(service);
            this.layoutDriverInfo.setDriver(serviceDriver);
        }
        // The mask 0x28 fires for timer (0x8) or a full invalidate (0x20).
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, timer);
        }
        // driverPhoto goes only to the card; no view of this layout uses it.
        if ((dirtyFlags & 0x24L) != 0) {

            this.layoutDriverInfo.setDriverPhoto(driverPhoto);
        }
        // The driver card runs after receiving its values so it renders the current ones.
        executeBindingsOn(layoutDriverInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDriverInfo
        flag 1 (0x2L): service
        flag 2 (0x4L): driverPhoto
        flag 3 (0x8L): timer
        flag 4 (0x10L): estimatedTimeToArrive
        flag 5 (0x20L): null
        flag 6 (0x40L): service.estado == EstadoServicio.EN_SITIO ? View.VISIBLE : View.GONE
        flag 7 (0x80L): service.estado == EstadoServicio.EN_SITIO ? View.VISIBLE : View.GONE
    flag mapping end*/
}
