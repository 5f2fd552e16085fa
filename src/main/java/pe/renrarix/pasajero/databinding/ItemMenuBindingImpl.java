/*
 * Shows one ItemMenu in a row. setItemMenu stores it, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock. If either bit
 * was set, it reads the item once, loads the icon resource and sets the label.
 */
package pe.renrarix.pasajero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows one ItemMenu: its icon and its text. Flags: 0x1 itemMenu, 0x2 full rebind.
 */
public class ItemMenuBindingImpl extends ItemMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root container, 1 the icon and 2 the label, all found by their tags.
        sViewsWithIds = null;
    }

    public ItemMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all tagged views, so the array holds exactly the root, the icon and the
        // label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags on all three bound views so their tags are free for other use.
        this.clContainer.setTag(null);
        this.ivIcon.setTag(null);
        this.tvItemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit. executeBindings tests both bits
                // with 0x3, so either one redraws.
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
        // 12 is the itemMenu id. Any other id returns false.
        if (12 == variableId) {
            setItemMenu((pe.renrarix.core.model.ItemMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemMenu(@Nullable pe.renrarix.core.model.ItemMenu ItemMenu) {
        // The field is written first, then the bit, so the scheduled pass reads the new item.
        this.mItemMenu = ItemMenu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 12, then schedules the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes reach the row only through setItemMenu.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together means a set during the pass triggers another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pe.renrarix.core.model.ItemMenu itemMenu = mItemMenu;
        java.lang.String itemMenuText = null;
        int itemMenuIconResId = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves no text and icon 0, which clears the image.
                if (itemMenu != null) {
                    // read itemMenu.text
                    itemMenuText = itemMenu.getText();
                    // read itemMenu.iconResId
                    itemMenuIconResId = itemMenu.getIconResId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            pe.renrarix.core.ui.CustomBindersKt.loadResImage(this.ivIcon, itemMenuIconResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemText, itemMenuText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemMenu
        flag 1 (0x2L): null
    flag mapping end*/
}
