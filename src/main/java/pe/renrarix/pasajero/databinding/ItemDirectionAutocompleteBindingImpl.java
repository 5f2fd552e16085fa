/*
 * Concrete binding for item_direction_autocomplete that maps the row's views into the base fields.
 * The prediction is only stored. setPrediction sets no dirty bit and requests no rebind, and
 * executeBindings just clears the mask without writing to any view. The only dirty bit in use,
 * 0x2, comes from invalidateAll, which the constructor calls. Callers that want prediction text
 * shown have to write it into primaryAddress and secondaryAddress themselves.
 */
package pe.renrarix.pasajero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import pe.renrarix.pasajero.R;

public class ItemDirectionAutocompleteBindingImpl extends ItemDirectionAutocompleteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps ids to slots 1 through 5; slot 0 is the root view, which mapBindings always stores
    // first.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.iv_location, 2);
    sViewsWithIds.put(R.id.llContainer, 3);
    sViewsWithIds.put(R.id.primaryAddress, 4);
    sViewsWithIds.put(R.id.secondaryAddress, 5);
  }

  public ItemDirectionAutocompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemDirectionAutocompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is deliberate: slot 1 becomes container, while the root in slot 0 becomes
    // contentLayout.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    // Only the root's tag is cleared, since it is the one view taken from slot 0.
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Because nothing reads the flags, this value only makes hasPendingBindings report true
        // until the next pass.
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
    // 17 is the variable id for prediction; any other id returns false.
    if (17 == variableId) {
      setPrediction((AutocompletePrediction) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPrediction(@Nullable AutocompletePrediction Prediction) {
    // Stores only. No observer is notified and no rebind is requested, so only getPrediction sees
    // the new value.
    this.mPrediction = Prediction;
  }

  @Override
  protected void executeBindings() {
    // Resets the mask, so hasPendingBindings returns false after a pass.
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding observes nothing, because the local field count passed to the base class is 0.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): null
    flag mapping end*/
}
