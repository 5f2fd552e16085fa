/*
 * Wires the contact screen's views to the runtime and pushes the title into the included top bar.
 * mapBindings resolves seven slots: the root LinearLayout, the included top-bar binding and five
 * rows found by id. setTitle marks bit 0x2 and requests a rebind. executeBindings copies the title
 * to layoutTop when that bit or the full-refresh bit 0x4 is set, and always runs the included
 * binding's pending work.
 */
package pe.renrarix.pasajero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import pe.grupodia.core.databinding.LayoutFragmentTopBinding;
import pe.renrarix.pasajero.R;

public class ActivityContactBindingImpl extends ActivityContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 1 under the root (index 0) holds the included layout_fragment_top, so bindings[1]
        // arrives as its binding object, not a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_fragment_top"},
            new int[] {1},
            new int[] {R.layout.layout_fragment_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email, 2);
        sViewsWithIds.put(R.id.support, 3);
        sViewsWithIds.put(R.id.comments, 4);
        sViewsWithIds.put(R.id.web, 5);
        sViewsWithIds.put(R.id.social_network, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers: comments is
        // slot 4, email 2, socialNetwork 6, support 3 and web 5, matching the id table above.
        super(bindingComponent, root, 1
            , (pe.renrarix.core.ui.ItemInfoView) bindings[4]
            , (pe.renrarix.core.ui.ItemInfoView) bindings[2]
            , (LayoutFragmentTopBinding) bindings[1]
            , (pe.renrarix.core.ui.ItemInfoView) bindings[6]
            , (pe.renrarix.core.ui.ItemInfoView) bindings[3]
            , (pe.renrarix.core.ui.ItemInfoView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as observed field 0, so its changes reach onFieldChange.
        setContainedBinding(this.layoutTop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the highest bit, which executeBindings treats as a full refresh;
                // layoutTop is invalidated separately.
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
        // Variable id 25 routes to setTitle; any other id is refused and returns false.
        if (25 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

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
        layoutTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTop((LayoutFragmentTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the included binding sets bit 0x1, which changes no view here but keeps
     * hasPendingBindings true until the next pass.
     */
    private boolean onChangeLayoutTop(LayoutFragmentTopBinding LayoutTop, int fieldId) {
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
        java.lang.String title = mTitle;
        // Mask 0x6 covers the title bit and the full-refresh bit: after setTitle the flags are
        // 0x2, and 0x2 & 0x6 = 2, so the title is pushed; a layoutTop-only change gives 0x1 & 0x6
        // = 0 and skips it.
        if ((dirtyFlags & 0x6L) != 0) {
                layoutTop.setTitle(title);
        }
        executeBindingsOn(layoutTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTop
        flag 1 (0x2L): title
    flag mapping end*/
}
