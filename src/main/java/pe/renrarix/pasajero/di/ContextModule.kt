/*
 * Dagger bindings that supply the Application wherever a Context is asked for, and
 * SocketEventService wherever an EventService is asked for.
 */
package pe.renrarix.pasajero.di

import android.app.Application
import android.content.Context

import dagger.Binds
import dagger.Module

import pe.renrarix.pasajero.eventservice.EventService
import pe.renrarix.pasajero.eventservice.SocketEventService

@Module
abstract class ContextModule {

    @Binds
    internal abstract fun bindsContext(application: Application) : Context

    @Binds
    internal abstract fun bindsEventService(socketEventService: SocketEventService): EventService
}
