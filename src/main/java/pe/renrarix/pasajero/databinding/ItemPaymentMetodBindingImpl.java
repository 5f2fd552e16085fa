/*
 * Binds one PaymentMethod to a row layout: setPaymentMethod stores the object and sets a dirty
 * bit, and executeBindings later reads that bit to push the method's icon, type description,
 * payment info and selection mark into the views. Dirty bits live in mDirtyFlags under the
 * instance lock. Bit 0x1 means the payment method changed, and bit 0x2 means invalidateAll asked
 * for a full refresh. executeBindings takes and clears both bits in one step. The constructor maps
 * every view before it calls invalidateAll, which schedules the first bind.
 */
package pe.renrarix.pasajero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pe.renrarix.pasajero.R;

public class ItemPaymentMetodBindingImpl extends ItemPaymentMetodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // container has no binding expression, so it is found by its view id and placed at index 5
        // of the array that mapBindings fills, after the tagged views 0 to 4.
        sViewsWithIds.put(R.id.container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemPaymentMetodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 6-slot array, one slot per tagged or id-mapped view;
        // a null sIncludes means no included layouts are expected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPaymentMetodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives bindings[4], [5] and [1] as its public view fields. The local
        // field count is 0 because no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.checked.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks every binding dirty and requests a bind, so the row is filled even if
        // setPaymentMethod is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since bit 0x2 alone already passes every test in
                // executeBindings (0x2 & 0x3 is non-zero).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 14 is the same id that setPaymentMethod sends to notifyPropertyChanged; any other id
            // returns false so the caller knows this layout has no such variable.
            if (14 == variableId) {
                setPaymentMethod((pe.renrarix.core.model.PaymentMethod) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setPaymentMethod(@Nullable pe.renrarix.core.model.PaymentMethod paymentMethod) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mPaymentMethod = paymentMethod;
        synchronized(this) {
            // OR keeps a pending 0x2 full refresh intact.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change at once, while the views change only when
        // the requested rebind runs.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // bind sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentMethodPaymentInfo = null;
        boolean paymentMethodSelected = false;
        int viewVISIBLEViewGONE = 0;
        pe.renrarix.core.model.PaymentMethod paymentMethod = mPaymentMethod;
        int paymentInfoEmptyViewGONEViewVISIBLE = 0;
        int paymentMethodIcon = 0;
        java.lang.String paymentTypeDescription = null;
        pe.renrarix.core.model.PaymenType paymentMethodPaymentType = null;
        boolean paymentInfoEmpty = false;

        // 0x3 combines the payment-method bit and the full-refresh bit; either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null payment method, every value keeps its default: null texts, icon 0
                // and selected false. The check mark is then GONE, and because
                // TextUtils.isEmpty(null) is true, the info text is GONE too.
                if (paymentMethod != null) {
                    // read paymentMethod.paymentInfo
                    paymentMethodPaymentInfo = paymentMethod.getPaymentInfo();
                    // read paymentMethod.selected
                    paymentMethodSelected = paymentMethod.getSelected();
                    // read paymentMethod.paymentType
                    paymentMethodPaymentType = paymentMethod.getPaymentType();
                    // read paymentMethod.icon
                    paymentMethodIcon = paymentMethod.getIcon();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(paymentMethodSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(paymentMethod.paymentInfo)
                paymentInfoEmpty = android.text.TextUtils.isEmpty(paymentMethodPaymentInfo);
                // read paymentMethod.selected ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((paymentMethodSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(paymentInfoEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(paymentMethod.paymentInfo) ? View.GONE : View.VISIBLE
                paymentInfoEmptyViewGONEViewVISIBLE = ((paymentInfoEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // A null payment type leaves only the description null; the icon, info and
                // selection are still applied.
                if (paymentMethodPaymentType != null) {
                    // read paymentMethod.paymentType.description
                    paymentTypeDescription = paymentMethodPaymentType.getDescription();
                }
        }
        // Views are written only when the same bits were set. For example, selected true with
        // paymentInfo "" gives checked VISIBLE and mboundView3 GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.checked.setVisibility(viewVISIBLEViewGONE);
            pe.renrarix.core.ui.CustomBindersKt.loadResImage(this.icon, paymentMethodIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, paymentTypeDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, paymentMethodPaymentInfo);
            this.mboundView3.setVisibility(paymentInfoEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentMethod
        flag 1 (0x2L): null
        flag 2 (0x4L): paymentMethod.selected ? View.VISIBLE : View.GONE
        flag 3 (0x8L): paymentMethod.selected ? View.VISIBLE : View.GONE
        flag 4 (0x10L): TextUtils.isEmpty(paymentMethod.paymentInfo) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(paymentMethod.paymentInfo) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
