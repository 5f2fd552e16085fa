/*
 * Binds the fee String to the change-fee dialog. The fee text goes into the price field, and the
 * clear icon is shown only when the fee is non-empty. Setters and invalidateAll raise bits in
 * mDirtyFlags and call requestRebind. executeBindings later takes the bits and clears them under a
 * lock, then writes to the views if either the fee bit (0x1) or the invalidate-all bit (0x2) was
 * set. The constructor maps the layout into five slots, clears the binding tags on the views it
 * uses, and calls invalidateAll so the first pass always writes both views.
 */
package pe.renrarix.pasajero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pe.renrarix.pasajero.R;

public class DialogChangeFeeBindingImpl extends DialogChangeFeeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The views with ids but no binding expression get fixed slots here, indicator 3 and accept 4;
    // price (1) and clear (2) are located through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.indicator, 3);
    sViewsWithIds.put(R.id.accept, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogChangeFeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogChangeFeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (android.widget.Button) bindings[4]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.EditText) bindings[1]
      );
    // Clearing the binding tags on these views and on the root is done only after mapBindings has
    // used them to fill the slots.
    this.clear.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.price.setTag(null);
    setRootTag(root);
    // The field initializer sets every flag bit, but this call replaces that with the
    // invalidate-all bit alone.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means "rebind everything", and executeBindings treats it the same as a fee
        // change because it tests the mask 0x3.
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
    // Variable id 9 belongs to fee; any other id leaves the binding unchanged and returns false so
    // the caller can tell that nothing was set.
    if (9 == variableId) {
      setFee((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFee(@Nullable String Fee) {
    this.mFee = Fee;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to read and clear the flags,
      // so a change made during a pass is kept for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The layout has no observable fields (the local field count is 0), so there is never a field
    // change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and reset together, so later setters start a new set of dirty bits
      // while this pass runs.
      mDirtyFlags = 0;
    }
    java.lang.String fee = mFee;
    boolean feeEmpty = false;
    int feeEmptyViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // read fee.isEmpty()
        feeEmpty = ((fee)!=null) ? (fee.isEmpty()) : (android.text.TextUtils.isEmpty(fee));
        if((dirtyFlags & 0x3L) != 0) {
            if(feeEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read fee.isEmpty() ? View.GONE : View.VISIBLE
        feeEmptyViewGONEViewVISIBLE = ((feeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.clear.setVisibility(feeEmptyViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, fee);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
