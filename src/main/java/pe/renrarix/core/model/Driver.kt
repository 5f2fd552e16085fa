/*
 * Parcelable driver record with identity, cab details, offered price, rating and live position;
 * every field has a default so any can be omitted. The readable helpers format rating and price
 * through toReadable, and the price check uses exact Double equality.
 */
package pe.renrarix.core.model

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize
import pe.renrarix.core.ext.toReadable

/**
 * Data class for Driver object
 */
@Parcelize
data class Driver(
    val id: String = "",
    val names: String = "",
    val photo: String = "",
    var phoneNumber: String = "",
    var ranking: Double = 0.0,
    var cabId: String = "",
    var cabCode: String = "",
    var cabDetails: String = "",
    var cabPlate: String = "",
    val priceOffered: Double = 0.0,
    var estimatedTime: String = "",
    val auctionId: String = "",
    var totalTravels: Int = 0,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var bearing: Double = 0.0,
    var distance: String = ""
) : Parcelable {

    fun isPriceOfferedEquals(priceToCompare: Double) = priceOffered == priceToCompare

    fun getReadableRating(): String = ranking.toReadable()

    fun getReadablePriceOffered(): String = priceOffered.toReadable()

    /**
     * Creates a new Gson on every call and serializes all fields, defaults included, as JSON.
     */
    override fun toString(): String = Gson().toJson(this)
}
