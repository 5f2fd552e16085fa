/*
 * Picks the last promo of a nullable list and checks whether it is available.
 */
@file:JvmName("PromoKt")

package pe.renrarix.core.model

inline fun List<Promo>?.getPromo(): Promo? {
    return this?.reversed()?.firstOrNull()
}

inline fun List<Promo>?.hasAvailablePromo(): Boolean {
    val promo = getPromo()
    return promo != null && promo.isAvailable
}
