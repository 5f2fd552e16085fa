package pe.renrarix.core.data.remote

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Endpoints para Retrofit2
 */
interface Api {

    // Usuario

    // Registro
    @Multipart
    @POST("auth/cliente/registro")
    suspend fun register(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>
    ): GenericResponse<UserResponse>

    // Inicio de sesión por correo
    @POST("auth/cliente/login")
    suspend fun login(
        @Body request: LoginEmailRequest
    ): GenericResponse<UserResponse>

    // Inicio de sesión por numero de celular
    @POST("auth/cliente/login")
    suspend fun loginPhoneNumber(
        @Body request: LoginPhoneNumberRequest
    ): GenericResponse<UserResponse>

    // Verificación de codigo SMS
    @POST("auth/cliente/validar_codigo_sms")
    suspend fun validateSmsCode(
        @Body request: ValidateSmsCodeRequest
    ): GenericResponse<Unit>

    // Envío de codigo SMS
    @POST("auth/cliente/enviar_sms")
    suspend fun sendSms(
        @Body request: SendSmsRequest
    ): GenericResponse<Unit>

    // Recuperación de contraseña
    @POST("auth/cliente/recuperar_clave")
    suspend fun recoveryPassword(
        @Body request: RecoveryPasswordRequest
    ): GenericResponse<Unit>

    // Cierre de sesión
    @POST("auth/cliente/cerrar_sesion")
    suspend fun logout(
        @Body request: ClientIdRequest
    ): GenericResponse<Unit>

    // Actualización de datos del perfil
    @Multipart
    @PUT("api/v1/cliente/actualizar_perfil")
    suspend fun updateProfile(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>
    ): GenericResponse<Unit>

    // Obtención de datos del perfil
    @GET("api/v1/cliente/perfil")
    suspend fun getProfile(): UserResponse

    // Códigos promocionales

    // Registro de código promocional
    @POST("api/v1/cliente/registrar_promocion")
    suspend fun registerPromoCode(
        @Body request: PromoCodeRequest
    ): GenericResponse<PromoCodeResponse>

    // Obtención de códigos promocionales
    @GET("api/v1/cliente/promociones")
    suspend fun getPromoCodes(
        @Query("latitud") latitude: Double,
        @Query("longitud") longitude: Double,
        @Query("sucursalId") sucursalId: Int
    ): GenericResponse<List<PromoCodeResponse>>

    // Verificación de código promocional
    @POST("/api/v1/cliente/verificar_promocion")
    suspend fun verifyPromoCode(
        @Body request: PromoCodeRequest
    ): GenericResponse<Unit>

    // Subastas

    // Envío de solicitud
    @POST("api/v1/cliente/enviar_solicitud")
    suspend fun sendSolicitude(
        @Body request: SendServiceRequest
    ): GenericResponse<SendServiceResponse>

    // Obtener conductores de la subasta
    @GET("api/v1/cliente/subastas/{serviceId}?desde=0&hasta=30")
    suspend fun getDriversForService(
        @Path("serviceId") service: String
    ): GenericResponse<List<DriverResponse>>

    // Aceptación de la subasta
    @POST("api/v1/cliente/aceptar_subasta")
    suspend fun acceptAuction(
        @Body request: GeneralAuctionRequest
    ): GenericResponse<AcceptAuctionResponse>

    // Cancelar solicitud pendiente
    @POST("api/v1/cliente/cancelar_solicitud")
    suspend fun cancelSolicitude(
        @Body request: CancelSolicitudeRequest
    ): GenericResponse<Unit>

    // Rechazo de aceptación de la subasta
    @POST("api/v1/cliente/rechazar_subasta")
    suspend fun declineAuction(
        @Body request: GeneralAuctionRequest
    ): GenericResponse<Unit>

    // Taxistas cercanos
    @POST("api/v1/cliente/taxis_cercanos")
    suspend fun getNearestCabs(
        @Body request: NearCabRequest
    ): GenericResponse<List<NearCabResponse>>

    // Sugerencias

    // Envío de sugerencias
    @POST("api/v1/cliente/sugerencia")
    suspend fun sendSuggestions(
        @Body request: SuggestionRequest
    ): GenericResponse<Unit>

    // Servicios

    // Cancelación de servicio
    @PUT("api/v1/cliente/cancelar_servicio")
    suspend fun cancelService(
        @Body request: CancelServiceRequest
    ): GenericResponse<Unit>

    // Calificación del servicio
    @POST("api/v1/cliente/calificar")
    suspend fun ratingService(
        @Body request: SendRatingRequest
    ): GenericResponse<Unit>

    // Estado del servicio
    @GET("api/v1/cliente/estado_servicio/{servicioId}")
    suspend fun getServiceStatus(
        @Path("servicioId") id: String
    ): GenericResponse<ServiceStatusResponse>

    // Tarifas

    // Tarifa mínima
    @POST("api/v1/cliente/tarifa_minima")
    suspend fun getMinimumRate(
        @Body request: CoordinatesRequest
    ): GenericResponse<BranchResponse>

    // Costo del servicio
    @POST("https://panel.rideservice.example/public/v1/calcular_tarifa")
    suspend fun getFee(
        @Body request: CalculateFeeRequest
    ): GenericResponse<CalculateFeeResponse>

    // Historial de servicios

    @GET("api/v1/cliente/historial")
    suspend fun getHistory(
        @Query("desde") start: Int = 0,
        @Query("hasta") end: Int
    ): GenericResponse<List<HistoryResponse>>

    // Routing

    @GET("https://route.ls.hereapi.com/routing/7.2/calculateroute.json" +
            "?apiKey=YOUR_HERE_API_KEY&mode=fastest;car;traffic:enabled")
    /**
     * The absolute URL in the annotation overrides the Retrofit base URL, so this call goes to the
     * routing service and not the app backend. The fixed query string in the annotation is kept,
     * and both waypoint values are added to it. Unlike most endpoints here, the reply is not
     * wrapped in GenericResponse. It is read directly as the routing service's own JSON, so there
     * is no status envelope to check.
     */
    suspend fun getRouting(
        @Query("waypoint0") waypoint0: String = "",
        @Query("waypoint1") waypoint1: String = ""
    ): HereMapsRoutingResponse

}
