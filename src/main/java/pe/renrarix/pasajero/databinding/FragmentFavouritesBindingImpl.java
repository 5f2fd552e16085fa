/*
 * Pushes a title string into the included top bar of the favourites screen and keeps that child
 * binding in step with this one. setTitle stores the string, raises flag 0x2 and schedules a pass.
 * executeBindings then hands the title to layoutTop and runs the child's pending bindings. The
 * child is observed as local field 0, so any change it reports raises 0x1 and triggers a pass that
 * only runs the child. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the
 * child, so both bindings are invalidated, queried and given a lifecycle together.
 */
package pe.renrarix.pasajero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pe.renrarix.pasajero.R;

/**
 * Forwards the title to the included top bar. Flags: 0x1 top bar, 0x2 title, 0x4 invalidate all.
 */
public class FragmentFavouritesBindingImpl extends FragmentFavouritesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the included top bar and 2 the list found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // One include inside the root (slot 0): the view tagged layout_fragment_top goes to slot 1
        // and is bound with that layout's binding class.
        sIncludes.setIncludes(0, 
            new String[] {"layout_fragment_top"},
            new int[] {1},
            new int[] {R.layout.layout_fragment_top});
        // Only the RecyclerView is found by id, into slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.favouritesDirections, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFavouritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the included top bar and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFavouritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding is observed as field 0, which is what routes its
        // changes to onFieldChange.
        super(bindingComponent, root, 1
            , (pe.grupodia.core.databinding.LayoutFragmentTopBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers layoutTop as a child of this binding, so the child's rebind requests go
        // through this one.
        setContainedBinding(this.layoutTop);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x4 so the next pass rewrites the title. It also invalidates the child, whose flags are
     * kept separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutTop.invalidateAll();
        requestRebind();
    }

    /**
     * True if either this binding or the child has work left; checking only this binding's flags
     * would miss a pending child.
     */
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
        // 25 is the title id. Other ids return false.
        if (25 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The title may be null; it is forwarded to the top bar as is on the next pass.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 25 matches the one setVariable accepts for the title.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * The child gets the same owner, so anything it observes follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
    /**
     * fieldId 0 stands for a change to all of the child's properties; it raises 0x1 and returns
     * true so a rebind is requested. Other ids are ignored.
     */
    private boolean onChangeLayoutTop(pe.grupodia.core.databinding.LayoutFragmentTopBinding LayoutTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * When only 0x1 is set, 0x1 & 0x6 is zero, so the title is not resent and only the child's own
     * bindings run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // 0x6 is title (0x2) plus invalidate all (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: setTitle("Saved") gives dirty 0x2; 0x2 & 0x6 = 0x2, so the top bar receives
            // the string here.
            this.layoutTop.setTitle(title);
        }
        // Runs the child's pending bindings in this same pass, after its title was set, so both
        // update together.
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
