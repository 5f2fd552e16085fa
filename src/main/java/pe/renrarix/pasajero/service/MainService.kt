/*
 * Keeps a started background service in step with two repository flows, both collected on the
 * delegated IO scope from onCreate. The user flow connects or disconnects the event service and
 * registers this class as its listener. The current-trip flow refreshes the foreground
 * notification, plays a sound when the status changes, and stops the service once no trip remains.
 * Event callbacks vibrate and play a sound for a new auction, and they close the trip when its
 * driver cancels. A partial wake lock is taken in initCurrentService and released in
 * stopCurrentService, which both a STOP action and onDestroy reach.
 */
package pe.renrarix.pasajero.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service.START_STICKY
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import dagger.hilt.android.AndroidEntryPoint

import java.util.Collections

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pe.renrarix.core.coroutine.ioScope
import pe.renrarix.core.data.local.sp.PreferenceStorage
import pe.renrarix.core.domain.repository.ServiceRepository
import pe.renrarix.core.domain.repository.UserRepository
import pe.renrarix.core.ext.isOreoOrHigher
import pe.renrarix.core.ext.isSOrHigher
import pe.renrarix.core.model.EstadoServicio
import pe.renrarix.core.model.Service
import pe.renrarix.core.model.User
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.eventservice.EventListener
import pe.renrarix.pasajero.eventservice.EventService
import pe.renrarix.pasajero.ui.main.MainActivity
import pe.renrarix.pasajero.ui.process.ServiceProcessActivity
import pe.renrarix.pasajero.ui.waiting.ServiceWaitingActivity

import timber.log.Timber

/**
 * Through the CoroutineScope delegation, every bare launch here runs in ioScope, and the cancel()
 * in onDestroy ends them all.
 */
@AndroidEntryPoint
class MainService : Hilt_MainService(), CoroutineScope by ioScope(), EventListener {

    companion object {
        private const val CHANNEL_ID = "Pasajero_Channel"
        /**
         * Each startForeground call reuses this id, so there is only ever one notification, which
         * each call updates in place.
         */
        private const val NOTIFICATION_ID = 102
    }

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var serviceRepository: ServiceRepository

    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    @Inject
    lateinit var eventService: EventService


    /**
     * This is null until the first initCurrentService call and is kept until stopCurrentService
     * releases it.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * The collectors in loadUser and loadService overwrite both fields on each emission, and
     * createNotification reads service to choose the text, color and target screen.
     */
    var user: User? = null
    var service: Service? = null

    /**
     * This flag limits repeated start commands to a single wake lock, and stopCurrentService
     * resets it so the next start takes a new one.
     */
    private var serviceStarted = false


    /**
     * It starts as SOLICITADO, so a first trip seen in that state plays nothing, while a first
     * trip seen as CANCELADO plays the cancel sound.
     */
    private var lastServiceStatus: EstadoServicio = EstadoServicio.SOLICITADO

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        loadUser()
        loadService()
    }

    // Sounds start on IO and socket threads and complete on the main thread.
    private val activePlayers = Collections.synchronizedSet(mutableSetOf<MediaPlayer>())

    /**
     * Each call builds a new player and keeps it in activePlayers while it plays. The completion
     * listener then releases it and drops the reference.
     */
    private fun reproduceSound(resourcesId: Int) {
        val maPlayer = MediaPlayer.create(this, resourcesId)

        // Set the audio attributes for music content
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()
        maPlayer.setAudioAttributes(audioAttributes)

        maPlayer.isLooping = false
        activePlayers.add(maPlayer)

        maPlayer.setOnCompletionListener {
            maPlayer.release()
            activePlayers.remove(maPlayer)
        }
        maPlayer.start()
    }

    /**
     * START_STICKY lets the system recreate the service with a null intent, which only runs
     * initCurrentService. With STOP, the lock is taken if not already held and is then released by
     * stopCurrentService.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        initCurrentService()
        intent?.let {
            when (intent.action) {
                Actions.START.name -> initCurrentService()
                Actions.STOP.name -> stopCurrentService()
                else -> {}
            }
        }
        return START_STICKY
    }

    /**
     * Removing the listener and disconnecting ends event callbacks, and cancel() stops both
     * collectors so that nothing touches the service after super.onDestroy.
     */
    override fun onDestroy() {
        stopCurrentService()
        eventService.disconnect()
        eventService.removeEventListener(this)
        stopForeground(true)
        stopSelf()
        // The collectors of this service end with it.
        cancel()
        super.onDestroy()
    }

    /**
     * A null user tears the event connection down, and a non-null user attaches this listener and
     * connects with that user.
     */
    private fun loadUser() = launch {
        userRepository.get().collect {
            user = it
            if (it == null) {
                eventService.removeEventListener(this@MainService)
                eventService.disconnect()
            } else {
                eventService.addEventListener(this@MainService)
                eventService.connect(it)
            }
        }
    }

    /**
     * For example, if a trip goes from ACEPTADO to EN_SITIO, the status differs, so the in-site
     * sound plays and the soundServiceInSite preference is set. That flag is stored outside this
     * object, so it still holds after a restart resets lastServiceStatus to SOLICITADO.
     */
    private fun loadService() = launch {
        serviceRepository.getCurrent().collect {
            service = it
            if (service != null) {
                // This runs on every non-null emission, so the notification text and color follow
                // each status.
                startForeground(NOTIFICATION_ID, createNotification())
                if (lastServiceStatus != service!!.estado) {
                    when (it!!.estado) {
                        EstadoServicio.EN_SITIO -> {
                            Timber.d("reproduciendo sonido EN_SITIO")
                            if (preferenceStorage.soundServiceInSite.not()) {
                                preferenceStorage.soundServiceInSite = true
                                reproduceSound(R.raw.in_site)
                            }
                        }

                        EstadoServicio.CANCELADO -> {
                            Timber.d("reproduciendo sonido CANCELADO")
                            reproduceSound(R.raw.service_canceled)
                        }

                        else -> Unit
                    }
                }
                // This is updated after the comparison, so the next emission is checked against
                // this one.
                lastServiceStatus = service!!.estado
            } else {
                // The system then destroys the service, once.
                withContext(Dispatchers.Main) { stopSelf() }
            }
        }
    }

    /**
     * The event service calls this for each new auction, which gives one sound plus a 500 ms
     * vibration.
     */
    override fun onNewAuction() {
        super.onNewAuction()
        reproduceSound(R.raw.new_auction)
        simpleVibration()
    }

    private fun simpleVibration() {
        val vibrator = (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        // VibrationEffect exists only from API 26, so older devices use the millisecond overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    500,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            vibrator.vibrate(500)
        }
    }

    /**
     * getSimple gives a single read instead of a flow. For example, a cancel with solicitudeId "A"
     * and driverId "D" closes trip "A" only while it is ACEPTADO or EN_SITIO and its driver is
     * "D". Any other combination is ignored.
     */
    override fun onAuctionCanceled(solicitudeId: String?, auctionId: String, driverId: String?) {
        launch {
            val service = serviceRepository.getSimple() ?: return@launch
            if ((service.estado == EstadoServicio.ACEPTADO || service.estado == EstadoServicio.EN_SITIO) &&
                service.id == solicitudeId && service.driver?.id == driverId
            ) {
                Timber.d("close ------")
                serviceRepository.deleteCurrentService()
                // A Toast must be shown on the main thread, and this coroutine runs on the IO
                // scope.
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        this@MainService,
                        "El conductor ha cancelado este servicio.",
                        Toast.LENGTH_LONG
                    ).show()
                }
                // NEW_TASK is required when starting an activity from a service, and together with
                // CLEAR_TASK it makes MainActivity the only activity in its task.
                Intent(this@MainService, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(this)
                }
            }
        }
    }

    /**
     * The channel is created on every call from API 26 on, and creating it again with the same id
     * leaves a single channel.
     */
    fun createNotification(): Notification {
        if (isOreoOrHigher()) {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notificationChannel = NotificationChannel(
                CHANNEL_ID,
                "Service Notification Channel",
                NotificationManager.IMPORTANCE_LOW,
            )
            notificationChannel.description = "Service Channel"
            notificationChannel.lightColor = Color.YELLOW
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern = longArrayOf(
                100, 200, 300, 400, 500, 400, 300, 400
            )
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // Android 12 requires a mutability flag on a PendingIntent, and the flags are separate
        // bits, so adding them equals combining them with or.
        val pendingFlags: Int = if (isSOrHigher()) {
            PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        var pendingIntent = PendingIntent.getActivity(
            this,
            0,
            Intent(this, ServiceWaitingActivity::class.java),
            pendingFlags,
        )

        // Only SOLICITADO opens the waiting screen. Any other status, null included, replaces the
        // intent with one for the process screen.
        if (service?.estado != EstadoServicio.SOLICITADO) {
            pendingIntent = PendingIntent.getActivity(
                this,
                0,
                Intent(this, ServiceProcessActivity::class.java),
                pendingFlags,
            )
        }

        // A missing trip and SOLICITADO both show the available color, and every other status
        // shows the busy color.
        val stateColor =
            when (service?.estado) {
                null, EstadoServicio.SOLICITADO -> R.color.notificationAvailable
                else -> R.color.notificationBusy
            }

        // Any status not listed above falls through to the last text.
        val stateText =
            when (service?.estado) {
                null -> ""
                EstadoServicio.SOLICITADO -> "Consultando conductores"
                EstadoServicio.ACEPTADO -> "Conductor en camino"
                EstadoServicio.EN_SITIO -> "Conductor acaba de llegar"
                EstadoServicio.INICIADO -> "En camino al destino"
                else -> "Llegada al destino"
            }

        // Before API 26 there are no channels, so the builder is made without a channel id.
        val builder: NotificationCompat.Builder =
            if (isOreoOrHigher()) {
                NotificationCompat.Builder(this, CHANNEL_ID)
            } else {
                NotificationCompat.Builder(this)
            }

        return builder
            .setSmallIcon(R.mipmap.icn_sbar)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
            .setContentTitle(getString(R.string.app_name))
            .setContentIntent(pendingIntent)
            .setContentText(stateText)
            .setColorized(true)
            .setColor(ContextCompat.getColor(this, stateColor))
            .build()
    }

    /**
     * The lock is acquired with no timeout, so it stays held until stopCurrentService releases it.
     */
    private fun initCurrentService() {
        if (serviceStarted) return
        serviceStarted = true

        wakeLock =
            (getSystemService(Context.POWER_SERVICE) as PowerManager).run {
                newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MainService::lock").apply {
                    acquire()
                }
            }
    }

    /**
     * The isHeld check avoids releasing a lock that is not held, and any exception from the
     * teardown is logged instead of being thrown.
     */
    private fun stopCurrentService() {
        serviceStarted = false
        try {
            wakeLock?.let {
                if (it.isHeld) {
                    it.release()
                }
            }
            stopForeground(true)
            stopSelf()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
