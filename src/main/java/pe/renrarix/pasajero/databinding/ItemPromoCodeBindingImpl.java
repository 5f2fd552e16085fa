/*
 * Binds one Promo to three text views. setPromo stores the promo and sets dirty bit 0x1, and
 * executeBindings writes the promo's real code, its description and its due date prefixed with
 * "Vence ". Bit 0x2 is the full-refresh bit that invalidateAll sets from the constructor. Both
 * bits are read and cleared together under the instance lock.
 */
package pe.renrarix.pasajero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPromoCodeBindingImpl extends ItemPromoCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemPromoCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0 and the three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPromoCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the base class and no observable fields are tracked, so the count is 0.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the texts are set even if setPromo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // 18 is also the id setPromo reports to notifyPropertyChanged; other ids return false.
            if (18 == variableId) {
                setPromo((pe.renrarix.core.model.Promo) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setPromo(@Nullable pe.renrarix.core.model.Promo promo) {
        this.mPromo = promo;
        synchronized(this) {
            // OR keeps a pending full refresh in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setPromo call during binding re-marks
            // the binding and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String promoDueDate = null;
        java.lang.String promoRealPromoCode = null;
        java.lang.String promoDescription = null;
        pe.renrarix.core.model.Promo promo = mPromo;

        // Runs when either the promo bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null promo leaves all three strings null before the prefix is added.
                if (promo != null) {
                    // read promo.realPromoCode
                    promoRealPromoCode = promo.getRealPromoCode();
                    // read promo.description
                    promoDescription = promo.getDescription();
                    // read promo.dueDate
                    promoDueDate = promo.getDueDate();
                }


                // read ("Vence ") + (promo.dueDate)
                promoDueDate = ("Vence ") + (promoDueDate);
        }
        // Java concatenation turns a null due date into "Vence null", so the third view is never
        // empty; a due date d is shown as "Vence d".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, promoRealPromoCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, promoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, promoDueDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promo
        flag 1 (0x2L): null
    flag mapping end*/
}
