/*
 * Runs a stopwatch in the background: a coroutine on the IO scope adds one to the seconds total
 * kept in PreferenceStorage each second and broadcasts the new total as the SECONDS extra of a
 * NOTIFY_SECONDS intent. The counter job is created lazily on the first start command, and
 * destroying the service cancels it.
 */
package pe.renrarix.pasajero.service

import android.content.Intent
import android.os.IBinder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import pe.renrarix.core.coroutine.ioScope
import pe.renrarix.core.data.local.sp.PreferenceStorage

@AndroidEntryPoint
class TimerService : Hilt_TimerService(), CoroutineScope by ioScope() {

    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    // Started on first access; counts seconds and broadcasts the running total every second
    private val countSeconds: Job by lazy  {
        launch {
            while (isActive) {
                // Incremented before broadcasting, so a stored total of 0 is first sent as 1; the
                // total lives in preferences, so counting resumes from the stored value.
                preferenceStorage.currentSecondsPassed += 1
                sendBroadcast(Intent(NOTIFY_SECONDS).apply {
                    putExtra(SECONDS, preferenceStorage.currentSecondsPassed)
                })
                delay(1000)
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Reading countSeconds here is what runs the lazy initializer and launches the counter;
        // later start commands reuse that same job, and once it is cancelled it is never
        // recreated.
        launch { if (!countSeconds.isActive) countSeconds.join() }
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        stopSelf()
        launch { countSeconds.cancel() }
        super.onDestroy()
    }

    companion object {
        const val NOTIFY_SECONDS = "NOTIFY_SECONDS"
        const val SECONDS = "seconds"
    }

}
