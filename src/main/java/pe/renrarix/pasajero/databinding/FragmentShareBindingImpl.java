/*
 * Concrete binding for fragment_share that maps the layout's views into the base fields and copies
 * the title into the included top-bar binding. The static tables tell mapBindings which array slot
 * each view lands in: slot 0 holds the root LinearLayout, slot 1 the included layout_fragment_top,
 * slot 2 the info view and slot 3 the share button. Pending work is tracked in the mDirtyFlags
 * bitmask: setTitle sets 0x2, a change reported by layoutTop sets 0x1, and invalidateAll sets 0x4.
 * executeBindings reads and clears the mask under the lock, copies the title when 0x2 or 0x4 is
 * set, then runs layoutTop's own pending bindings.
 */
package pe.renrarix.pasajero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import pe.grupodia.core.databinding.LayoutFragmentTopBinding;
import pe.renrarix.pasajero.R;

public class FragmentShareBindingImpl extends FragmentShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized for the four binding slots; the include sits inside slot 0, which is the root, and its
    // binding is stored in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_fragment_top"},
        new int[] {1},
        new int[] {R.layout.layout_fragment_top});
    // Views that have ids but no expressions; they are captured only so the base fields can point
    // at them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.info, 2);
    sViewsWithIds.put(R.id.btnShare, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and fills a four-element array using the two tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 1 is the single observed child, layoutTop, which gets local field id 0.
    super(bindingComponent, root, 1
        , (Button) bindings[3]
        , (LinearLayout) bindings[2]
        , (LayoutFragmentTopBinding) bindings[1]
        );
    // Registering layoutTop routes its change notifications to onFieldChange with local field id
    // 0.
    setContainedBinding(this.layoutTop);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x4, so the first pass copies the title, null at that point, into layoutTop.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, but because 0x4 lies inside the 0x6 mask the next pass
        // copies the title anyway.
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
    // Pending work in the included binding also counts, so a caller does not skip a rebind that
    // only layoutTop needs.
    if (layoutTop.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 25 is the variable id for title; any other id returns false, so the caller learns this
    // binding has no such variable.
    if (25 == variableId) {
      setTitle((String) variable);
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
      mDirtyFlags |= 0x2L;
    }
    // Observers hear about the change first; the views update later, when the scheduled rebind
    // runs executeBindings.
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
  private boolean onChangeLayoutTop(LayoutFragmentTopBinding LayoutTop, int fieldId) {
    // Only fieldId 0 marks bit 0x1, and any other property id returns false. Bit 0x1 is outside
    // the 0x6 mask, so on its own it does not copy the title.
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
      // Taking a snapshot and resetting under the lock means a setTitle that arrives during the
      // pass sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    // 0x6 is the title bit 0x2 plus the invalidate bit 0x4. For example, after setTitle("x") the
    // mask is 0x2, 0x2 & 0x6 = 2, so layoutTop receives "x".
    if ((dirtyFlags & 0x6L) != 0) {
      this.layoutTop.setTitle(title);
    }
    // Runs on every pass whatever the flags are; the child checks its own dirty state.
    executeBindingsOn(layoutTop);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutTop
      flag 1 (0x2L): title
      flag 2 (0x4L): null
    flag mapping end*/
}
