/*
 * Wires the main screen's drawer layout to the runtime, passing the User into the included menu
 * header and writing a constant version string to tvAppVersion. mapBindings fills eight slots: the
 * DrawerLayout root, the menu container, the version TextView, the included layout_menu_top
 * binding and four views found by id. setUser sets bit 0x2 and requests a rebind. executeBindings
 * forwards the user to layoutMenuTop when that bit or the full-refresh bit 0x4 is set, then runs
 * the included binding; bit 0x1 records changes reported by layoutMenuTop.
 */
package pe.renrarix.pasajero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import pe.renrarix.core.model.User;
import pe.renrarix.pasajero.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include hangs under slot 1 (llMenu) rather than under the root, and takes slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_menu_top"},
            new int[] {3},
            new int[] {R.layout.layout_menu_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_container, 4);
        sViewsWithIds.put(R.id.clMenuContent, 5);
        sViewsWithIds.put(R.id.rvMenu, 6);
        sViewsWithIds.put(R.id.btnBeDriver, 7);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order; the drawer root is slot 0, so
        // drawerLayout and the root view are the same object.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (pe.renrarix.pasajero.databinding.LayoutMenuTopBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.drawerLayout.setTag(null);
        setContainedBinding(this.layoutMenuTop);
        this.llMenu.setTag(null);
        this.tvAppVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, and that bit is the one condition that writes
                // the app version.
                mDirtyFlags = 0x4L;
        }
        layoutMenuTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMenuTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 26 routes to setUser; any other id returns false.
        if (26 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutMenuTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMenuTop((pe.renrarix.pasajero.databinding.LayoutMenuTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from the menu header sets bit 0x1; no view here depends on it, but it keeps
     * hasPendingBindings true until the next pass.
     */
    private boolean onChangeLayoutMenuTop(pe.renrarix.pasajero.databinding.LayoutMenuTopBinding LayoutMenuTop, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pe.renrarix.core.model.User user = mUser;
        java.lang.String appVersionString0 = "1.3.6";

        // Mask 0x6 is user (0x2) plus full refresh (0x4): after setUser, 0x2 & 0x6 = 2, and the
        // header gets the user.
        if ((dirtyFlags & 0x6L) != 0) {
                layoutMenuTop.setUser(user);
        }
        // The version string is constant, so it is written only on a full refresh; a later setUser
        // gives 0x2 & 0x4 = 0 and leaves tvAppVersion untouched.
        if ((dirtyFlags & 0x4L) != 0) {

            pe.renrarix.core.ui.CustomBindersKt.setAppVersion(this.tvAppVersion, appVersionString0);
        }
        // Runs the header's own pending bindings after it has received the user, so the new value
        // shows in the same pass.
        executeBindingsOn(layoutMenuTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMenuTop
        flag 1 (0x2L): user
    flag mapping end*/
}
