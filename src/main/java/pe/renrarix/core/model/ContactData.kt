/*
 * Describes one contact entry that is stored in the contact_data Room table. The entry is read
 * from JSON whose Spanish keys map onto its fields, and it is passed between Android components as
 * a Parcelable. writeToParcel and CREATOR must keep the same field order: code, name, identifier,
 * url.
 */
package pe.renrarix.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "contact_data")
data class ContactData(
    @PrimaryKey
    @SerializedName("codigo")
    var code: Int,
    @SerializedName("nombre")
    var name: String,
    @SerializedName("identificador")
    var identifier: String,
    @SerializedName("url")
    var url: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ContactData> {
        override fun createFromParcel(parcel: Parcel): ContactData {
            // Reads values in the order writeToParcel wrote them, and each !! throws if a null
            // string comes back.
            return ContactData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ContactData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(name)
        parcel.writeString(identifier)
        parcel.writeString(url)
    }
}
