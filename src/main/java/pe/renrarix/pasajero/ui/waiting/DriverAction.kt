/*
 * Which of a driver row's two buttons, decline or accept, was tapped.
 */
package pe.renrarix.pasajero.ui.waiting

enum class DriverAction {
    DECLINE,
    ACCEPT
}
