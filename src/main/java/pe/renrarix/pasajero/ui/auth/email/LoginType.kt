/*
 * Enumerates three login methods: by email, Facebook or phone.
 */
package pe.renrarix.pasajero.ui.auth.email

enum class LoginType {
    EMAIL,
    FACEBOOK,
    PHONE
}
