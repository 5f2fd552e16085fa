/*
 * Holds the sign-in-by-email screen's views and binds no data into them. The constructor maps the
 * inflated tree into a seven-slot array, passes the six views found by id to the base class, tags
 * the root with this binding and marks everything dirty. The rebind that follows runs
 * executeBindings, which only clears the dirty flags. Those flags are the only shared state, and
 * every read or write of them synchronizes on this.
 */
package pe.renrarix.pasajero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pe.renrarix.pasajero.R;

/**
 * Binding for fragment_signin_email. Every view is found by id; the layout binds no data.
 */
public class FragmentSigninEmailBindingImpl extends FragmentSigninEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers are slot indexes into the array that mapBindings fills. Slot 0 is the
        // root, so the six ids take 1 to 6 and the array needs 7 entries.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.email, 2);
        sViewsWithIds.put(R.id.password, 3);
        sViewsWithIds.put(R.id.forgotPassword, 4);
        sViewsWithIds.put(R.id.logIn, 5);
        sViewsWithIds.put(R.id.llFacebook, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSigninEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Adding a view by id means raising this count past its new slot, or the lookup array is
        // too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSigninEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the lookup read, so the root's tag is free again.
        this.mboundView0.setTag(null);
        // Links the root to this binding so later lookups of the view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists here. hasPendingBindings stays true until executeBindings
                // sets the flags back to 0.
                mDirtyFlags = 0x1L;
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
        // Any id is reported as set and nothing is stored, since nothing is bound.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
