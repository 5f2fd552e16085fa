/*
 * Connects the intro profile views to the runtime and renders a User and a title. mapBindings
 * fills eight slots: the root, the avatar, an unnamed name TextView, the included top bar and four
 * views found by id. Setters record dirty bits (0x2 user, 0x4 title) and request a rebind.
 * executeBindings writes the user's photo and names into the avatar and TextView, passes the title
 * to layoutTop, then runs the included binding; bit 0x8 marks a full refresh and bit 0x1 a change
 * inside layoutTop.
 */
package pe.renrarix.pasajero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import pe.grupodia.core.databinding.LayoutFragmentTopBinding;
import pe.renrarix.core.model.User;
import pe.renrarix.pasajero.R;

public class ActivityIntroProfileBindingImpl extends ActivityIntroProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits in slot 3 under the root; slots 1 and 2 are absent from the id table
        // below, so mapBindings locates the avatar and the name text through their binding tags.
        sIncludes.setIncludes(0, 
            new String[] {"layout_fragment_top"},
            new int[] {3},
            new int[] {R.layout.layout_fragment_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.ivDetails, 6);
        sViewsWithIds.put(R.id.signOut, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityIntroProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityIntroProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (LayoutFragmentTopBinding) bindings[3]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Clears the binding tags used for lookup once the views are mapped.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.layoutTop);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (layoutTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 26 routes to setUser and id 25 to setTitle; other ids return false.
        if (26 == variableId) {
            setUser((User) variable);
        }
        else if (25 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable User User) {
        // Stores the reference as given; only bit 0x2 and a rebind follow, and nothing here
        // observes the User, so later changes inside it are not shown until setUser is called
        // again.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pe.renrarix.core.model.User user = mUser;
        java.lang.String title = mTitle;
        java.lang.String userNames = null;
        java.lang.String userPhoto = null;

        // Mask 0xa is user (0x2) plus full refresh (0x8): setUser alone gives 0x2 & 0xa = 2, so
        // photo and names are read; a title-only change gives 0x4 & 0xa = 0.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null user leaves both strings null, and they are still passed on below, so the
                // avatar loader and the TextView receive null.
                if (user != null) {
                    // read user.photo
                    userPhoto = user.getPhoto();
                    // read user.names
                    userNames = user.getNames();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            pe.renrarix.core.ui.CustomBindersKt.loadCircleImageUrl(this.avatar, userPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userNames);
        }
        // Mask 0xc is title (0x4) plus full refresh (0x8); after invalidateAll the flags are 0x8,
        // and 0x8 & 0xc = 8, so the title is pushed even if never set, as null.
        if ((dirtyFlags & 0xcL) != 0) {
                layoutTop.setTitle(title);
        }
        // Runs after the title is handed over, so the included bar renders the new value in this
        // same pass.
        executeBindingsOn(layoutTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTop
        flag 1 (0x2L): user
        flag 2 (0x4L): title
    flag mapping end*/
}
