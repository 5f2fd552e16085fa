/*
 * Binds one saved Direction into a swipe row. setDirection, or setVariable with id 5, stores the
 * value, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the
 * flags under the lock, reads the four direction values once and writes both texts. invalidateAll
 * sets 0x2, so the same path runs without a new direction. Views found by id are handed to the
 * base class and get no values here.
 */
package pe.renrarix.pasajero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pe.renrarix.pasajero.R;

/**
 * Shows one saved direction: its name (the favourite name for a favourite, else the address) and
 * its secondary address. Flags: 0x1 direction, 0x2 full rebind.
 */
public class ItemDirectionBindingImpl extends ItemDirectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the swipe layout at the root, 1 and 2 the bound texts. The views found by id
        // take slots 3 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.deleteDirection, 4);
        sViewsWithIds.put(R.id.favoriteDirection, 5);
        sViewsWithIds.put(R.id.heartIcon, 6);
        sViewsWithIds.put(R.id.favoriteText, 7);
        sViewsWithIds.put(R.id.iv_location, 8);
    }

    public ItemDirectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: three tagged bound views (0 to 2) and six found by id (3 to 8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDirectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. If a view's
        // type changes in the layout, its cast here throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags on the bound views so their tags are free for other use.
        this.contentLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x2 alone is enough because
                // executeBindings tests both bits with 0x3.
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
        // 5 is the direction id. Any other id returns false.
        if (5 == variableId) {
            setDirection((pe.renrarix.core.model.Direction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDirection(@Nullable pe.renrarix.core.model.Direction Direction) {
        // The field is written before the dirty bit, so a pass triggered by this call reads the
        // new direction.
        this.mDirection = Direction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 5 changed; requestRebind then schedules
        // the pass.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one synchronized block means a setter that runs during
        // binding sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pe.renrarix.core.model.Direction direction = mDirection;
        boolean directionIsFavorite = false;
        java.lang.String directionFavoriteName = null;
        java.lang.String directionAddress = null;
        java.lang.String directionSecondaryAddress = null;
        java.lang.String directionIsFavoriteDirectionFavoriteNameDirectionAddress = null;

        // Runs when the direction changed (0x1) or a full rebind was asked for (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null direction leaves both texts null.
                if (direction != null) {
                    // read direction.isFavorite
                    directionIsFavorite = direction.isFavorite();
                    // read direction.favoriteName
                    directionFavoriteName = direction.getFavoriteName();
                    // read direction.address
                    directionAddress = direction.getAddress();
                    // read direction.secondaryAddress
                    directionSecondaryAddress = direction.getSecondaryAddress();
                }
            // Marks which arm of the conditional applies, 0x8 for a favourite and 0x4 otherwise,
            // as the flag mapping lists.
            if((dirtyFlags & 0x3L) != 0) {
                if(directionIsFavorite) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read direction.isFavorite ? direction.favoriteName : direction.address
                directionIsFavoriteDirectionFavoriteNameDirectionAddress = ((directionIsFavorite) ? (directionFavoriteName) : (directionAddress));
        }
        // Example: a favourite with favourite name N and address A shows N above the secondary
        // address. The same direction with isFavorite false shows A. A favourite whose name is
        // null leaves textView1 empty.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, directionIsFavoriteDirectionFavoriteNameDirectionAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, directionSecondaryAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): direction
        flag 1 (0x2L): null
        flag 2 (0x4L): direction.isFavorite ? direction.favoriteName : direction.address
        flag 3 (0x8L): direction.isFavorite ? direction.favoriteName : direction.address
    flag mapping end*/
}
