/*
 * Keeps the user's promo code in the local database and syncs it with the remote API. Reads pass
 * straight through to the DAO. The addPromo and verifyPromoCode methods each run a flow that emits
 * loading, calls the API through safeApiCall, and hands the response to an ApiResponseHandler
 * subclass that builds the DataState and writes to or clears the local promo table. Both DAOs are
 * taken lazily from the shared database on first use.
 */
package pe.renrarix.core.data.repository

import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import pe.renrarix.core.data.DataState
import pe.renrarix.core.data.local.room.RenrarixDatabase
import pe.renrarix.core.data.local.room.dao.PromoDao
import pe.renrarix.core.data.local.room.dao.UserDao
import pe.renrarix.core.data.remote.Api
import pe.renrarix.core.data.remote.GenericResponse
import pe.renrarix.core.data.remote.PromoCodeRequest
import pe.renrarix.core.data.remote.PromoCodeResponse
import pe.renrarix.core.data.remote.transform
import pe.renrarix.core.data.util.ApiResponseHandler
import pe.renrarix.core.data.util.safeApiCall
import pe.renrarix.core.domain.repository.PromoRepository
import pe.renrarix.core.model.Generic
import pe.renrarix.core.model.Promo
import timber.log.Timber

@Singleton
class PromoRepositoryImpl @Inject constructor(
    val api: Api,
    private val database: RenrarixDatabase,
) : PromoRepository {

    private val userDao: UserDao by lazy { database.userDao() }
    private val promoDao: PromoDao by lazy { database.promoDao() }

    override suspend fun deleteAll() {
        promoDao.delete()
    }

    override fun getPromo(): Flow<Promo?> = promoDao.getPromo()

    override suspend fun getPromoSimple(): Promo? = promoDao.getPromoSimple()

    override fun loadPromoCodes(): Flow<DataState<List<Promo>>> = flow {
        emit(DataState.loading(true))
        // After the one loading state, each list the DAO flow emits is wrapped as data, so this
        // flow lasts as long as that one does.
        promoDao.get().collect { list ->
            emit(DataState.data(data = list))
        }
    }

    override fun addPromo(code: String): Flow<DataState<Generic>> = flow {
        emit(DataState.loading(true))
        val apiResult =
            safeApiCall { api.registerPromoCode(PromoCodeRequest(code.uppercase(Locale.ROOT))) }
        val response = object :
            ApiResponseHandler<Generic, GenericResponse<PromoCodeResponse>>(response = apiResult) {
            override suspend fun handleSuccess(
                resultObj: GenericResponse<PromoCodeResponse>
            ): DataState<Generic> {
                // The promo is saved only on a successful response with a non-null body, tagged
                // with the stored user's id or an empty id when no user row exists.
                if (resultObj.success) {
                    resultObj.data?.let { dto ->
                        promoDao.insert(dto.transform(userDao.getSimple()?.id ?: ""))
                    }
                }
                // A rejection still arrives as data, with the server's success flag and message
                // copied through.
                return DataState.data(
                    data = Generic(
                        success = resultObj.success,
                        message = resultObj.message
                    )
                )
            }
        }
        val result = response.getResult()
        emit(result)
    }

    override fun verifyPromoCode(): Flow<DataState<Generic>> = flow {
        emit(DataState.loading(true))
        val apiResult = safeApiCall {
            api.verifyPromoCode(
                PromoCodeRequest(
                    code = getPromoSimple()?.id ?: ""
                )
            )
        }
        val response = object :
            ApiResponseHandler<Generic, GenericResponse<Unit>>(response = apiResult) {
            override suspend fun handleSuccess(
                resultObj: GenericResponse<Unit>
            ): DataState<Generic> {
                // A code the server no longer accepts is dropped locally
                if (!resultObj.success) {
                    Timber.d("deleting current promo code ---")
                    promoDao.delete()
                }
                return DataState.data(
                    data = Generic(
                        success = resultObj.success,
                        message = resultObj.message
                    )
                )
            }
        }
        val result = response.getResult()
        emit(result)
    }

}
