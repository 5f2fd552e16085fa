/*
 * Fetches the current profile by delegating directly to the repository's api client.
 */
package pe.renrarix.core.data.repository

internal class GetProfileApiCall(private val repository: UserRepositoryImpl) {
    suspend operator fun invoke() = repository.api.getProfile();
}
