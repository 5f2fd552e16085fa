/*
 * Binds a Direction to the favourite-direction dialog by writing its address into a TextView that
 * has no id. setDirection and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes the bits and clears them under a lock, then updates the text when bit 0x1
 * (direction changed) or bit 0x2 (invalidate all) is set. The constructor fills five view slots,
 * clears binding tags and calls invalidateAll, so the first pass always sets the text.
 */
package pe.renrarix.pasajero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pe.renrarix.core.model.Direction;
import pe.renrarix.pasajero.R;

public class DialogFavouriteDirectionBindingImpl extends DialogFavouriteDirectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with ids get fixed slots: favouriteName 2, btnDismiss 3, btnSaveAsFavourite 4; the
    // unnamed TextView at slot 1 is found through its binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.favouriteName, 2);
    sViewsWithIds.put(R.id.btnDismiss, 3);
    sViewsWithIds.put(R.id.btnSaveAsFavourite, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public DialogFavouriteDirectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogFavouriteDirectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (android.widget.Button) bindings[3]
      , (android.widget.Button) bindings[4]
      , (android.widget.EditText) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the binding tags happens only after mapBindings has used them to fill the slots.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // This replaces the all-ones initial flag value with just the invalidate-all bit, so the first
    // pass still writes the address.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 5 is the direction; other ids return false and change nothing.
    if (5 == variableId) {
      setDirection((Direction) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDirection(@Nullable Direction Direction) {
    this.mDirection = Direction;
    synchronized(this) {
      // The bit is set under the lock that executeBindings uses, so a setter called during a pass
      // marks the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observed fields whose changes need handling.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing the flags together means later setters build up a new set of dirty
      // bits.
      mDirtyFlags = 0;
    }
    pe.renrarix.core.model.Direction direction = mDirection;
    java.lang.String directionAddress = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null direction leaves directionAddress null, so the TextView is set to empty text
        // instead of throwing.
        if (direction != null) {
            // read direction.address
            directionAddress = direction.getAddress();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, directionAddress);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
