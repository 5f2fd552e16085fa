/*
 * Binds the SMS-code layout, where two string variables drive the header text, the countdown text,
 * and which of the resend row and the countdown is visible. Setters store the value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears the bits under the
 * lock, then updates only the views whose inputs changed. The constructor finishes mapping views
 * and clearing their tags before invalidateAll, because that first pass touches every bound view.
 */
package pe.renrarix.pasajero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pe.renrarix.pasajero.R;

public class LayoutFillSmsCodeBindingImpl extends LayoutFillSmsCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression go to fixed slots 4 to 7 of the bindings array;
        // slots 0 to 3 hold the views found through expression tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.code, 5);
        sViewsWithIds.put(R.id.btnResendCode, 6);
        sViewsWithIds.put(R.id.continueBtn, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutFillSmsCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 8-slot array, which the private constructor then
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutFillSmsCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once the lookup that used them is done.
        this.llResendCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvResendIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit; it falls inside both masks 0x5 and 0x6 that
                // executeBindings tests, so one pass refreshes every bound view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 is the one this class announces for the timer and 16 the one for the phone number.
        // A non-String value throws ClassCastException, and an unknown id returns false so the
        // caller can tell that this layout has no such variable.
        if (24 == variableId) {
            setTimerToResend((String) variable);
        }
        else if (16 == variableId) {
            setPhoneNumber((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimerToResend(@Nullable String TimerToResend) {
        this.mTimerToResend = TimerToResend;
        // Bit 0x1 marks the timer. It is set under the same lock executeBindings uses for its
        // snapshot, so a change made during a pass stays pending for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setPhoneNumber(@Nullable String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked because the local field count is 0, so a field change
        // never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timerToResend = mTimerToResend;
        java.lang.String phoneNumber = mPhoneNumber;
        boolean hasTimerToResend = false;
        java.lang.String timerToResendResourcesGetStringCanResendSmsCodeInXTimerToResend = null;
        int llResendCodeVisibility = 0;
        int tvResendIndicatorVisibility = 0;

        // The 0x5 mask means the timer changed or everything did. Example: after
        // setTimerToResend("0:30") the flags are 0x1, so 0x1 & 0x5 runs the timer blocks while 0x1
        // & 0x6 is 0 and the header stays as it was.
        if ((dirtyFlags & 0x5L) != 0) {



                if (timerToResend != null) {
                    // read timerToResend != null
                    hasTimerToResend = true;
                }
                // Bits 0x8 to 0x40 record which side of the null check was taken; they are set
                // only in the local copy, so mDirtyFlags is unaffected.
                if((dirtyFlags & 0x5L) != 0) {
                    if(hasTimerToResend) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                // read tvResendIndicator.getResources().getString(R.string.can_resend_sms_code_in_x, timerToResend)
                timerToResendResourcesGetStringCanResendSmsCodeInXTimerToResend = tvResendIndicator.getResources().getString(R.string.can_resend_sms_code_in_x, timerToResend);
            // read timerToResend != null ? View.GONE : View.VISIBLE
            llResendCodeVisibility = ((hasTimerToResend) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read timerToResend != null ? View.VISIBLE : View.GONE
            tvResendIndicatorVisibility = ((hasTimerToResend) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        java.lang.String mboundView1ResourcesGetStringFillSmsCodePhoneNumber = null;

        // The header string is formatted with the phone number as its argument whenever the number
        // changed or a full refresh is pending.
        if ((dirtyFlags & 0x6L) != 0) {

                // read mboundView1.getResources().getString(R.string.fill_sms_code, phoneNumber)
                mboundView1ResourcesGetStringFillSmsCodePhoneNumber = mboundView1.getResources().getString(R.string.fill_sms_code, phoneNumber);
        }
        // With a non-null timer the resend row is GONE and the countdown is VISIBLE. With null the
        // row shows and the countdown is hidden, although its text is still formatted and set.
        if ((dirtyFlags & 0x5L) != 0) {

            this.llResendCode.setVisibility(llResendCodeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResendIndicator, timerToResendResourcesGetStringCanResendSmsCodeInXTimerToResend);
            this.tvResendIndicator.setVisibility(tvResendIndicatorVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1ResourcesGetStringFillSmsCodePhoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
