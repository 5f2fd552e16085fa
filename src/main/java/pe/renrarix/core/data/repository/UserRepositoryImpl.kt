package pe.renrarix.core.data.repository

import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import pe.renrarix.core.data.DataState
import pe.renrarix.core.data.local.room.RenrarixDatabase
import pe.renrarix.core.data.local.room.dao.PromoDao
import pe.renrarix.core.data.local.room.dao.UserDao
import pe.renrarix.core.data.local.sp.PreferenceStorage
import pe.renrarix.core.data.remote.Api
import pe.renrarix.core.data.remote.CoordinatesRequest
import pe.renrarix.core.data.remote.GenericResponse
import pe.renrarix.core.data.remote.PromoCodeResponse
import pe.renrarix.core.data.remote.UserResponse
import pe.renrarix.core.data.remote.transform
import pe.renrarix.core.data.util.ApiResponseHandler
import pe.renrarix.core.data.util.ApiResult
import pe.renrarix.core.data.util.safeApiCall
import pe.renrarix.core.domain.repository.UserRepository
import pe.renrarix.core.model.Generic
import pe.renrarix.core.model.PaymenType
import pe.renrarix.core.model.Promo
import pe.renrarix.core.model.User

@Singleton
class UserRepositoryImpl @Inject constructor(
    private val api: Api,
    private val database: RenrarixDatabase,
    private val preferenceStorage: PreferenceStorage
) : UserRepository {

    /**
     * The DAOs are fetched from the database on first use, not at construction.
     */
    private val userDao: UserDao by lazy { database.userDao() }
    private val promoDao: PromoDao by lazy { database.promoDao() }

    /**
     * Returns the DAO flow directly, so it reflects later writes to the user row.
     */
    override suspend fun get(): Flow<User?> = userDao.get()

    override suspend fun getSimple(): User? = userDao.getSimple()

    override suspend fun logout(): Flow<DataState<Generic>> {
        return logoutFlow()
    }

    /**
     * Does nothing when no user is cached. Only the local row changes; no API call is made.
     */
    override suspend fun updateDefaultUserPaymentMethod(paymentType: PaymenType) {
        userDao.getSimple()?.let { user ->
            user.defaultPaymentType = paymentType
            userDao.update(user)
        }
    }

    override suspend fun updateProfile(
        names: String,
        email: String,
        phoneNumber: String,
        countryPhoneCode: String,
        password: String?,
        sendReceipt: Boolean,
        photoFile: File?
    ) = updateProfileFlow(
            photoFile,
            names,
            email,
            password,
            phoneNumber,
            countryPhoneCode,
            sendReceipt
    )

    override suspend fun getProfile() = getProfileFlow()

    override suspend fun register(
        email: String?,
        password: String?,
        socialNetworkId: String?,
        names: String?,
        phoneNumber: String?,
        phoneCountryCode: String?,
        countryIsoCode: String?,
        photo: File?
    ) = registerFlow(
            photo,
            phoneNumber,
            phoneCountryCode,
            names,
            email,
            password,
            socialNetworkId
    )

    override suspend fun signInWithPhone(
        phoneNumber: String?,
        phoneCountryCode: String?,
        countryIsoCode: String?,
        password: String?
    ) = signInWithPhoneFlow(phoneNumber, phoneCountryCode, password)

    override suspend fun signInWithEmail(
        email: String?,
        password: String?,
        socialNetworkId: String?
    ) = signInWithEmailFlow(email, password, socialNetworkId)

    override suspend fun recoveryPassword(email: String?) = recoveryPasswordFlow(email)

    override suspend fun validateSmsCode(
        code: String?,
        phoneNumber: String?,
        phoneCountryCode: String?,
        countryIsoCode: String?,
        clientId: String?
    ) = validateSmsCodeFlow(
        code,
        phoneNumber,
        phoneCountryCode,
        countryIsoCode,
        clientId
    )

    override suspend fun sendSms(
        phoneNumber: String?,
        phoneCountryCode: String?,
        countryIsoCode: String?,
        fromLogin: Boolean,
        clientId: String?
    ) = sendSmsFlow(
        phoneNumber,
        phoneCountryCode,
        countryIsoCode,
        fromLogin,
        clientId
    )

    override suspend fun sendComments(comments: String?) = sendCommentsFlow(comments)

    override suspend fun fetchMinimumRate(latitude: Double, longitude: Double) {
        val apiCall = safeApiCall {
            api.getMinimumRate(CoordinatesRequest(latitude, longitude))
        }
        // Only a successful call touches preferences. A failed call keeps the previous rate and
        // branch.
        if (apiCall is ApiResult.Success) {
            val response = apiCall.value
            if (response != null && response.success) {
                // A successful response with null data also leaves preferences unchanged.
                response.data?.let {
                    // Missing fields fall back per field: rate 5.0, branch id 0, branch name
                    // empty.
                    preferenceStorage.minimumRate = it.rate ?: 5.0
                    preferenceStorage.idSucursal = it.idBranch ?: 0
                    preferenceStorage.nameSucursal = it.branch ?: ""
                }
            } else {
                // No branch for these coordinates: fall back to the default rate
                preferenceStorage.minimumRate = 10.0
                preferenceStorage.idSucursal = 0
                preferenceStorage.nameSucursal = ""
            }
        }
    }

    override suspend fun getPromoCodes() = getPromoCodesFlow()

    /**
     * Merges a profile response into the cached user row. It returns early when the response is
     * null, does not transform, or no user is cached; in those cases the promos are not saved
     * either.
     */
    private suspend fun updateUserData(data: UserResponse?) {
        if (data == null) return
        val user = data.transform() ?: return
        val db = userDao.getSimple() ?: return
        // Empty names, email or share code from the server never overwrite cached values. Rating
        // is always overwritten.
        if (user.names.isNotEmpty()) db.names = user.names
        if (user.email.isNotEmpty()) db.email = user.email
        if (user.shareCode.isNotEmpty()) db.shareCode = user.shareCode
        db.rating = user.rating
        userDao.update(db)
        savePromos(db.id, data.promos)
    }

    /**
     * Replaces the cached user with the one from a sign-in or register response. If the response
     * is null or does not transform, nothing is stored, including the token.
     */
    private suspend fun saveUserData(data: UserResponse?) {
        if (data == null) return
        val user = data.transform() ?: return
        // A missing token is stored as an empty string, not left at its previous value.
        preferenceStorage.accessToken = data.token ?: ""
        // Delete runs before insert, so the cached user is the one from this response.
        userDao.delete()
        userDao.insert(user)
        savePromos(user.id, data.promos)
    }

    /**
     * promoDao.delete() runs before the null check, so a response without a promo list still
     * triggers it. Each promo is stamped with userId, the id of the cached user it belongs to.
     */
    private suspend fun savePromos(userId: String, promos: List<PromoCodeResponse>?) {
        promoDao.delete()
        if (promos == null) return
        // Existing promos are updated in place, new ones are inserted
        promos.forEach { promoCodeResponse ->
            val newPromo = promoCodeResponse.transform(userId)
            // A promo with a known id keeps its row and gets the new description, discount and due
            // date; any other promo is inserted as a new row.
            promoDao.getById(newPromo.id)?.let { promo ->
                promo.description = newPromo.description
                promo.discount = newPromo.discount
                promo.dueDate = newPromo.dueDate
                promoDao.update(promo)
            } ?: promoDao.insert(newPromo)
        }
    }

    /**
     * Emits loading, then exactly one result. Token, state description and cached rows are cleared
     * only in handleSuccess, so a failed logout keeps the session data.
     */
    private fun logoutFlow() = flow<DataState<Generic>> {
        emit(DataState.loading(true))
        val apiCall = safeApiCall {
            api.logout()
        }
        emit(object : ApiResponseHandler<Generic, GenericResponse<Any>>(apiCall) {
            override suspend fun handleSuccess(resultObj: GenericResponse<Any>): DataState<Generic> {
                preferenceStorage.apply {
                    accessToken = ""
                    stateDescription = ""
                }
                userDao.delete()
                promoDao.delete()
                return DataState.success(resultObj)
            }
        }.getResult())
    }

    private fun updateProfileFlow(
        photoFile: File?,
        names: String?,
        email: String?,
        password: String?,
        phoneNumber: String?,
        countryPhoneCode: String?,
        sendReceipt: Boolean
    ) = flow<DataState<Generic>> {
        emit(DataState.loading(true))
        val apiCall = safeApiCall {
            api.updateProfile(
                photoFile?.asRequestBody("image/png".toMediaTypeOrNull()),
                photoFile?.let { "$names-photo".toRequestBody() },
                names,
                email,
                password,
                phoneNumber,
                countryPhoneCode,
                (if (sendReceipt) 1 else 0).toString().toRequestBody()
            )
        }
        emit(object : ApiResponseHandler<Generic, GenericResponse<UserResponse>>(apiCall) {
            override suspend fun handleSuccess(resultObj: GenericResponse<UserResponse>): DataState<Generic> {
                updateUserData(resultObj.data)
                return DataState.success(resultObj)
            }
        }.getResult())
    }

    private fun getProfileFlow() = flow<DataState<User?>> {
        emit(DataState.loading(true))
        val apiCall = safeApiCall {
            api.getProfile()
        }
        emit(object : ApiResponseHandler<User?, GenericResponse<UserResponse>>(apiCall) {
            override suspend fun handleSuccess(resultObj: GenericResponse<UserResponse>): DataState<User?> {
                // This handler checks the success flag itself and turns a false flag into an
                // error, using an empty message when none is given.
                if (!resultObj.success) return DataState.error(resultObj.message ?: "")
                updateUserData(resultObj.data)
                // The merged cached row is preferred. When no user is cached, the transformed
                // response is returned instead, and it may be null.
                return DataState.success(userDao.getSimple() ?: resultObj.data?.transform())
            }
        }.getResult())
    }

    private fun registerFlow(
        photoFile: File?,
        phoneNumber: String?,
        countryPhoneCode: String?,
        names: String?,
        email: String?,
        password: String?,
        socialNetworkId: String?
    ) = flow<DataState<Generic>> {
        emit(DataState.loading(true))
        val apiCall = safeApiCall {
            api.register(
                photoFile?.asRequestBody("image/png".toMediaTypeOrNull()),
                phoneNumber,
                countryPhoneCode,
                names,
                email,
                password,
                socialNetworkId
            )
        }
        emit(object : ApiResponseHandler<Generic, GenericResponse<UserResponse>>(apiCall) {
            override suspend fun handleSuccess(resultObj: GenericResponse<UserResponse>): DataState<Generic> {
                saveUserData(resultObj.data)
                return DataState.success(resultObj)
            }
        }.getResult())
    }

    private fun signInWithPhoneFlow(
        phoneNumber: String?,
        phoneCountryCode: String?,
        password: String?
    ) = flow<DataState<Generic>> {
        emit(DataState.loading(true))
        val apiCall = safeApiCall {
            api.signInWithPhoneNumber(
                phoneNumber,
                phoneCountryCode,
                password
            )
        }
        emit(object : ApiResponseHandler<Generic, GenericResponse<UserResponse>>(apiCall) {
            override suspend fun handleSuccess(resultObj: GenericResponse<UserResponse>): DataState<Generic> {
                saveUserData(resultObj.data)
                return DataState.success(resultObj)
            }
        }.getResult())
    }

    private fun signInWithEmailFlow(
        email: String?,
        password: String?,
        socialNetworkId: String?
    ) = flow<DataState<Generic>> {
        emit(DataState.loading(true))
        val apiCall = safeApiCall {
            api.signInWithEmail(
                socialNetworkId,
                email,
                password
            )
        }
        emit(object : ApiResponseHandler<Generic, GenericResponse<UserResponse>>(apiCall) {
            override suspend fun handleSuccess(resultObj: GenericResponse<UserResponse>): DataState<Generic> {
                saveUserData(resultObj.data)
                return DataState.success(resultObj)
            }
        }.getResult())
    }

    private fun recoveryPasswordFlow(email: String?) = flow<DataState<Generic>> {
        emit(DataState.loading(true))
        val apiCall = safeApiCall {
            api.recoveryPassword(email)
        }
        emit(object : ApiResponseHandler<Generic, GenericResponse<Any>>(apiCall) {
            override suspend fun handleSuccess(resultObj: GenericResponse<Any>): DataState<Generic> {
                return DataState.success(resultObj)
            }
        }.getResult())
    }

    private fun validateSmsCodeFlow(
        code: String?,
        phoneNumber: String?,
        phoneCountryCode: String?,
        countryIsoCode: String?,
        clientId: String?
    ) = flow<DataState<Generic>> {
        emit(DataState.loading(true))
        val apiCall = safeApiCall {
            api.validateSmsCode(
                code,
                phoneNumber,
                phoneCountryCode,
                countryIsoCode,
                clientId?.toIntOrNull()
            )
        }
        emit(object : ApiResponseHandler<Generic, GenericResponse<Any>>(apiCall) {
            override suspend fun handleSuccess(resultObj: GenericResponse<Any>): DataState<Generic> {
                return DataState.success(resultObj)
            }
        }.getResult())
    }

    private fun sendSmsFlow(
        phoneNumber: String?,
        phoneCountryCode: String?,
        countryIsoCode: String?,
        fromLogin: Boolean,
        clientId: String?
    ) = flow<DataState<Generic>> {
        emit(DataState.loading(true))
        val apiCall = safeApiCall {
            api.sendSms(
                phoneNumber,
                phoneCountryCode,
                countryIsoCode,
                fromLogin,
                clientId?.toIntOrNull()
            )
        }
        emit(object : ApiResponseHandler<Generic, GenericResponse<Any>>(apiCall) {
            override suspend fun handleSuccess(resultObj: GenericResponse<Any>): DataState<Generic> {
                return DataState.success(resultObj)
            }
        }.getResult())
    }

    private fun sendCommentsFlow(comments: String?) = flow<DataState<Generic>> {
        emit(DataState.loading(true))
        val apiCall = safeApiCall {
            api.sendComments(comments)
        }
        emit(object : ApiResponseHandler<Generic, GenericResponse<Any>>(apiCall) {
            override suspend fun handleSuccess(resultObj: GenericResponse<Any>): DataState<Generic> {
                return DataState.success(resultObj)
            }
        }.getResult())
    }

    private fun getPromoCodesFlow() = flow<DataState<List<Promo>>> {
        emit(DataState.loading(true))
        val apiCall = safeApiCall {
            api.getPromoCodes()
        }
        emit(object : ApiResponseHandler<List<Promo>, GenericResponse<List<PromoCodeResponse>>>(apiCall) {
            override suspend fun handleSuccess(
                resultObj: GenericResponse<List<PromoCodeResponse>>
            ): DataState<List<Promo>> {
                // With no cached user, promos are saved and returned under an empty user id.
                val userId = userDao.getSimple()?.id ?: ""
                // A null data list is treated as empty, so savePromos still runs.
                val promos = resultObj.data ?: emptyList()
                savePromos(userId, promos)
                return DataState.success(promos.map { promo -> promo.transform(userId) })
            }
        }.getResult())
    }
}
