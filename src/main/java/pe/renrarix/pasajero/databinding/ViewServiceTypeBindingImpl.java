/*
 * Binds a ServiceType to a card layout: the upper-cased description goes into the first text view
 * and the secondary description into the second. Setting the service type or calling invalidateAll
 * marks a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock, then writes both texts when either bit is set. The layout views are located
 * once in the constructor through mapBindings and kept in fixed slots.
 */
package pe.renrarix.pasajero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pe.renrarix.core.model.ServiceType;
import pe.renrarix.pasajero.R;

public class ViewServiceTypeBindingImpl extends ViewServiceTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes in the bindings array: innerContainer goes to slot 3 and
        // imageServiceType to slot 4, while slots 0 to 2 hold the root card and the two text
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.innerContainer, 3);
        sViewsWithIds.put(R.id.imageServiceType, 4);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewServiceTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for five slots, which is the highest index used (4) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewServiceTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes the texts even if no service type is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone is enough, because executeBindings treats
                // any bit within 0x3 the same way.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (20 == variableId) {
            setServiceType((ServiceType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceType(@Nullable ServiceType ServiceType) {
        this.mServiceType = ServiceType;
        synchronized(this) {
            // The field is stored before the flag is raised, so a pass that sees bit 0x1 also sees
            // the new object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
            // during this pass raises the flags again instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceTypeDescription = null;
        ServiceType serviceType = mServiceType;
        java.lang.String serviceTypeSecondaryDescription = null;
        java.lang.String serviceTypeDescriptionToUpperCase = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null service type leaves both strings null, and both text views are then given
                // null.
                if (serviceType != null) {
                    // read serviceType.description
                    serviceTypeDescription = serviceType.getDescription();
                    // read serviceType.getSecondaryDescription()
                    serviceTypeSecondaryDescription = serviceType.getSecondaryDescription();
                }


                // The upper-casing uses the default locale, so "economy" becomes "ECONOMY". A null
                // description keeps the upper-case value null while the secondary description is
                // still written.
                if (serviceTypeDescription != null) {
                    // read serviceType.description.toUpperCase()
                    serviceTypeDescriptionToUpperCase = serviceTypeDescription.toUpperCase();
                }
        }
        // Both views are written together for flags 0x1 (after setServiceType), 0x2 (after
        // invalidateAll) or 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, serviceTypeDescriptionToUpperCase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serviceTypeSecondaryDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceType
        flag 1 (0x2L): null
    flag mapping end*/
}
