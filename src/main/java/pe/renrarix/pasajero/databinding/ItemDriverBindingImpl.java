/*
 * Fills one driver offer row from two variables: a Driver and the price the passenger asked for.
 * Each setter stores its value, ORs in its dirty bit (0x1 for the driver, 0x2 for the price) and
 * requests a rebind; invalidateAll sets 0x4. executeBindings takes the flags under the lock and
 * recomputes only what the set bits reach. It writes the photo and five texts when the driver or a
 * full rebind is dirty, and the price color when any bit is. The accept, decline and progress
 * views are only handed to the base class.
 */
package pe.renrarix.pasajero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pe.renrarix.pasajero.R;

/**
 * Fills a driver's offer: photo, names, cab, rating, arrival time and offered price. The price is
 * green when it equals the price the passenger asked for, gray for a counteroffer.
 */
public class ItemDriverBindingImpl extends ItemDriverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 6 are tagged bound views (root, photo, five texts). The views found by id
        // take 7 to 9, so mapBindings needs 10 entries.
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.decline, 8);
        sViewsWithIds.put(R.id.accept, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemDriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: accept is slot 9, decline is 8 and the
        // progress bar is 7.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on each bound view once it has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit, which both the 0x5 and 0x7 tests in
                // executeBindings catch.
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
        boolean variableSet = true;
            // 6 is the driver id and 1 is the actualPrice id. Any other id returns false and
            // changes nothing.
            if (6 == variableId) {
                setDriver((pe.renrarix.core.model.Driver) variable);
            }
            else if (1 == variableId) {
                setActualPrice((java.lang.Double) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setDriver(@Nullable pe.renrarix.core.model.Driver driver) {
        this.mDriver = driver;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 6, then schedules the pass that redraws the row.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setActualPrice(@Nullable java.lang.Double actualPrice) {
        this.mActualPrice = actualPrice;
        synchronized(this) {
            // Sets only bit 0x2, so a price change on its own recolors the price without rewriting
            // the texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            // Copying and zeroing the flags together means a setter running mid-pass schedules a
            // fresh pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pe.renrarix.core.model.Driver driver = mDriver;
        java.lang.Double actualPrice = mActualPrice;
        java.lang.String driverPhoto = null;
        java.lang.String driverNames = null;
        java.lang.String driverCabDetails = null;
        java.lang.String driverReadableRating = null;
        java.lang.String driverEstimatedTime = null;
        java.lang.String driverReadablePriceOffered = null;
        double androidxDatabindingViewDataBindingSafeUnboxActualPrice = 0.0;
        boolean driverIsPriceOfferedEqualsActualPrice = false;
        int driverIsPriceOfferedEqualsActualPriceColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 means the driver changed or a full rebind was asked for. The driver's texts
            // don't depend on the price, so a price-only change skips these reads.
            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null driver every text stays null, and the concatenation below then
                    // puts "S/ null" in the price view. Example: a readablePriceOffered of "15.00"
                    // becomes "S/ 15.00".
                    if (driver != null) {
                        // read driver.photo
                        driverPhoto = driver.getPhoto();
                        // read driver.names
                        driverNames = driver.getNames();
                        // read driver.cabDetails
                        driverCabDetails = driver.getCabDetails();
                        // read driver.readableRating
                        driverReadableRating = driver.getReadableRating();
                        // read driver.estimatedTime
                        driverEstimatedTime = driver.getEstimatedTime();
                        // read driver.readablePriceOffered
                        driverReadablePriceOffered = driver.getReadablePriceOffered();
                    }


                    // read ("S/ ") + (driver.readablePriceOffered)
                    driverReadablePriceOffered = ("S/ ") + (driverReadablePriceOffered);
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(actualPrice)
                androidxDatabindingViewDataBindingSafeUnboxActualPrice = androidx.databinding.ViewDataBinding.safeUnbox(actualPrice);


                // This runs on every dirty pass because the color depends on both variables.
                // safeUnbox turns a null actualPrice into 0.0, and a null driver leaves the match
                // false.
                if (driver != null) {
                    // read driver.isPriceOfferedEquals(androidx.databinding.ViewDataBinding.safeUnbox(actualPrice))
                    driverIsPriceOfferedEqualsActualPrice = driver.isPriceOfferedEquals(androidxDatabindingViewDataBindingSafeUnboxActualPrice);
                }
            // Example: with an asked price of 12.0, a driver whose isPriceOfferedEquals(12.0) is
            // true gets colorGreen. Any other driver, or a null one, gets colorGray5. Bits 0x10
            // and 0x8 mark which color arm applies.
            if((dirtyFlags & 0x7L) != 0) {
                if(driverIsPriceOfferedEqualsActualPrice) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read driver.isPriceOfferedEquals(actualPrice) ? @color/colorGreen : @color/colorGray5
                driverIsPriceOfferedEqualsActualPriceColor = ((driverIsPriceOfferedEqualsActualPrice) ? (getColorFromResource(mboundView6, R.color.colorGreen)) : (getColorFromResource(mboundView6, R.color.colorGray5)));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            pe.renrarix.core.ui.CustomBindersKt.loadCircleImageUrl(this.mboundView1, driverPhoto);
            // The photo above goes through loadCircleImageUrl. These lines write the names, cab
            // details, rating, arrival time and prefixed price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, driverNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, driverCabDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, driverReadableRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, driverEstimatedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, driverReadablePriceOffered);
        }
        // Runs for any dirty bit, including 0x2 alone, so a new asked price recolors an unchanged
        // offer.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView6.setTextColor(driverIsPriceOfferedEqualsActualPriceColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): driver
        flag 1 (0x2L): actualPrice
        flag 2 (0x4L): null
        flag 3 (0x8L): driver.isPriceOfferedEquals(actualPrice) ? @color/colorGreen : @color/colorGray5
        flag 4 (0x10L): driver.isPriceOfferedEquals(actualPrice) ? @color/colorGreen : @color/colorGray5
    flag mapping end*/
}
