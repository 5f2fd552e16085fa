/*
 * Concrete binding for item_cancel_reason that writes the model's reason string into the reason
 * TextView. Two dirty bits drive it: setCancelReason sets 0x1 and invalidateAll sets 0x2.
 * executeBindings reads and clears the mask under the lock, then calls getReason when either bit
 * is set, or uses null if there is no model, and hands the result to
 * TextViewBindingAdapter.setText. The binding observes no child objects, so onFieldChange never
 * marks anything dirty.
 */
package pe.renrarix.pasajero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pe.renrarix.core.model.CancelReason;

public class ItemCancelReasonBindingImpl extends ItemCancelReasonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no includes and no expression-free id views, so mapBindings fills two slots: the
    // root in slot 0 and reason in slot 1.
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayoutCompat mboundView0;

  public ItemCancelReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemCancelReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable is watched, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // Tags are cleared on the root and on reason, the two views the mapping captured.
    this.reason.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The constructor calls this, so the first pass sees 0x2 and sets the text, null when no
        // model is set yet.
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
    // 2 is the variable id for cancelReason; any other id returns false.
    if (2 == variableId) {
      setCancelReason((CancelReason) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCancelReason(@Nullable CancelReason CancelReason) {
    this.mCancelReason = CancelReason;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers are notified now, and the text changes only when the scheduled rebind runs
    // executeBindings.
    notifyPropertyChanged(2);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CancelReason cancelReason = mCancelReason;
    // Stays null when the model is null, so the adapter then receives null.
    java.lang.String cancelReasonReason = null;

    // 0x3 covers the model bit 0x1 and the invalidate bit 0x2. For example, a mask of 0x1 gives
    // 0x1 & 0x3 = 1, so the reason is read again.
    if ((dirtyFlags & 0x3L) != 0) {
        if (cancelReason != null) {
          // read cancelReason.reason
          cancelReasonReason = cancelReason.getReason();
        }
    }
    // The same mask is checked here, so the text is written on exactly the passes where the value
    // was computed.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.reason, cancelReasonReason);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cancelReason
      flag 1 (0x2L): null
    flag mapping end*/
}
