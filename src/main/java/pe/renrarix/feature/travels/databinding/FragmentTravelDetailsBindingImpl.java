/*
 * Concrete binding for fragment_travel_details that copies fields of a Service into eight text
 * views and forwards a title into the nested top-bar binding. Setters store a value, OR a bit into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears the flags under the
 * lock, then recomputes only the groups whose bits are set. Bit 0x1 marks a change reported by the
 * nested binding, 0x2 the service, 0x4 the title and 0x8 a full invalidation, which both groups
 * also test. invalidateAll, setLifecycleOwner and the pending check all reach through to
 * layoutTop, so the two bindings stay in step.
 */
package pe.renrarix.feature.travels.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import pe.renrarix.feature.travels.R;

public class FragmentTravelDetailsBindingImpl extends FragmentTravelDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 holds the root LinearLayout, 1 the included top bar, and 2 through 9 the
        // text views filled in executeBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view in slot 0 contains the layout_fragment_top include, and that include's binding
        // goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_fragment_top"},
            new int[] {1},
            new int[] {R.layout.layout_fragment_top});
        // No views are looked up by id, since every mapped view is the root, the include or a
        // bound text view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentTravelDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the ten-slot array before the private
        // constructor reads it, so the casts below see every slot filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTravelDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the nested layoutTop binding, and its changes arrive through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (pe.grupodia.core.databinding.LayoutFragmentTopBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared as soon as the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Registers layoutTop as a binding contained in this one.
        setContainedBinding(this.layoutTop);
        setRootTag(root);
        // Sets bit 0x8, so the first pass fills every text view and the top bar even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of ORing into them, because the full bit 0x8
                // already satisfies both the 0xa and 0xc tests.
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so its own views also refresh on the next pass.
        layoutTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts as pending here, because executeBindings runs it
        // through executeBindingsOn.
        if (layoutTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 routes to setService and 25 to setTitle; any other id stores nothing and returns
        // false. An object of the wrong type throws ClassCastException at the cast.
        if (19 == variableId) {
            setService((pe.renrarix.core.model.Service) variable);
        }
        else if (25 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setService(@Nullable pe.renrarix.core.model.Service Service) {
        // The field is written outside the lock, then read again at the start of executeBindings.
        this.mService = Service;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 19 that setVariable maps to the service, so property listeners on this
        // binding hear of the change.
        notifyPropertyChanged(19);
        // Example: calling setService alone leaves the flags at 0x2, so the next pass runs the 0xa
        // group and skips the 0xc title group.
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the top bar observes under the same lifecycle.
        layoutTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is layoutTop, the only local field allowed by the count of 1 given to the
                // base constructor.
                return onChangeLayoutTop((pe.grupodia.core.databinding.LayoutFragmentTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTop(pe.grupodia.core.databinding.LayoutFragmentTopBinding LayoutTop, int fieldId) {
        // Only field id 0 is recorded, and other ids return false. Bit 0x1 is in neither the 0xa
        // nor the 0xc mask, so it only makes a pass pending, in which executeBindingsOn refreshes
        // the top bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under one lock, so a setter that runs during this
            // pass sets its bit again and schedules another pass, and no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works from one consistent
        // pair.
        pe.renrarix.core.model.Service service = mService;
        java.lang.String title = mTitle;
        java.lang.String serviceDateTime = null;
        java.lang.String serviceOriginAddress = null;
        java.lang.String serviceDestinationAddress = null;
        java.lang.String serviceReadableTotal = null;
        java.lang.String servicePaymentTypeDescription = null;
        java.lang.String serviceDriverNames = null;
        java.lang.String serviceDriverCabDetails = null;
        java.lang.String serviceDriverCabPlate = null;
        pe.renrarix.core.model.Direction serviceOrigin = null;
        pe.renrarix.core.model.Direction serviceDestination = null;
        pe.renrarix.core.model.Payment servicePayment = null;
        pe.renrarix.core.model.PaymenType servicePaymentType = null;
        pe.renrarix.core.model.Driver serviceDriver = null;

        // 0xa is 0x2 | 0x8, so the service-derived strings are computed when the service changed
        // or on a full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {



                if (service != null) {
                    // read service.dateTime
                    serviceDateTime = service.getDateTime();
                    // read service.origin
                    serviceOrigin = service.getOrigin();
                    // read service.destination
                    serviceDestination = service.getDestination();
                    // read service.getReadableTotal()
                    serviceReadableTotal = service.getReadableTotal();
                    // read service.payment
                    servicePayment = service.getPayment();
                    // read service.driver
                    serviceDriver = service.getDriver();
                }


                // Each nested read is guarded, so a null service, origin or destination leaves
                // that text null instead of throwing.
                if (serviceOrigin != null) {
                    // read service.origin.address
                    serviceOriginAddress = serviceOrigin.getAddress();
                }
                if (serviceDestination != null) {
                    // read service.destination.address
                    serviceDestinationAddress = serviceDestination.getAddress();
                }
                // read ("S/ ") + (service.getReadableTotal())
                serviceReadableTotal = ("S/ ") + (serviceReadableTotal);
                // Payment and its type are read in two steps; a missing payment or type leaves the
                // description null.
                if (servicePayment != null) {
                    // read service.payment.type
                    servicePaymentType = servicePayment.getType();
                }
                if (servicePaymentType != null) {
                    // read service.payment.type.description
                    servicePaymentTypeDescription = servicePaymentType.getDescription();
                }
                // A service without a driver leaves the driver and cab lines empty.
                if (serviceDriver != null) {
                    // read service.driver.names
                    serviceDriverNames = serviceDriver.getNames();
                    // read service.driver.cabDetails
                    serviceDriverCabDetails = serviceDriver.getCabDetails();
                    // read service.driver.cabPlate
                    serviceDriverCabPlate = serviceDriver.getCabPlate();
                }
        }
        // This uses the same mask as the read block, so views are set only from values computed in
        // this pass.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serviceDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, serviceOriginAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, serviceDestinationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, serviceReadableTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, servicePaymentTypeDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, serviceDriverNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, serviceDriverCabDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, serviceDriverCabPlate);
        }
        // 0xc is 0x4 | 0x8, so the title is pushed on a title change or a full invalidation, but
        // not when only the service changed.
        if ((dirtyFlags & 0xcL) != 0) {
                layoutTop.setTitle(title);
        }
        // Runs the nested binding's pending work in this same pass, whether or not any bit of this
        // binding was set.
        executeBindingsOn(layoutTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTop
        flag 1 (0x2L): service
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
