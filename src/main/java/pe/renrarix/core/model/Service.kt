/*
 * Holds one service request as a Room row and as a Parcelable, plus string helpers for rating,
 * totals and promo discounts. writeToParcel and Creator.createFromParcel must handle the fields in
 * the same order, because the parcel carries no field names. Nested Direction and Payment values
 * are written inline by their own writeToParcel and read back through their CREATORs.
 */
package pe.renrarix.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import kotlinx.parcelize.parcelableCreator
import pe.renrarix.core.ext.toReadable

@Entity(tableName = "service")
data class Service(
    @PrimaryKey
    var id: String = "",
    var serviceId: String = "",
    var correlative: Int = 0,
    var origin: Direction = Direction(),
    var destination: Direction = Direction(),
    var additionalNote: String = "",
    var payment: Payment = Payment(),
    var serviceType: ServiceType = ServiceType.REGULAR,
    var dateTime: String = "",
    var rating: Double = 0.0,
    var driver: Driver? = null,
    var estado: EstadoServicio = EstadoServicio.SOLICITADO,
    var trackingCode: String = ""
) : Parcelable {

    // Price offered by the driver, falling back to the payment total
    private val drivePrice: Double
        get() = driver?.priceOffered ?: payment.total

    override fun toString(): String = Gson().toJson(this)

    /**
     * toInt truncates toward zero, so a rating of 4.8 shows as "4".
     */
    fun getReadableRating(): String = rating.toInt().toString()

    fun getReadableTotal(): String = payment.total.toReadable()

    fun getReadablePromo(): String = payment.totalPromo.toReadable()

    fun hasPromo(): Boolean = payment.totalPromo > 0

    /**
     * Clamps at zero when the promo exceeds the total: total 10 and promo 12 gives "0.00", while
     * total 10 and promo 3 formats 7 through toReadable.
     */
    fun getReadableTotalWithPromo(): String = if (payment.totalPromo > payment.total) "0.00" else (payment.total - payment.totalPromo).toReadable()

    /**
     * Same clamp as above, but against drivePrice, so a driver's offered price replaces
     * payment.total when a driver is set.
     */
    fun getReadableDriverTotalWithPromo(): String = if (payment.totalPromo > drivePrice) "0.00" else (drivePrice - payment.totalPromo).toReadable()

    /**
     * Unlike the two helpers above it has no clamp, so a promo larger than the total yields a
     * negative amount.
     */
    fun getTotalDiscounted(): String = (payment.total - payment.totalPromo).toReadable()

    companion object {
        // Builder-style factory, e.g. service { id = "a"; correlative = 3 } starts from all
        // defaults and applies the block.
        fun service(block: Service.() -> Unit): Service = Service().apply(block)

        @JvmField
        val CREATOR: Parcelable.Creator<Service> = Creator()
    }

    class Creator : Parcelable.Creator<Service> {
        /**
         * Every readString is forced with !!, so a null string in the parcel throws here. valueOf
         * throws for an enum name that no longer exists.
         */
        override fun createFromParcel(parcel: Parcel) = Service(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            Direction.CREATOR.createFromParcel(parcel),
            Direction.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            Payment.CREATOR.createFromParcel(parcel),
            ServiceType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcelableCreator<Driver>().createFromParcel(parcel),
            EstadoServicio.valueOf(parcel.readString()!!),
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<Service>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(serviceId)
        dest.writeInt(correlative)
        origin.writeToParcel(dest, flags)
        destination.writeToParcel(dest, flags)
        dest.writeString(additionalNote)
        payment.writeToParcel(dest, flags)
        // Enums travel by name, so renaming a constant breaks reading parcels written with the old
        // name.
        dest.writeString(serviceType.name)
        dest.writeString(dateTime)
        dest.writeDouble(rating)
        // The 1/0 marker tells createFromParcel whether Driver data follows.
        driver?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeString(estado.name)
        dest.writeString(trackingCode)
    }
}
