/*
 * Holds a payment amount, its promotional total and its payment type, and passes them between
 * Android components as a Parcelable that writes and reads its fields in one fixed order.
 */
package pe.renrarix.core.model

import android.os.Parcel
import android.os.Parcelable
import pe.renrarix.core.ext.toReadable

data class
Payment(
    var total: Double = 0.0,
    var totalPromo: Double = 0.0,
    var type: PaymenType = PaymenType.EFECTIVO
) : Parcelable {

    companion object {
        inline fun payment(block: Payment.() -> Unit): Payment = Payment().apply(block)
        @JvmField
        val CREATOR = object : Parcelable.Creator<Payment> {
            override fun createFromParcel(parcel: Parcel): Payment {
                return Payment(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    PaymenType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Payment?> {
                return arrayOfNulls(size)
            }
        }
    }

    val readableTotal: String
        get() {
            return total.toReadable()
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(total)
        parcel.writeDouble(totalPromo)
        // This order must mirror createFromParcel: total, totalPromo, then the type name.
        parcel.writeString(type.name)
    }

}
