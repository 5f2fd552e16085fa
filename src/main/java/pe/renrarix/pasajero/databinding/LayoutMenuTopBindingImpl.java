/*
 * Fills the top menu from a single User: the photo goes to the avatar, and the names, the country
 * code joined with the phone number, and the rating go to three text views. setUser records the
 * value and sets dirty bit 0x1. executeBindings snapshots and clears the bits under the lock; if
 * the user bit or the full-refresh bit 0x2 is set, it re-reads every User getter and pushes all
 * four values together. The constructor maps views and clears their tags before invalidateAll runs
 * the first pass.
 */
package pe.renrarix.pasajero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutMenuTopBindingImpl extends LayoutMenuTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id alone, so all five views in the bindings array are found through
        // expression tags at indices 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutMenuTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutMenuTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        // Tags are cleared once mapBindings has used them to place each view.
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit from the flag mapping; together with the user bit it
                // forms the 0x3 mask tested in executeBindings.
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
        // 26 is the id this class announces for the user; a non-User value throws
        // ClassCastException, and any other id returns false.
        if (26 == variableId) {
            setUser((pe.renrarix.core.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable pe.renrarix.core.model.User User) {
        this.mUser = User;
        synchronized(this) {
            // The bit is set under the lock so that a pass already snapshotting the flags cannot
            // drop this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for field observation, so later changes inside a User object reach
        // the views only through setUser or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared atomically, so each change is applied once and
            // later bits wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pe.renrarix.core.model.User user = mUser;
        java.lang.String userPhoto = null;
        java.lang.String userPhoneNumber = null;
        java.lang.String userNames = null;
        java.lang.String userCountryPhoneCod = null;
        double userRating = 0.0;
        java.lang.String userCountryPhoneCodPhoneNumber = null;

        // Only one input exists, so a setUser call or a full refresh recomputes all four outputs
        // at once, with no per-field tracking.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null user skips every getter, leaving the strings null and the rating 0.0.
                // String concatenation then turns the null parts into "null", so code "+51" with
                // number "999" gives "+51 999" and a null user gives "null null".
                if (user != null) {
                    // read user.getPhoto()
                    userPhoto = user.getPhoto();
                    // read user.getPhoneNumber()
                    userPhoneNumber = user.getPhoneNumber();
                    // read user.getNames()
                    userNames = user.getNames();
                    // read user.getCountryPhoneCod()
                    userCountryPhoneCod = user.getCountryPhoneCod();
                    // read user.getRating()
                    userRating = user.getRating();
                }
                // read user.getCountryPhoneCod() + " " + user.getPhoneNumber()
                userCountryPhoneCodPhoneNumber = ((userCountryPhoneCod) + (" ")) + (userPhoneNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadCircleImageUrl and textFromDouble come from the core module's CustomBinders; the
            // photo string and the raw double rating are handed to them unchanged.
            pe.renrarix.core.ui.CustomBindersKt.loadCircleImageUrl(this.avatar, userPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userCountryPhoneCodPhoneNumber);
            pe.renrarix.core.ui.CustomBindersKt.textFromDouble(this.mboundView4, userRating);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
