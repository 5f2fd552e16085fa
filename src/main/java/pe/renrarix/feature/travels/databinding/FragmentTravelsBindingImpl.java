/*
 * Concrete binding for fragment_travels whose only binding work is forwarding the title into the
 * nested top-bar binding. It maps the root, the include and three views found by id into a
 * five-slot array, and hands all but the root to the base class. It keeps a three-bit dirty word:
 * 0x1 for a change reported by layoutTop, 0x2 for the title and 0x4 for a full invalidation.
 * executeBindings clears the word under the lock, pushes the title only when 0x2 or 0x4 is set,
 * and then always runs the top bar's pending work.
 */
package pe.renrarix.feature.travels.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import pe.renrarix.feature.travels.R;

public class FragmentTravelsBindingImpl extends FragmentTravelsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 holds the root, 1 the included top bar, and 2 to 4 the views found by id
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_fragment_top"},
            new int[] {1},
            new int[] {R.layout.layout_fragment_top});
        // These views carry no binding expressions, so they are found by id and given slots 2, 3
        // and 4. The slot numbers must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rvHistory, 3);
        sViewsWithIds.put(R.id.llEmpty, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTravelsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTravelsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the nested layoutTop. The casts take slots 1, 4, 2, 3 in that order
        // to match the parameter order of the base constructor.
        super(bindingComponent, root, 1
            , (pe.grupodia.core.databinding.LayoutFragmentTopBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.layoutTop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full bit is set, and it also passes the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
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
        if (layoutTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25 is known here; any other id is left unset and reported with false.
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
            // Example: a title set after construction gives 0x2, and 0x2 & 0x6 is non-zero, so the
            // next pass pushes it to the top bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Field id 0 sets bit 0x1, which is outside the 0x6 mask, so the pass it schedules only
        // runs the top bar's own bindings.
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
        // Read after the flags are taken, so a title set during this pass is handled by the pass
        // that its own setter schedules.
        java.lang.String title = mTitle;
        // title plus invalidate all, so the top bar gets the title on the first pass.
        if ((dirtyFlags & 0x6L) != 0) {
                layoutTop.setTitle(title);
        }
        // Runs every time, so the nested binding's dirty bits are flushed within this pass.
        executeBindingsOn(layoutTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTop
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
