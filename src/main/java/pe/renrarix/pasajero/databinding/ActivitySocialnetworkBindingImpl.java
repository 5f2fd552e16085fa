/*
 * Concrete binding that maps the social network layout, including the top bar built from
 * layout_fragment_top, and pushes the title into that nested binding. setTitle sets a dirty bit
 * and requests a rebind. executeBindings then copies mTitle into layoutTop and runs the nested
 * binding's own pass. Invalidation, pending checks and the lifecycle owner are all forwarded to
 * layoutTop, so the two bindings move together.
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

public class ActivitySocialnetworkBindingImpl extends ActivitySocialnetworkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0 holds an include of layout_fragment_top whose binding goes into slot 1. The rows
        // take slots 2 to 5, giving six slots in all.
        sIncludes.setIncludes(0, 
            new String[] {"layout_fragment_top"},
            new int[] {1},
            new int[] {R.layout.layout_fragment_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.youtube, 2);
        sViewsWithIds.put(R.id.tiktok, 3);
        sViewsWithIds.put(R.id.facebook, 4);
        sViewsWithIds.put(R.id.instagram, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySocialnetworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySocialnetworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for layoutTop, whose changes arrive in onFieldChange as local
        // id 0.
        super(bindingComponent, root, 1
            , (pe.renrarix.core.ui.ItemInfoView) bindings[4]
            , (pe.renrarix.core.ui.ItemInfoView) bindings[5]
            , (pe.grupodia.core.databinding.LayoutFragmentTopBinding) bindings[1]
            , (pe.renrarix.core.ui.ItemInfoView) bindings[3]
            , (pe.renrarix.core.ui.ItemInfoView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the nested binding to this one, so its rebind requests are run as part of this
        // binding's pass.
        setContainedBinding(this.layoutTop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The nested binding keeps separate dirty flags, so it must be invalidated as well for a
        // full refresh.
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
        // 25 is the id under which title is both set here and notified in setTitle. Any other id
        // is rejected with false.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes with the same owner as this one.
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
        // Only field id 0 from layoutTop sets bit 0x1. Other field changes are ignored and return
        // false.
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
            // Reads and clears the flags under the lock. A setTitle arriving during the pass
            // therefore sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // title plus invalidate all, so the top bar gets the title on the first pass.
        if ((dirtyFlags & 0x6L) != 0) {
                layoutTop.setTitle(title);
        }
        // Runs whether or not the title changed. For example, flags 0x1 alone give 0x1 & 0x6 = 0,
        // so setTitle is skipped, but layoutTop still executes its own pending work.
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
