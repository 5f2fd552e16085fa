/*
 * Keeps the search screen's two address fields and their clear icons in step with the origin and
 * destination Direction values. Each setter stores its value, ORs one bit into mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bit is set. Bit 0x1 stands for destination, 0x2 for origin and 0x4 for a
 * full refresh, so the destination views run when flags & 0x5 is non-zero and the origin views
 * when flags & 0x6 is. All flag access is synchronized on the binding itself.
 */
package pe.renrarix.pasajero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pe.renrarix.pasajero.R;

public class FragmentSearchAutocompleteBindingImpl extends FragmentSearchAutocompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the array that mapBindings fills. Slots 0 to 4 have no
        // entry here: they are the root and the four views this binding writes to, and the
        // constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.goToFavourites, 6);
        sViewsWithIds.put(R.id.lastDirections, 7);
        sViewsWithIds.put(R.id.lastGoogleDirections, 8);
        sViewsWithIds.put(R.id.llSelectFromMap, 9);
        sViewsWithIds.put(R.id.iv_location, 10);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentSearchAutocompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 to 10, the highest slot in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSearchAutocompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because origin and destination are tracked only through
        // their setters, which is also why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        this.clearDestination.setTag(null);
        this.clearOrigin.setTag(null);
        this.destinationDirection.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.originDirection.setTag(null);
        // Tags the root with this binding. invalidateAll then sets only the full-refresh bit, so
        // the first pass writes both address fields and both clear icons.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because bit 0x4 alone satisfies both the 0x5
                // and 0x6 tests. It also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the bits are cleared only at the start of
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: destination, 13: origin
        if (4 == variableId) {
            setDestination((pe.renrarix.core.model.Direction) variable);
        }
        else if (13 == variableId) {
            setOrigin((pe.renrarix.core.model.Direction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDestination(@Nullable pe.renrarix.core.model.Direction Destination) {
        this.mDestination = Destination;
        synchronized(this) {
            // The OR keeps bits that other setters set and that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 4 learn of the change at once; the views change only when the
        // requested rebind runs executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setOrigin(@Nullable pe.renrarix.core.model.Direction Origin) {
        this.mOrigin = Origin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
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
            // Copying and then zeroing under the lock means a setter called during this pass sets
            // a fresh bit and gets its own later pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pe.renrarix.core.model.Direction destination = mDestination;
        java.lang.String destinationAddressTextValue = null;
        pe.renrarix.core.model.Direction origin = mOrigin;
        int destinationAddressMDestinationHasAddressViewVISIBLEViewGONE = 0;
        boolean originHasAddress = false;
        int originAddressMOriginHasAddressViewVISIBLEViewGONE = 0;
        java.lang.String originAddress = null;
        java.lang.String destinationAddress = null;
        boolean destinationHasAddress = false;

        // Example: after setOrigin alone the flags are 0x2, so 0x2 & 0x5 is 0; this block and the
        // destination view writes are skipped, and the destination field is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null destination the text falls back to an empty string and
                // destinationHasAddress stays false, so clearDestination is set to GONE.
                if (destination != null) {
                    // read destination.address
                    destinationAddress = destination.getAddress();
                    // read destination.hasAddress()
                    destinationHasAddress = destination.hasAddress();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(destination != null) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read destination != null ? destination.address : ""
                destinationAddressTextValue = (destination != null) ? destinationAddress : "";
                // read destination.hasAddress() ? View.VISIBLE : View.GONE
                destinationAddressMDestinationHasAddressViewVISIBLEViewGONE = ((destinationHasAddress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null origin, originAddress stays null and originHasAddress stays false,
                // so clearOrigin is GONE and the origin field gets null text.
                if (origin != null) {
                    // read origin.address
                    originAddress = origin.getAddress();
                    // read origin.hasAddress()
                    originHasAddress = origin.hasAddress();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(originHasAddress) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read origin.hasAddress() ? View.VISIBLE : View.GONE
                originAddressMOriginHasAddressViewVISIBLEViewGONE = ((originHasAddress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text, so an unchanged address does not reset the edit field.
            this.clearDestination.setVisibility(destinationAddressMDestinationHasAddressViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationDirection, destinationAddressTextValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.clearOrigin.setVisibility(originAddressMOriginHasAddressViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originDirection, originAddress);
        }
    }
    /**
     * Every bit is set at start, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
