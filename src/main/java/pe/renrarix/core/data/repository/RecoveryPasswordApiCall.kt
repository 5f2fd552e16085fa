/*
 * Sends a password-recovery request carrying the email supplied when this call object was built.
 */
package pe.renrarix.core.data.repository

import pe.renrarix.core.data.remote.RecoveryPasswordRequest

internal class RecoveryPasswordApiCall(
    private val repository: UserRepositoryImpl,
    private val email: String
) {
    suspend operator fun invoke() =
        repository.api.recoveryPassword(RecoveryPasswordRequest(email))
}
