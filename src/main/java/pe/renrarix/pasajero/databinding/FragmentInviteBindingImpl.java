/*
 * Implements the invite binding by mapping the inflated tree into slots, tracking changed inputs
 * in a dirty bitmask and copying the title into the included top bar on each rebind. setTitle
 * records a bit and requests a rebind. executeBindings later snapshots and clears the mask under
 * the object lock, then does only the work the bits call for. The top-bar binding is registered as
 * a child, so invalidation, pending checks, the lifecycle owner and binding execution are all
 * forwarded to it.
 */
package pe.renrarix.pasajero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pe.renrarix.pasajero.R;

public class FragmentInviteBindingImpl extends FragmentInviteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: index 0 is the root LinearLayout and index 1 the included
        // layout_fragment_top, declared as an include of slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_fragment_top"},
            new int[] {1},
            new int[] {R.layout.layout_fragment_top});
        // No view in this layout needs a slot found by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched, the top-bar binding, which onFieldChange receives as local
        // field 0.
        super(bindingComponent, root, 1
            , (pe.grupodia.core.databinding.LayoutFragmentTopBinding) bindings[1]
            );
        // Registers the top bar as a child of this binding, so its change notifications reach
        // onFieldChange.
        setContainedBinding(this.layoutTop);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first rebind so the title reaches the top bar even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask: bit 0x4 alone makes every input count as
                // changed at the next rebind.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its own bindings rerun in the same pass.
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
        // Pending work in the top bar counts as pending for this binding.
        if (layoutTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the variable id this binding uses for title, the same one setTitle passes to
        // notifyPropertyChanged; any other id leaves state untouched and returns false.
        if (25 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Only the title bit is marked; the lock keeps this update from racing with
            // executeBindings clearing the mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child observes with the same lifecycle owner as this binding.
        layoutTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTop((pe.grupodia.core.databinding.LayoutFragmentTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTop(pe.grupodia.core.databinding.LayoutFragmentTopBinding LayoutTop, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the top bar marks it dirty; any other id returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a setter that runs during binding sets
        // a fresh bit instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // 0x6 is title (0x2) or invalidate-all (0x4); after construction the mask is 0x4, so the
        // title is pushed even if it was never set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutTop.setTitle(title);
        }
        // Runs the top bar's pending bindings now, so the title just set appears in the same pass.
        executeBindingsOn(layoutTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: layoutTop
        0x2L: title
        0x4L: invalidate all
    */
}
