/*
 * Extension functions that turn nullable Gson response objects into non-null domain models,
 * replacing each missing value with an empty string, zero or false. Each transform reads only its
 * receiver, except the promo one, which also takes the user id from the caller. Driver locations
 * are unpacked from a coordinate list, and history status codes collapse into a two-state enum.
 */
package pe.renrarix.core.data.remote

import pe.renrarix.core.model.Direction
import pe.renrarix.core.model.Driver
import pe.renrarix.core.model.EstadoServicio
import pe.renrarix.core.model.NearCab
import pe.renrarix.core.model.PaymenType
import pe.renrarix.core.model.Payment
import pe.renrarix.core.model.Promo
import pe.renrarix.core.model.ReferenceFee
import pe.renrarix.core.model.Service
import pe.renrarix.core.model.ServiceType
import pe.renrarix.core.model.User

/**
 * Builds the user through the User.user builder; socialNetworkId becomes facebookId, and
 * foto/fotoThumb become photo/photoThumb.
 */
fun UserResponse.transform() = User.user {
    id = this@transform.id ?: ""
    names = this@transform.names ?: ""
    email = this@transform.email ?: ""
    phoneNumber = this@transform.phoneNumber ?: ""
    countryPhoneCod = this@transform.countryPhoneCod ?: ""
    shareCode = this@transform.shareCode ?: ""
    rating = this@transform.rating ?: 0.0
    facebookId = this@transform.socialNetworkId ?: ""
    photo = this@transform.foto ?: ""
    photoThumb = this@transform.fotoThumb ?: ""
}

/**
 * Status 2 maps to CANCELADO, and any other value, including null, maps to FINALIZADO. Origin and
 * destination carry only an address.
 */
fun HistoryResponse.transform() = Service(
        id = serviceId ?: "",
        correlative = correlative ?: 0,
        origin = Direction(address = originDirection ?: ""),
        destination = Direction(address = destinationDirection ?: ""),
        payment = Payment(price ?: 0.0, promoPrice ?: 0.0, PaymenType.find(paymentType ?: 0)),
        serviceType = ServiceType.find(serviceType ?: 0),
        dateTime = dateTime ?: "",
        rating = rating ?: 0.0,
        driver = Driver(names = driverNames ?: "",
                photo = driverPhoto ?: "",
                cabDetails = cabDetails ?: "",
                cabPlate = cabPlate ?: "",
                cabCode = cabCode ?: ""),
        estado = if (status == 2) EstadoServicio.CANCELADO else EstadoServicio.FINALIZADO
)

fun CalculateFeeResponse.transform() = ReferenceFee(fee ?: 0.0)

fun DriverResponse.transform(): Driver {
    // The location arrives as [longitude, latitude]
    val location = mutableListOf(0.0, 0.0)
    // A null or empty list leaves both coordinates at 0.0. Otherwise index 0 is longitude and
    // index 1 is latitude, so [-77.03, -12.04] gives latitude -12.04.
    this.location?.run {
        if (isNotEmpty()) {
            location[0] = first()
            location[1] = get(1)
        }
    }
    // rating fills the driver's ranking field, and relativeDate becomes estimatedTime.
    return Driver(
            id = id ?: "",
            names = names ?: "",
            photo = photo ?: "",
            ranking = rating ?: 0.0,
            cabId = cabId ?: "",
            cabDetails = cabDetails ?: "",
            priceOffered = price ?: 0.0,
            estimatedTime = relativeDate ?: "",
            auctionId = auctionId ?: "",
            latitude = location[1],
            longitude = location[0],
            distance = distance ?: ""
    )
}

/**
 * The promo code doubles as the id, and isAvailable is always true here.
 */
fun PromoCodeResponse.transform(userId: String) = Promo(
        id = code ?: "",
        userId = userId,
        description = code ?: "",
        dueDate = dueDate ?: "",
        discount = discount ?: 0.0,
        freeRide = isFreeRide ?: false,
        isAvailable = true
)

/**
 * A missing latitude, longitude or bearing defaults to 0.0; they are passed positionally in that
 * order.
 */
fun NearCabResponse.transform() =
        NearCab(latitude ?: 0.0, longitude ?: 0.0, bearing ?: 0.0)
