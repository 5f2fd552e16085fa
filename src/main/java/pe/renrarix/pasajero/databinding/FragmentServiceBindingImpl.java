/*
 * Keeps the service screen's views in step with five of the seven bindable values: the origin and
 * destination texts, the destination clear icon, the promo text, the payment type label and the
 * checked state of the two service type views. Each of those five setters stores its value, ORs
 * one bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits
 * under the lock and rewrites only the matching views. The bits are 0x1 payment type, 0x2
 * destination, 0x4 promo, 0x10 origin, 0x40 service type and 0x80 full refresh.
 */
package pe.renrarix.pasajero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pe.renrarix.pasajero.R;

public class FragmentServiceBindingImpl extends FragmentServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots for views found by id. Slots 0 to 7 have no entry here: they are the root and the
        // seven views this binding writes to, whose tags the constructor clears.
        sViewsWithIds.put(R.id.menu, 8);
        sViewsWithIds.put(R.id.directionsMainContainer, 9);
        sViewsWithIds.put(R.id.llImgsDirections, 10);
        sViewsWithIds.put(R.id.directionsContainer, 11);
        sViewsWithIds.put(R.id.imgOrigin, 12);
        sViewsWithIds.put(R.id.toAirport, 13);
        sViewsWithIds.put(R.id.currentLocation, 14);
        sViewsWithIds.put(R.id.containerBottom, 15);
        sViewsWithIds.put(R.id.containerServiceType, 16);
        sViewsWithIds.put(R.id.price, 17);
        sViewsWithIds.put(R.id.additionalNote, 18);
        sViewsWithIds.put(R.id.viewAdditionalNote, 19);
        sViewsWithIds.put(R.id.sendService, 20);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots cover indexes 0 to 20; the highest, 20, is sendService.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order; for example,
        // additionalNote comes first but sits in slot 18. A wrong index would put a view in the
        // wrong field or make its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (pe.renrarix.pasajero.util.ui.MarkerClientView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[20]
            , (pe.renrarix.pasajero.util.ui.ServiceTypeView) bindings[5]
            , (pe.renrarix.pasajero.util.ui.ServiceTypeView) bindings[6]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[19]
            );
        this.destinationDirection.setTag(null);
        this.ivClearDestination.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.originDirection.setTag(null);
        this.serviceTypeAuto.setTag(null);
        this.serviceTypeEnvio.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvPaymentType.setTag(null);
        // invalidateAll sets only 0x80, which every group mask below includes, so the first pass
        // writes all seven bound views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value; 0x80 alone is enough
                // because each group mask contains it.
                mDirtyFlags = 0x80L;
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
        // 15: paymentType, 4: destination, 18: promo, 19: service, 13: origin, 26: user, 20: serviceType
        if (15 == variableId) {
            setPaymentType((pe.renrarix.core.model.PaymenType) variable);
        }
        else if (4 == variableId) {
            setDestination((pe.renrarix.core.model.Direction) variable);
        }
        else if (18 == variableId) {
            setPromo((pe.renrarix.core.model.Promo) variable);
        }
        else if (19 == variableId) {
            setService((pe.renrarix.core.model.Service) variable);
        }
        else if (13 == variableId) {
            setOrigin((pe.renrarix.core.model.Direction) variable);
        }
        else if (26 == variableId) {
            setUser((pe.renrarix.core.model.User) variable);
        }
        else if (20 == variableId) {
            setServiceType((pe.renrarix.core.model.ServiceType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaymentType(@Nullable pe.renrarix.core.model.PaymenType PaymentType) {
        this.mPaymentType = PaymentType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 15 are told now; tvPaymentType changes only when the requested
        // rebind runs.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setDestination(@Nullable pe.renrarix.core.model.Direction Destination) {
        this.mDestination = Destination;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPromo(@Nullable pe.renrarix.core.model.Promo Promo) {
        this.mPromo = Promo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setService(@Nullable pe.renrarix.core.model.Service Service) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mService = Service;
    }
    public void setOrigin(@Nullable pe.renrarix.core.model.Direction Origin) {
        this.mOrigin = Origin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setUser(@Nullable pe.renrarix.core.model.User User) {
        this.mUser = User;
    }
    public void setServiceType(@Nullable pe.renrarix.core.model.ServiceType ServiceType) {
        this.mServiceType = ServiceType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so there are no field changes to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take-and-clear under the lock means a setter called while this pass runs sets a new
            // bit and is bound in a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pe.renrarix.core.model.PaymenType paymentType = mPaymentType;
        pe.renrarix.core.model.Direction destination = mDestination;
        pe.renrarix.core.model.Promo promo = mPromo;
        pe.renrarix.core.model.Direction origin = mOrigin;
        java.lang.String originAddress = null;
        pe.renrarix.core.model.ServiceType serviceType = mServiceType;
        int destinationJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int javaLangObjectNullViewPromoViewVISIBLEViewGONE = 0;
        java.lang.String promoPromoText = null;
        boolean serviceTypeRegular = false;
        boolean serviceTypeCourier = false;
        java.lang.String destinationAddress = null;

        // Example: setDestination(null) leaves the flags at 0x2, and 0x2 & 0x82 is non-zero;
        // destinationAddress stays null, so the field gets null text and ivClearDestination
        // becomes GONE. Any non-null destination makes the icon VISIBLE.
        if ((dirtyFlags & 0x82L) != 0) {



                if (destination != null) {
                    // read destination.address
                    destinationAddress = destination.getAddress();
                }
                if((dirtyFlags & 0x82L) != 0) {
                    if(destination != null) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read destination != null ? View.VISIBLE : View.GONE
                destinationJavaLangObjectNullViewVISIBLEViewGONE = ((destination != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null promo gives null discount text and hides tvDiscount; any non-null promo shows
        // tvDiscount with the text from getPromoText.
        if ((dirtyFlags & 0x84L) != 0) {



                if (promo != null) {
                    // read promo.promoText
                    promoPromoText = promo.getPromoText();
                }


                // read promo != null
                boolean promoJavaLangObjectNull = false;
                promoJavaLangObjectNull = (promo) != (null);
                if((dirtyFlags & 0x84L) != 0) {
                    if(promoJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read promo != null ? View.VISIBLE : View.GONE
                javaLangObjectNullViewPromoViewVISIBLEViewGONE = (promoJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Only the origin text is bound, with no icon; a null origin leaves the field with null
        // text.
        if ((dirtyFlags & 0x90L) != 0) {



                if (origin != null) {
                    // read origin.address
                    originAddress = origin.getAddress();
                }
        }
        // These are reference comparisons with the enum constants. REGULAR checks serviceTypeAuto
        // and unchecks serviceTypeEnvio, COURIER does the reverse, and null or any other constant
        // unchecks both.
        if ((dirtyFlags & 0xc0L) != 0) {



                // read serviceType == ServiceType.REGULAR
                serviceTypeRegular = (serviceType) == (pe.renrarix.core.model.ServiceType.REGULAR);
                // read serviceType == ServiceType.COURIER
                serviceTypeCourier = (serviceType) == (pe.renrarix.core.model.ServiceType.COURIER);
        }

        // Views are written only after all values are computed, and each group is gated again by
        // its own mask, so a pass started by one setter touches only that setter's views unless
        // 0x80 is set.
        if ((dirtyFlags & 0x82L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationDirection, destinationAddress);
            this.ivClearDestination.setVisibility(destinationJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originDirection, originAddress);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.serviceTypeAuto.setChecked(serviceTypeRegular);
            this.serviceTypeEnvio.setChecked(serviceTypeCourier);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, promoPromoText);
            this.tvDiscount.setVisibility(javaLangObjectNullViewPromoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // The payment type, which may be null, and the flag true are passed to
            // handleServicePaymentType, which alone decides what tvPaymentType shows.
            pe.renrarix.core.ui.CustomBindersKt.handleServicePaymentType(this.tvPaymentType, paymentType, true);
        }
    }
    /**
     * Every bit is set at start, so hasPendingBindings reports true until invalidateAll narrows
     * the flags to 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
