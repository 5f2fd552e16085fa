/*
 * Enumerates two commands, START and STOP, declared alongside the services.
 */
package pe.renrarix.pasajero.service

enum class Actions {
    START,
    STOP
}
