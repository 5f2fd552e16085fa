/*
 * Starts and stops the services that run during a ride, from any Context.
 */
package pe.renrarix.pasajero.util.ext

import android.content.Context
import android.content.Intent
import pe.renrarix.pasajero.service.Actions
import pe.renrarix.pasajero.service.MainService
import pe.renrarix.pasajero.service.TimerService

/**
 * Starts the ride service from a screen in the foreground; it goes to the foreground itself once
 * a current service exists.
 */
fun Context.startServices() {
    startService(Intent(this, MainService::class.java).setAction(Actions.START.name))
}

/**
 * Stops the ride service and the waiting-time counter, if they run.
 */
fun Context.stopServices() {
    stopService(Intent(this, MainService::class.java).setAction(Actions.STOP.name))
    // TimerService needs no action; stopping a service that is not running just returns false.
    stopService(Intent(this, TimerService::class.java))
}
