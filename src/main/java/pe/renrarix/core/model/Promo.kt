/*
 * Promotion kept in the Room table promos and made Parcelable; its two text properties format the
 * discount for display and treat a free ride or a zero discount as free service.
 */
package pe.renrarix.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import pe.renrarix.core.ext.toReadable

@Entity(tableName = "promos")
data class Promo (
    @PrimaryKey
    var id:String = "",
    var userId:String="",
    var description:String="",
    var dueDate:String = "",
    var discount:Double = 0.0,
    var freeRide : Boolean=false,
    var isAvailable : Boolean = true
): Parcelable {

    val realPromoCode: String
        get() {
            // Free rides and zero discounts both show GRATIS; any other discount, such as 5.0,
            // gives "S/ " followed by its toReadable form.
            return if(freeRide) {
                "GRATIS"
            } else {
                if(discount ==0.0) {
                    "GRATIS"
                } else {
                    "" + "S/ " + discount.toReadable()
                }
            }
        }

    val promoText: String
        get() {
            // Uses the same branching as realPromoCode, so the short code and the sentence always
            // agree.
            return if(freeRide) {
                "Servicio gratuito en tu próximo viaje"
            } else {
                if(discount ==0.0) {
                    "Servicio gratuito en tu próximo viaje"
                } else {
                    "Descuento de S/ " +discount.toReadable()+" en tu próximo viaje."
                }
            }
        }

    /**
     * Reads fields in the order writeToParcel writes them; the !! calls rely on the four strings
     * being non-null, which their non-nullable types guarantee.
     */
    companion object CREATOR : Parcelable.Creator<Promo> {
        override fun createFromParcel(parcel: Parcel): Promo = with(parcel) {
            Promo(
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readDouble(),
                readInt() != 0,
                readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Promo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(userId)
        writeString(description)
        writeString(dueDate)
        writeDouble(discount)
        // Booleans travel as 1 or 0, and reading treats any nonzero int as true.
        writeInt(if (freeRide) 1 else 0)
        writeInt(if (isAvailable) 1 else 0)
    }
}
