/*
 * Keeps the map selection screen in step with two values, a title and a flag choosing origin or
 * destination. Setters store a value, set one dirty bit, notify the property id and request a
 * rebind. executeBindings takes a snapshot of the bits under the lock and writes only the parts
 * they select. Bit 0x1 stands for the title, 0x2 for the flag, and 0x4 is the full invalidation
 * that covers both.
 */
package pe.renrarix.pasajero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import pe.renrarix.pasajero.R;
import pe.renrarix.pasajero.util.ui.MarkerClientView;

public class ActivitySelectDirectionFromMapBindingImpl extends ActivitySelectDirectionFromMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views carry ids but no bound expressions, so they are found by id and stored at slots
     * 4 to 9. Slots 0 to 3 hold the root and the three text views that carry binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.currentLocation, 5);
        sViewsWithIds.put(R.id.imgOrigin, 6);
        sViewsWithIds.put(R.id.imgDestination, 7);
        sViewsWithIds.put(R.id.llBottom, 8);
        sViewsWithIds.put(R.id.confirm, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySelectDirectionFromMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots give indices 0 to 9, one for each mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySelectDirectionFromMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must stay in the parent constructor's parameter order, with slots chosen per
        // view, for example back from slot 4 and selectDirection from slot 1.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (Button) bindings[9]
            , (MaterialButton) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[7]
            , (MarkerClientView) bindings[6]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Only the tagged views, which are the root and the three labels, have their marker tags
        // cleared.
        this.destinationDirection.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.originDirection.setTag(null);
        this.selectDirection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no single setter, but it falls inside both masks, 0x6 and 0x5, so
                // the next pass rewrites both visibilities and the title.
                mDirtyFlags = 0x4L;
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
        // Ids 25 and 11 match the ids the setters pass to notifyPropertyChanged.
        boolean variableSet = true;
        // 25: title, 11: isFromOrigin
        if (25 == variableId) {
            setTitle((String) variable);
        }
        else if (11 == variableId) {
            // The cast unboxes to boolean, so a null value here throws a NullPointerException.
            setIsFromOrigin((Boolean) variable);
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
            // Setting the title dirties only 0x1, so the next pass updates the text and skips the
            // visibility work.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 25 before the rebind is requested.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setIsFromOrigin(boolean IsFromOrigin) {
        this.mIsFromOrigin = IsFromOrigin;
        synchronized(this) {
            // 0x2 lies within the visibility mask 0x6 but outside the title mask 0x5.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside one lock, so a setter that runs during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        boolean isFromOrigin = mIsFromOrigin;
        int destinationVisibility = 0;
        int originVisibility = 0;

        // True after setIsFromOrigin (0x2) or invalidateAll (0x4); for example 0x4 & 0x6 = 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            if(isFromOrigin) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
                // only one of the two direction labels is shown
                destinationVisibility = isFromOrigin ? View.GONE : View.VISIBLE;
                // With isFromOrigin true, the origin label is VISIBLE and the destination label is
                // GONE; false reverses both.
                originVisibility = isFromOrigin ? View.VISIBLE : View.GONE;
        }

        // The same mask guards the writes, so visibilities are only set when they were computed
        // above.
        if ((dirtyFlags & 0x6L) != 0) {
            this.destinationDirection.setVisibility(destinationVisibility);
            this.originDirection.setVisibility(originVisibility);
        }
        // For example, dirty 0x1 gives 0x1 & 0x5 = 1, so the text is set, while 0x1 & 0x6 = 0
        // leaves the visibilities untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.selectDirection, title);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
