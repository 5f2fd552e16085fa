/*
 * Concrete binding for one history row that copies a Service's date, origin and destination
 * addresses and a prefixed total into four text views. setService stores the value, sets bit 0x1
 * and requests a rebind, and invalidateAll sets the full bit 0x2. executeBindings takes and clears
 * the flags under the lock; if either bit is set, it rereads the service and sets all four texts.
 * With no observed fields and no nested bindings, those two calls are the only ways to mark a row
 * for refresh.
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

public class ItemHistoryBindingImpl extends ItemHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes, since the row holds only plain views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivDetails has no binding expression, so it is found by id and placed in slot 5, the last
        // of six.
        sViewsWithIds.put(R.id.ivDetails, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 holds the root, 1 to 4 the text views and 5 the details icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets 0x2, so a newly created row is filled on its first pass even if setService is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any earlier 0x1, which changes nothing because the 0x3 test
                // treats both bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero until executeBindings zeroes the word; with no nested binding, there is
            // nothing else to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 is the only variable; any other id returns false and leaves mService unchanged.
        if (19 == variableId) {
            setService((pe.renrarix.core.model.Service) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setService(@Nullable pe.renrarix.core.model.Service Service) {
        this.mService = Service;
        synchronized(this) {
            // Example: binding a row to a new service sets 0x1, which passes the 0x3 test and
            // refreshes all four texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        // The rebind is only scheduled, so the views change on the next pass, not during this
        // call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The word is cleared inside the lock, so a setService that races with this pass marks
            // the row again and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pe.renrarix.core.model.Service service = mService;
        java.lang.String serviceDateTime = null;
        java.lang.String serviceOriginAddress = null;
        java.lang.String serviceDestinationAddress = null;
        java.lang.String serviceReadableTotal = null;
        pe.renrarix.core.model.Direction serviceOrigin = null;
        pe.renrarix.core.model.Direction serviceDestination = null;

        // 0x3 covers both the service bit and the full bit, so there is a single group and every
        // text is recomputed together.
        if ((dirtyFlags & 0x3L) != 0) {



                if (service != null) {
                    // read service.dateTime
                    serviceDateTime = service.getDateTime();
                    // read service.origin
                    serviceOrigin = service.getOrigin();
                    // read service.destination
                    serviceDestination = service.getDestination();
                    // read service.getReadableTotal()
                    serviceReadableTotal = service.getReadableTotal();
                }


                // Each nested read is guarded, so a missing origin or destination leaves its text
                // null.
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
        }
        // This uses the same mask as above, so views are written only with values computed in this
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, serviceDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serviceOriginAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, serviceDestinationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, serviceReadableTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): service
        flag 1 (0x2L): null
    flag mapping end*/
}
