/*
 * Models a picked location for the directions Room table, with coordinates, an optional favorite
 * label, an active flag and a pick time. It crosses components as a Parcelable whose CREATOR reads
 * fields in the exact order writeToParcel writes them, with booleans sent as ints. It prints
 * itself as JSON.
 */
package pe.renrarix.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson

@Entity(tableName = "directions")
data class Direction(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var address: String = "",
    var secondaryAddress: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var favoriteName: String = "",
    var isFavorite: Boolean = false,
    var isActive: Boolean = true,
    // When the direction was picked, in milliseconds; the last directions come newest first
    var published: Long = System.currentTimeMillis()
):Parcelable{

    fun hasAddress(): Boolean {
        return (this.address.isNotEmpty())
    }

    /**
     * True only when both address lines are set, while hasAddress checks just the main one.
     */
    fun hasAddresses(): Boolean {
        return (this.address.isNotEmpty() && this.secondaryAddress.isNotEmpty())
    }

    companion object CREATOR : Parcelable.Creator<Direction> {
        override fun createFromParcel(parcel: Parcel): Direction {
            return Direction(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<Direction?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(address)
        parcel.writeString(secondaryAddress)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(favoriteName)
        // Booleans go out as 1 or 0, and createFromParcel reads any nonzero int as true.
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeLong(published)
    }

    override fun toString(): String {
        // Builds a new Gson on each call and renders the fields as a JSON object.
        val gson = Gson()
        return gson.toJson(this)

    }
}
