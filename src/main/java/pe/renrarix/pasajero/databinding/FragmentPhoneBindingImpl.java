/*
 * Implements the phone sign-in binding. It wires the root ConstraintLayout, the bottom bar, the
 * id'd views and the two included forms. On rebind it derives visibilities from two booleans and
 * forwards the phone number and resend timer text to the SMS code form. Each of the four setters
 * sets one dirty bit, notifies its property id and requests a rebind. executeBindings snapshots
 * and clears the mask under the lock, works out what the set bits need and touches only those
 * views. Both included bindings are children, receiving forwarded invalidation, pending checks,
 * lifecycle owner and execution after the parent's own updates.
 */
package pe.renrarix.pasajero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pe.renrarix.pasajero.R;

public class FragmentPhoneBindingImpl extends FragmentPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root, 1 bottom, 2 and 3 the phone and SMS forms, 4 to 6 llFacebook,
        // llEmail and continueBtn.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_fill_phone_number", "layout_fill_sms_code"},
            new int[] {2, 3},
            new int[] {R.layout.layout_fill_phone_number, R.layout.layout_fill_sms_code});
        // Only views reached by id are listed here; bottom and the two includes get their slots
        // another way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llFacebook, 4);
        sViewsWithIds.put(R.id.llEmail, 5);
        sViewsWithIds.put(R.id.continueBtn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched, the phone form as 0 and the SMS form as 1, matching
        // onFieldChange; slots 5 and 4 are passed in that order because the constructor takes
        // llEmail before llFacebook.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[6]
            , (pe.renrarix.pasajero.databinding.LayoutFillPhoneNumberBinding) bindings[2]
            , (pe.renrarix.pasajero.databinding.LayoutFillSmsCodeBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // bottom is the only non-root view in this layout whose property the rebind sets, and it
        // takes slot 1.
        this.bottom.setTag(null);
        setContainedBinding(this.layoutFillPhoneNumber);
        setContainedBinding(this.layoutFillSmsCode);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind so both forms start with the correct visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x40, which alone marks every input as changed.
                mDirtyFlags = 0x40L;
        }
        // Both children are invalidated so their own bindings rerun in the same pass.
        layoutFillPhoneNumber.invalidateAll();
        layoutFillSmsCode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here.
        if (layoutFillPhoneNumber.hasPendingBindings()) {
            return true;
        }
        if (layoutFillSmsCode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id calls the setter that notifies the same id; casting a null to boolean for id 21
        // or 10 throws NullPointerException on unboxing, and any unknown id returns false.
        if (21 == variableId) {
            setShowEnterSmsScreen((boolean) variable);
        }
        else if (10 == variableId) {
            setHideLoginButton((boolean) variable);
        }
        else if (24 == variableId) {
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

    @Override
    public void setShowEnterSmsScreen(boolean ShowEnterSmsScreen) {
        this.mShowEnterSmsScreen = ShowEnterSmsScreen;
        synchronized(this) {
            // Bit 0x4 marks the SMS screen flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setHideLoginButton(boolean HideLoginButton) {
        this.mHideLoginButton = HideLoginButton;
        synchronized(this) {
            // Bit 0x8 marks the login button flag.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTimerToResend(@Nullable String TimerToResend) {
        this.mTimerToResend = TimerToResend;
        synchronized(this) {
            // Bit 0x10 marks the timer text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setPhoneNumber(@Nullable String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            // Bit 0x20 marks the phone number.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children observe with the same lifecycle owner as this binding.
        layoutFillPhoneNumber.setLifecycleOwner(lifecycleOwner);
        layoutFillSmsCode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFillPhoneNumber((pe.renrarix.pasajero.databinding.LayoutFillPhoneNumberBinding) object, fieldId);
            case 1 :
                return onChangeLayoutFillSmsCode((pe.renrarix.pasajero.databinding.LayoutFillSmsCodeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutFillPhoneNumber(pe.renrarix.pasajero.databinding.LayoutFillPhoneNumberBinding LayoutFillPhoneNumber, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the phone form sets its bit; other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutFillSmsCode(pe.renrarix.pasajero.databinding.LayoutFillSmsCodeBinding LayoutFillSmsCode, int fieldId) {
        switch (fieldId) {
            // Likewise, only field id 0 from the SMS form sets bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the mask in one locked step so a setter running mid-pass leaves a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are copied into locals once, so the whole pass works from one set of values.
        boolean showEnterSmsScreen = mShowEnterSmsScreen;
        boolean hideLoginButton = mHideLoginButton;
        java.lang.String timerToResend = mTimerToResend;
        java.lang.String phoneNumber = mPhoneNumber;
        // These defaults stay in place only when their guard below is false, and then the matching
        // setVisibility call is skipped too.
        int phoneVisibility = View.VISIBLE;
        int smsVisibility = View.VISIBLE;
        int bottomVisibility = View.VISIBLE;

        // 0x44 means the SMS flag (0x4) or invalidate-all (0x40) changed; the bits from 0x80 up
        // are written only into the local copy.
        if ((dirtyFlags & 0x44L) != 0) {
            if (showEnterSmsScreen) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
            }

            // the phone form and the SMS code form are shown alternately
            phoneVisibility = (showEnterSmsScreen) ? View.GONE : View.VISIBLE;
            // Example: true gives the phone form GONE and the SMS form VISIBLE, false gives the
            // reverse, so exactly one form shows.
            smsVisibility = (showEnterSmsScreen) ? View.VISIBLE : View.GONE;
        }
        // 0x4c adds the login button bit (0x8), since the bottom bar depends on both booleans.
        if ((dirtyFlags & 0x4cL) != 0) {
            if (hideLoginButton) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // Reached when the hideLoginButton false branch set 0x200; if the SMS inputs changed, it
        // records the same SMS branch bits again.
        if ((dirtyFlags & 0x200L) != 0) {
            if ((dirtyFlags & 0x44L) != 0) {
                if (showEnterSmsScreen) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // the bottom bar is hidden on the SMS screen or when the login button is hidden
            hideLoginButton = (hideLoginButton) ? true : showEnterSmsScreen;
            // The local now holds the OR of both flags, without touching mHideLoginButton; e.g.
            // hide false and SMS true gives true, so the bar is GONE.
            if (hideLoginButton) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            bottomVisibility = (hideLoginButton) ? View.GONE : View.VISIBLE;
        }

        // The bar is updated whenever either boolean or invalidate-all changed.
        if ((dirtyFlags & 0x4cL) != 0) {
            this.bottom.setVisibility(bottomVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Visibility is set on each included form's root view, not on a view inside it.
            this.layoutFillPhoneNumber.getRoot().setVisibility(phoneVisibility);
            this.layoutFillSmsCode.getRoot().setVisibility(smsVisibility);
        }
        // 0x60 is the phone number (0x20) or invalidate-all; the number goes only to the SMS form.
        if ((dirtyFlags & 0x60L) != 0) {
            this.layoutFillSmsCode.setPhoneNumber(phoneNumber);
        }
        // 0x50 is the timer text (0x10) or invalidate-all.
        if ((dirtyFlags & 0x50L) != 0) {
            this.layoutFillSmsCode.setTimerToResend(timerToResend);
        }
        // The children bind after receiving their inputs above, so forwarded values appear in this
        // same pass.
        executeBindingsOn(layoutFillPhoneNumber);
        executeBindingsOn(layoutFillSmsCode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: layoutFillPhoneNumber
        0x2L: layoutFillSmsCode
        0x4L: showEnterSmsScreen
        0x8L: hideLoginButton
        0x10L: timerToResend
        0x20L: phoneNumber
        0x40L: invalidate all
        0x80L and above: branch markers
    */
}
