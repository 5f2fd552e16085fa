/*
 * Binds a Service, a Driver and a driver photo string to the driver-info panel. Each setter stores
 * its value, sets its own dirty bit (0x1 service, 0x2 photo, 0x4 driver) and requests a rebind;
 * invalidateAll sets 0x8, which stands for all three. executeBindings takes the bits under the
 * lock, recomputes only the groups whose bit or 0x8 is set, and writes each group to its own
 * views. Changing the photo therefore never rewrites driver or service text. The service state
 * decides whether cancelService or shareTravel is shown, and promo presence sets the price color.
 */
package pe.renrarix.pasajero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pe.renrarix.pasajero.R;

public class LayoutDriverInfoBindingImpl extends LayoutDriverInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have no binding expression, so they are found by id and placed at
        // indices 15 to 18, after the tagged views 0 to 14.
        sViewsWithIds.put(R.id.llTop, 15);
        sViewsWithIds.put(R.id.llPhoto, 16);
        sViewsWithIds.put(R.id.makeCall, 17);
        sViewsWithIds.put(R.id.llBottom, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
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
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public LayoutDriverInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: tagged views at 0 to 14 and id-mapped views at 15 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutDriverInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base fields get bindings 13, 18, 16, 15, 17 and 14, in the base constructor's order:
        // cancelService, llBottom, llPhoto, llTop, makeCall, shareTravel.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the marker tag mapBindings relied on; only the tagged views are cleared, not the
        // four id-mapped ones.
        this.cancelService.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.shareTravel.setTag(null);
        setRootTag(root);
        // First bind, so the panel is filled before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes each mask in executeBindings (0x9, 0xa and 0xc), so all three
                // groups are recomputed.
                mDirtyFlags = 0x8L;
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
            // Ids 19, 7 and 6 match the ones the three setters send to notifyPropertyChanged; an
            // unknown id returns false.
            if (19 == variableId) {
                setService((pe.renrarix.core.model.Service) variable);
            }
            else if (7 == variableId) {
                setDriverPhoto((java.lang.String) variable);
            }
            else if (6 == variableId) {
                setDriver((pe.renrarix.core.model.Driver) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setService(@Nullable pe.renrarix.core.model.Service service) {
        this.mService = service;
        synchronized(this) {
            // OR leaves the other pending bits in place, so calling setService and then setDriver
            // before a bind refreshes both groups in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setDriverPhoto(@Nullable java.lang.String driverPhoto) {
        this.mDriverPhoto = driverPhoto;
        synchronized(this) {
            // Only the 0xa tests include this bit, so only the photo image is reloaded.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setDriver(@Nullable pe.renrarix.core.model.Driver driver) {
        this.mDriver = driver;
        synchronized(this) {
            // Included only in the 0xc tests, so only the driver texts are recomputed and
            // rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step, so a setter running during this
            // pass sets a new bit and schedules another bind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pe.renrarix.core.model.EstadoServicio estado = null;
        java.lang.String serviceOriginAddress = null;
        boolean serviceHasPromo = false;
        int serviceHasPromoColor = 0;
        pe.renrarix.core.model.Direction serviceOrigin = null;
        pe.renrarix.core.model.Direction serviceDestination = null;
        int cancelServiceViewVISIBLEViewGONE = 0;
        int shareTravelViewVISIBLEViewGONE = 0;
        boolean serviceEstadoNotIniciado = false;
        boolean serviceEstadoIniciado = false;
        java.lang.String serviceJavaLangStringServicioServiceTypeDescription = null;
        java.lang.String serviceJavaLangStringServicioServiceTypeDescriptionJavaLangStringS = null;
        java.lang.String serviceServiceTypeDescription = null;
        java.lang.String serviceReadableDriverTotalWithPromo = null;
        int driverTotalTravels = 0;
        pe.renrarix.core.model.Service service = mService;
        pe.renrarix.core.model.ServiceType serviceServiceType = null;
        pe.renrarix.core.model.Payment servicePayment = null;
        pe.renrarix.core.model.PaymenType servicePaymentType = null;
        java.lang.String driverMboundView5AndroidStringCabIdentifierX = null;
        java.lang.String serviceDestinationAddress = null;
        java.lang.String serviceServicePaymentTypeDescription = null;
        pe.renrarix.core.model.Driver driver = this.mDriver;
        java.lang.String driverNames = null;
        java.lang.String driverReadableRating = null;
        java.lang.String driverCabCode = null;
        java.lang.String driverCabPlate = null;
        java.lang.String driverCabDetails = null;
        java.lang.String driverPhoto = mDriverPhoto;
        java.lang.String driverTotalTravelsMboundView7AndroidStringTravels = null;

        // Service group: runs for bit 0x1 or the full-refresh bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null service, hasPromo stays false and every object stays null. The
                // result is the gray price color, "S/ null", "Servicio null:" and null addresses
                // and payment text.
                if (service != null) {
                    // read service.hasPromo
                    serviceHasPromo = service.hasPromo();
                    // read service.origin
                    serviceOrigin = service.getOrigin();
                    // read service.destination
                    serviceDestination = service.getDestination();
                    // read service.readableDriverTotalWithPromo
                    serviceReadableDriverTotalWithPromo = service.getReadableDriverTotalWithPromo();
                    // read service.estado
                    estado = service.getEstado();
                    // read service.serviceType
                    serviceServiceType = service.getServiceType();
                    // read service.payment
                    servicePayment = service.getPayment();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(serviceHasPromo) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read service.hasPromo ? @color/colorGreen : @color/colorGray5
                serviceHasPromoColor = serviceHasPromo
                        ? getColorFromResource(mboundView11, R.color.colorGreen)
                        : getColorFromResource(mboundView11, R.color.colorGray5);
                // read ("S/ ") + (service.readableDriverTotalWithPromo)
                serviceReadableDriverTotalWithPromo = ("S/ ") + (serviceReadableDriverTotalWithPromo);


                // read service.estado != EstadoServicio.INICIADO
                serviceEstadoNotIniciado = estado != pe.renrarix.core.model.EstadoServicio.INICIADO;
                // read service.estado == EstadoServicio.INICIADO
                serviceEstadoIniciado = estado == pe.renrarix.core.model.EstadoServicio.INICIADO;
            if((dirtyFlags & 0x9L) != 0) {
                if(serviceEstadoNotIniciado) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(serviceEstadoIniciado) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // Each nested object is checked on its own, so a missing origin, destination,
                // service type or payment leaves only its own text null.
                if (serviceOrigin != null) {
                    // read service.origin.address
                    serviceOriginAddress = serviceOrigin.getAddress();
                }
                if (serviceDestination != null) {
                    // read service.destination.address
                    serviceDestinationAddress = serviceDestination.getAddress();
                }
                if (serviceServiceType != null) {
                    // read service.serviceType.description
                    serviceServiceTypeDescription = serviceServiceType.getDescription();
                }
                if (servicePayment != null) {
                    // read service.payment.type
                    servicePaymentType = servicePayment.getType();
                }


                // read service.estado != EstadoServicio.INICIADO ? View.VISIBLE : View.GONE
                cancelServiceViewVISIBLEViewGONE = ((serviceEstadoNotIniciado) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read service.estado == EstadoServicio.INICIADO ? View.VISIBLE : View.GONE
                shareTravelViewVISIBLEViewGONE = ((serviceEstadoIniciado) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ("Servicio ") + (service.serviceType.description)
                serviceJavaLangStringServicioServiceTypeDescription = ("Servicio ") + (serviceServiceTypeDescription);
                // The payment type description is read only when both the payment and its type
                // exist; otherwise mboundView12 gets null text and handleServicePaymentType gets a
                // null type.
                if (servicePaymentType != null) {
                    // read service.payment.type.description
                    serviceServicePaymentTypeDescription = servicePaymentType.getDescription();
                }


                // read ("Servicio ") + (service.serviceType.description) + (":")
                serviceJavaLangStringServicioServiceTypeDescriptionJavaLangStringS = serviceJavaLangStringServicioServiceTypeDescription + (":");
        }
        // Driver group: runs for bit 0x4 or 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null driver leaves the texts null and totalTravels 0, so the travel line reads
                // "- 0 viajes"; with 12 travels it reads "- 12 viajes". The cab identifier is
                // still formatted from R.string.cab_identifier_x, with a null cab code as its
                // argument.
                if (driver != null) {
                    // read driver.totalTravels
                    driverTotalTravels = driver.getTotalTravels();
                    // read driver.readableRating
                    driverReadableRating = driver.getReadableRating();
                    // read driver.cabCode
                    driverCabCode = driver.getCabCode();
                    // read driver.cabPlate
                    driverCabPlate = driver.getCabPlate();
                    // read driver.cabDetails
                    driverCabDetails = driver.getCabDetails();
                    // read driver.names
                    driverNames = driver.getNames();
                }
                // read ("- ") + (driver.totalTravels) + (" viajes")
                driverTotalTravelsMboundView7AndroidStringTravels = ("- ") + (driverTotalTravels) + (" viajes");
                // read @string/cab_identifier_x
                driverMboundView5AndroidStringCabIdentifierX = mboundView5.getResources().getString(R.string.cab_identifier_x, driverCabCode);
        }
        // Views are written only for groups whose bits were set. For example, after setDriverPhoto
        // alone dirtyFlags is 0x2, which fails the 0x9 and 0xc tests and passes only 0xa.
        if ((dirtyFlags & 0x9L) != 0) {

            // cancelService and shareTravel use opposite tests of estado against INICIADO, so
            // exactly one of them is VISIBLE. A null estado counts as not INICIADO and shows
            // cancelService.
            this.cancelService.setVisibility(cancelServiceViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, serviceJavaLangStringServicioServiceTypeDescriptionJavaLangStringS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, serviceReadableDriverTotalWithPromo);
            // The color was resolved through getColorFromResource against mboundView11: colorGreen
            // when the service has a promo, colorGray5 otherwise, including for a null service.
            this.mboundView11.setTextColor(serviceHasPromoColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, serviceServicePaymentTypeDescription);
            // Receives the same payment type whose description was just set on this view, or null
            // when the service, payment or type is missing.
            pe.renrarix.core.ui.CustomBindersKt.handleServicePaymentType(this.mboundView12, servicePaymentType, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, serviceOriginAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, serviceDestinationAddress);
            this.shareTravel.setVisibility(shareTravelViewVISIBLEViewGONE);
        }
        // Photo group: bit 0x2 or 0x8. The photo string is passed as stored, null included.
        if ((dirtyFlags & 0xaL) != 0) {

            pe.renrarix.core.ui.CustomBindersKt.loadCircleImageUrl(this.mboundView1, driverPhoto);
        }
        // Driver texts: mboundView5 gets the formatted cab identifier and mboundView7 the travel
        // count line built above.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, driverNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, driverCabDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, driverCabPlate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, driverMboundView5AndroidStringCabIdentifierX);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, driverReadableRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, driverTotalTravelsMboundView7AndroidStringTravels);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): service
        flag 1 (0x2L): driverPhoto
        flag 2 (0x4L): driver
        flag 3 (0x8L): null
        flag 4 (0x10L): service.estado != EstadoServicio.INICIADO ? View.VISIBLE : View.GONE
        flag 5 (0x20L): service.estado != EstadoServicio.INICIADO ? View.VISIBLE : View.GONE
        flag 6 (0x40L): service.estado == EstadoServicio.INICIADO ? View.VISIBLE : View.GONE
        flag 7 (0x80L): service.estado == EstadoServicio.INICIADO ? View.VISIBLE : View.GONE
        flag 8 (0x100L): service.hasPromo ? @color/colorGreen : @color/colorGray5
        flag 9 (0x200L): service.hasPromo ? @color/colorGreen : @color/colorGray5
    flag mapping end*/
}
