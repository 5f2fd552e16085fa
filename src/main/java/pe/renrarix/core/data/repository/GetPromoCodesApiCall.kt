/*
 * Requests promo codes for the latitude, longitude and branch id currently held in the
 * repository's preference storage.
 */
package pe.renrarix.core.data.repository

internal class GetPromoCodesApiCall(private val repository: UserRepositoryImpl) {
    suspend operator fun invoke() = repository.api.getPromoCodes(
        repository.preferenceStorage.latitude,
        repository.preferenceStorage.longitude,
        repository.preferenceStorage.idSucursal
    )
}
