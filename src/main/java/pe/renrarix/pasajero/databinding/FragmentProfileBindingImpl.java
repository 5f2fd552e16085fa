/*
 * Pushes the four profile variables into the views through a dirty-flag bitmask. Each setter
 * stores its value, sets its bit, notifies the property id and requests a rebind. executeBindings
 * later takes and clears the mask under the lock and updates only the views whose inputs changed.
 * Bit 0x20 stands for invalidate-all and is part of every test mask, so the first pass after
 * construction writes every view. The included top bar is a child binding: it is invalidated,
 * checked for pending work, given the lifecycle owner and executed along with this one, and its
 * changes arrive as local field 0.
 */
package pe.renrarix.pasajero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import pe.renrarix.pasajero.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the slot array; the include of layout_fragment_top sits under the
        // root, index 0, and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_fragment_top"},
            new int[] {1},
            new int[] {R.layout.layout_fragment_top});
        sViewsWithIds = new SparseIntArray();
        // Only slots 8 to 10 are found by id; slots 2 to 7 are not listed here and are filled from
        // the views the layout marks for binding.
        sViewsWithIds.put(R.id.password, 8);
        sViewsWithIds.put(R.id.verifyPhoneNumber, 9);
        sViewsWithIds.put(R.id.updateProfile, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent constructor's order, not slot order: for example
        // avatar comes from slot 2, email from slot 4 and the top bar from slot 1.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (pe.grupodia.core.databinding.LayoutFragmentTopBinding) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            );
        // Clearing these tags removes the lookup tags once the views are held in fields.
        this.avatar.setTag(null);
        this.email.setTag(null);
        this.names.setTag(null);
        this.sendReceiptByEmail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Registers layoutTop as a child, so rebinds of the top bar are driven through this
        // binding.
        setContainedBinding(this.layoutTop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, and it appears in each of the masks 0x22, 0x24, 0x28 and 0x30
                // tested in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated too, so the top bar rebinds fully on the same pass.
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
        // Work still pending in the top bar counts as pending here, even when this binding's own
        // flags are zero.
        if (layoutTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 25, 26, 16 and 3 select title, user, phone number and country code. A value of
        // the wrong type fails the cast, null passes it, and an unknown id returns false without
        // storing anything.
        if (25 == variableId) {
            setTitle((String) variable);
        }
        else if (26 == variableId) {
            setUser((pe.renrarix.core.model.User) variable);
        }
        else if (16 == variableId) {
            setPhoneNumber((String) variable);
        }
        else if (3 == variableId) {
            setCountryPhoneCod((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The value is stored before the bit is set; the lock guards only mDirtyFlags, not the
        // variable field.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The change is announced under this variable's id, 25, before the rebind is scheduled.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable pe.renrarix.core.model.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setPhoneNumber(@Nullable String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setCountryPhoneCod(@Nullable String CountryPhoneCod) {
        this.mCountryPhoneCod = CountryPhoneCod;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so any lifecycle-aware data in the top bar follows the same
        // lifecycle as this binding.
        layoutTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only tracked field, the included top bar; any other id is reported
        // as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTop((pe.grupodia.core.databinding.LayoutFragmentTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTop(pe.grupodia.core.databinding.LayoutFragmentTopBinding LayoutTop, int fieldId) {
        // fieldId 0 is the id for a change to all properties; only that case sets bit 0x1 and is
        // reported as handled.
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
            // The mask is copied and zeroed in one locked step, so a setter that runs during the
            // pass sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        pe.renrarix.core.model.User user = mUser;
        java.lang.String phoneNumber = mPhoneNumber;
        java.lang.String countryPhoneCod = mCountryPhoneCod;
        java.lang.String userPhoto = null;
        java.lang.String userNames = null;
        java.lang.String userEmail = null;
        boolean userSendReceipt = false;

        // 0x24 is user or invalidate-all; for example setUser alone leaves dirtyFlags at 0x4, 0x4
        // & 0x24 is non-zero, so the user values are read, while 0x4 & 0x22 is zero and the title
        // is not pushed again.
        if ((dirtyFlags & 0x24L) != 0) {



                // A null user leaves every value at its default, which clears the fields.
                if (user != null) {
                    // read user.photo
                    userPhoto = user.getPhoto();
                    // read user.names
                    userNames = user.getNames();
                    // read user.email
                    userEmail = user.getEmail();
                    // read user.sendReceipt
                    userSendReceipt = user.getSendReceipt();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // The title is not shown by this layout directly; it is handed to the included top
                // bar.
                layoutTop.setTitle(title);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The photo string goes to the circle-image loader even when it is null, as happens
            // for a null user.
            pe.renrarix.core.ui.CustomBindersKt.loadCircleImageUrl(this.avatar, userPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.names, userNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, userEmail);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sendReceiptByEmail, userSendReceipt);
        }
        // 0x30 is country code or invalidate-all, and 0x28 below is phone number or
        // invalidate-all, so each text view updates only on its own change.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, countryPhoneCod);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, phoneNumber);
        }
        // Runs the top bar's pending bindings after this pass has pushed the title into it.
        executeBindingsOn(layoutTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTop
        flag 1 (0x2L): title
        flag 2 (0x4L): user
        flag 3 (0x8L): phoneNumber
        flag 4 (0x10L): countryPhoneCod
        flag 5 (0x20L): null
    flag mapping end*/
}
