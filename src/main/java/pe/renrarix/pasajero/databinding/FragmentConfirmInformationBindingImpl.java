/*
 * Binds a User to the confirm-information screen. setUser stores the user, raises flag 0x1 and
 * schedules a pass. executeBindings then reads the names, email, phone number and country ISO
 * code, and writes them into the three edit texts and the country picker. The constructor maps
 * eleven views out of the inflated tree, clears their binding tags and calls invalidateAll, so the
 * first pass always runs. mDirtyFlags is the only state shared between the setter and the binding
 * pass, and every read or write of it takes the object lock. Views found only by id, such as the
 * password field and register button, are exposed but never written here.
 */
package pe.renrarix.pasajero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pe.renrarix.core.model.User;
import pe.renrarix.pasajero.R;

/**
 * Fills names, email and phone number from user and hands its country ISO code to the picker.
 * Flags: 0x1 user, 0x2 full rebind.
 */
public class FragmentConfirmInformationBindingImpl extends FragmentConfirmInformationBinding  {

    /**
     * Always null: this layout has no included binding layouts for mapBindings to bind in place.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views that carry no binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are the bound views, found by their binding_N tags. The views below have
        // no expressions and are found by id.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes the private constructor reads; back in slot 5
        // becomes the second ImageView argument.
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.avatar, 6);
        sViewsWithIds.put(R.id.password, 7);
        sViewsWithIds.put(R.id.cbTerms, 8);
        sViewsWithIds.put(R.id.termsConditions, 9);
        sViewsWithIds.put(R.id.register, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Used when a layout is bound: maps the tree into an eleven-slot array and hands it to the
     * private constructor.
     */
    public FragmentConfirmInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the ScrollView root, 1 to 4 the bound views, 5 to 10 the id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, since User is a plain variable. The arguments follow the
        // parent constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.CheckBox) bindings[8]
            , (com.hbb20.CountryCodePicker) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding_N markers once each view is captured; after this the views are
        // reached only through the fields of this object.
        this.countryPicker.setTag(null);
        this.email.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.names.setTag(null);
        this.phoneNumber.setTag(null);
        // setRootTag marks the root with this binding, so a later lookup on that view finds this
        // instance.
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than ORing them in. executeBindings treats 0x2 like a
     * user change and rewrites all four views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true from a setter call until executeBindings takes and clears the flags; there is
     * no included binding to check.
     */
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
        // 26 is user; any other id is refused.
        if (26 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The user is stored before the flag is raised, so a pass that sees 0x1 reads the new value.
     * Null is accepted and gives null values for all four views on the next pass.
     */
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 26 changed.
        notifyPropertyChanged(26);
        // Schedules executeBindings instead of writing the views now, so several setter calls in a
        // row fold into one pass.
        super.requestRebind();
    }

    /**
     * Always false: no observable field is registered, so no field change can mark this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works from a snapshot of the flags, so only the state seen at the start of the pass is
     * applied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen under one lock, so a flag raised by a setter lands either in
            // this snapshot or in the next pass, never in neither.
            mDirtyFlags = 0;
        }
        // Read once into a local, so every getter below is called on the same user object.
        pe.renrarix.core.model.User user = mUser;
        java.lang.String userNames = null;
        java.lang.String userEmail = null;
        java.lang.String userPhoneNumber = null;
        java.lang.String userCountryIsoCode = null;

        // 0x3 is user (0x1) plus full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user, all four values stay null. For example, after setUser(null)
                // dirty is 0x1, 0x1 & 0x3 is nonzero, and the picker and the three fields receive
                // null.
                if (user != null) {
                    // read user.names
                    userNames = user.getNames();
                    // read user.email
                    userEmail = user.getEmail();
                    // read user.phoneNumber
                    userPhoneNumber = user.getPhoneNumber();
                    // read user.countryIsoCode
                    userCountryIsoCode = user.getCountryIsoCode();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            pe.renrarix.core.ui.CustomBindersKt.setDefaultCountryIso(this.countryPicker, userCountryIsoCode);
            // TextViewBindingAdapter.setText skips the write when the contents have not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, userEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.names, userNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, userPhoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
