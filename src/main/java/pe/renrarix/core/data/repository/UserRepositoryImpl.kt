/*
 * Keeps the signed-in user and their promo codes cached in Room, and talks to the remote Api for
 * account actions. Reads such as get and getSimple go straight to the DAOs, while each remote
 * action returns a cold flow that emits a loading state and then one DataState built by a handler
 * from the call's ApiResult. Several handlers receive this repository, and the internal members
 * and the save and update helpers are visible to them. fetchMinimumRate writes only to preference
 * storage.
 */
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
    internal val api: Api,
    private val database: RenrarixDatabase,
    internal val preferenceStorage: PreferenceStorage
) : UserRepository {

    /**
     * Both DAOs are fetched from the database on first use, not when the repository is built.
     */
    internal val userDao: UserDao by lazy { database.userDao() }
    internal val promoDao: PromoDao by lazy { database.promoDao() }

    /**
     * Comes straight from the DAO with no network call, so collectors see later writes made by the
     * save and update helpers.
     */
    override suspend fun get(): Flow<User?> = userDao.get()

    override suspend fun getSimple(): User? = userDao.getSimple()

    /**
     * Builds a new cold flow on each call, and no request is sent until it is collected.
     */
    override suspend fun logout(): Flow<DataState<Generic>> {
        return logoutFlow()
    }

    /**
     * If no user is cached this does nothing and reports nothing. Otherwise the whole cached row
     * is read, changed and written back.
     */
    override suspend fun updateDefaultUserPaymentMethod(paymentType: PaymenType) {
        userDao.getSimple()?.let { user ->
            user.defaultPaymentType = paymentType
            userDao.update(user)
        }
    }

    /**
     * The arguments are forwarded by position in an order different from this signature, so any
     * change to either parameter list must keep the two in step.
     */
    override suspend fun updateProfile(
        names: String,
        email: String,
        phoneNumber: String,
        countryPhoneCode: String,
        password: String,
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
        email: String,
        password: String,
        socialNetworkId: String,
        names: String,
        phoneNumber: String,
        phoneCountryCode: String,
        countryIsoCode: String,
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
        phoneNumber: String,
        phoneCountryCode: String,
        countryIsoCode: String,
        password: String
    ) = signInWithPhoneFlow(phoneNumber, phoneCountryCode, password)

    override suspend fun signInWithEmail(
        email: String,
        password: String,
        socialNetworkId: String
    ) = signInWithEmailFlow(email, password, socialNetworkId)

    override suspend fun recoveryPassword(email: String) = recoveryPasswordFlow(email)

    /**
     * All five values are forwarded unchanged and in the same order.
     */
    override suspend fun validateSmsCode(
        code: String,
        phoneNumber: String,
        phoneCountryCode: String,
        countryIsoCode: String,
        clientId: String
    ) = validateSmsCodeFlow(
        code,
        phoneNumber,
        phoneCountryCode,
        countryIsoCode,
        clientId
    )

    override suspend fun sendSms(
        phoneNumber: String,
        phoneCountryCode: String,
        countryIsoCode: String,
        fromLogin: Boolean,
        clientId: String
    ) = sendSmsFlow(
        phoneNumber,
        phoneCountryCode,
        countryIsoCode,
        fromLogin,
        clientId
    )

    override suspend fun sendComments(comments: String) = sendCommentsFlow(comments)

    /**
     * There are three outcomes. With a successful ApiResult, success true and data present, the
     * returned values are stored, and null fields fall back to 5.0, 0 and "". A null response or
     * success false stores 10.0, 0 and "". Any other ApiResult leaves the earlier stored values as
     * they were, and so does success true with null data.
     */
    override suspend fun fetchMinimumRate(latitude: Double, longitude: Double) {
        val apiCall = safeApiCall {
            api.getMinimumRate(CoordinatesRequest(latitude, longitude))
        }
        if (apiCall is ApiResult.Success) {
            val response = apiCall.value
            if (response != null && response.success) {
                response.data?.let {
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
     * Merges into the cached row rather than replacing it. For example, a response with names ""
     * keeps the cached name, but rating is always overwritten. If there is no cached user, nothing
     * is updated and the promos are not saved either.
     */
    internal suspend fun updateUserData(data: UserResponse?) {
        if (data == null) return
        val user = data.transform() ?: return
        val cachedUser = userDao.getSimple() ?: return
        if (user.names.isNotEmpty()) cachedUser.names = user.names
        if (user.email.isNotEmpty()) cachedUser.email = user.email
        if (user.shareCode.isNotEmpty()) cachedUser.shareCode = user.shareCode
        cachedUser.rating = user.rating
        userDao.update(cachedUser)
        // Promos are tied to the cached user's id, not to the id in the response.
        savePromos(cachedUser.id, data.promos)
    }

    /**
     * Replaces the session. A null token is stored as "". Deleting before inserting leaves exactly
     * one user row.
     */
    internal suspend fun saveUserData(data: UserResponse?) {
        if (data == null) return
        val user = data.transform() ?: return
        preferenceStorage.accessToken = data.token ?: ""
        userDao.delete()
        userDao.insert(user)
        // Runs after the insert, so the promos use the id of the user just saved.
        savePromos(user.id, data.promos)
    }

    /**
     * Clearing first means a null list leaves the promo table empty.
     */
    internal suspend fun savePromos(userId: String, promos: List<PromoCodeResponse>?) {
        promoDao.delete()
        if (promos == null) return
        // Existing promos are updated in place, new ones are inserted
        promos.forEach { promoCodeResponse ->
            val newPromo = promoCodeResponse.transform(userId)
            // The table was cleared just above, so this lookup finds only a promo inserted earlier
            // in this same loop. A repeated id therefore updates that row instead of inserting a
            // second one.
            promoDao.getById(newPromo.id)?.let { promo ->
                promo.description = newPromo.description
                promo.discount = newPromo.discount
                promo.dueDate = newPromo.dueDate
                promoDao.update(promo)
            } ?: promoDao.insert(newPromo)
        }
    }

    /**
     * Emits loading, then exactly one result. Token and cached user are cleared only in
     * LogoutSuccessHandler, so a failed logout keeps the session data.
     */
    private fun logoutFlow() = flow<DataState<Generic>> {
        // Loading is emitted before the request, so a collector can show progress while
        // safeApiCall suspends.
        emit(DataState.loading(true))
        val apiCall = safeApiCall {
            LogoutApiCall(this@UserRepositoryImpl)()
        }
        // The handler gets both the ApiResult and the repository, so any work it does on local
        // data happens here, after the network call.
        emit(LogoutSuccessHandler(apiCall, this@UserRepositoryImpl).getResult())
    }

    /**
     * Follows the same pattern as logout: loading is emitted, then the single result built by
     * GetProfileSuccessHandler.
     */
    private fun getProfileFlow() = flow<DataState<User>> {
        emit(DataState.loading(true))
        val apiCall = safeApiCall {
            GetProfileApiCall(this@UserRepositoryImpl)()
        }
        emit(GetProfileSuccessHandler(apiCall, this@UserRepositoryImpl).getResult())
    }

    private fun signInWithPhoneFlow(
        phoneNumber: String,
        phoneCountryCode: String,
        password: String
    ) = flow<DataState<Generic>> {
        emit(DataState.loading(true))
        // The arguments are passed straight to the repository's signInWithPhoneApiCall, which
        // receives no country ISO code.
        val apiCall = safeApiCall {
            signInWithPhoneApiCall(
                phoneNumber,
                phoneCountryCode,
                password
            )
        }
        emit(SignInWithPhoneResponseHandler(apiCall, this@UserRepositoryImpl).getResult())
    }

    private fun signInWithEmailFlow(
        email: String,
        password: String,
        socialNetworkId: String
    ) = flow<DataState<Generic>> {
        emit(DataState.loading(true))
        val apiCall = safeApiCall {
            // socialNetworkId is placed first here, ahead of email and password.
            signInWithEmailApiCall(
                socialNetworkId,
                email,
                password
            )
        }
        emit(SignInWithEmailResultHandler(apiCall, this@UserRepositoryImpl).getResult())
    }

    /**
     * Only the ApiResult reaches this handler, not the repository.
     */
    private fun recoveryPasswordFlow(email: String) = flow<DataState<Generic>> {
        emit(DataState.loading(true))
        val apiCall = safeApiCall {
            RecoveryPasswordApiCall(this@UserRepositoryImpl, email)()
        }
        emit(RecoveryPasswordSuccessHandler(apiCall).getResult())
    }

    private fun validateSmsCodeFlow(
        code: String,
        phoneNumber: String,
        phoneCountryCode: String,
        countryIsoCode: String,
        clientId: String
    ) = flow<DataState<Generic>> {
        emit(DataState.loading(true))
        // The request is wrapped the same way as every other flow, so its outcome always reaches
        // the handler as an ApiResult.
        val apiCall = safeApiCall {
            validateSmsCodeApiCall(
                code,
                phoneNumber,
                phoneCountryCode,
                countryIsoCode,
                clientId
            )
        }
        emit(ValidateSmsCodeResponseHandler(apiCall).getResult())
    }

    private fun sendSmsFlow(
        phoneNumber: String,
        phoneCountryCode: String,
        countryIsoCode: String,
        fromLogin: Boolean,
        clientId: String
    ) = flow<DataState<Generic>> {
        emit(DataState.loading(true))
        // fromLogin and clientId are passed through untouched, and the handler sees only the
        // result.
        val apiCall = safeApiCall {
            sendSmsApiCall(
                phoneNumber,
                phoneCountryCode,
                countryIsoCode,
                fromLogin,
                clientId
            )
        }
        emit(SendSmsResultHandler(apiCall).getResult())
    }

    /**
     * This is the smallest flow: one string goes in, and loading is followed by a Generic result.
     */
    private fun sendCommentsFlow(comments: String) = flow<DataState<Generic>> {
        emit(DataState.loading(true))
        val apiCall = safeApiCall {
            sendCommentsApiCall(comments)
        }
        emit(SendCommentsResultHandler(apiCall).getResult())
    }

    /**
     * Emits a list of Promo. The handler is given the repository, as in the profile and sign-in
     * flows.
     */
    private fun getPromoCodesFlow() = flow<DataState<List<Promo>>> {
        emit(DataState.loading(true))
        val apiCall = safeApiCall {
            GetPromoCodesApiCall(this@UserRepositoryImpl)()
        }
        emit(GetPromoCodesSuccessHandler(apiCall, this@UserRepositoryImpl).getResult())
    }
}
