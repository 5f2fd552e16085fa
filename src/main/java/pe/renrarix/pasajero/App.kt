/*
 * Application class: once injected, onCreate calls TimberFactory.setupOnDebug and starts
 * remoteConfig.fetch(), and getWorkManagerConfiguration gives WorkManager a configuration that
 * builds workers through the injected HiltWorkerFactory.
 */
package pe.renrarix.pasajero

import android.app.Application

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

import pe.renrarix.core.TimberFactory
import pe.renrarix.core.firebase.remoteconfig.RemoteConfig

@HiltAndroidApp(Application::class)
class App : Hilt_App(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var remoteConfig: RemoteConfig

    override fun onCreate() {
        // Injection happens inside super.onCreate(), so both lateinit fields are usable only after
        // this call.
        super.onCreate()
        TimberFactory.setupOnDebug()
        remoteConfig.fetch()
    }

    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setWorkerFactory(workerFactory).build()
}
