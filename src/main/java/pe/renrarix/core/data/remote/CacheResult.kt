package pe.renrarix.core.data.remote

/**
 * Resultado de uso para vista del interno del sistema
 */
sealed class CacheResult<out T> {
    data class Success<out T>(val value: T): CacheResult<T>()
    /**
     * With covariant T, a GenericError result fits any CacheResult type. Its message may be null.
     */
    data class GenericError(val errorMessage: String? = null): CacheResult<Nothing>()
}
