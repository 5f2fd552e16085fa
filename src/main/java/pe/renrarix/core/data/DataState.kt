/*
 * An immutable value whose factory methods build the combinations in use: loading carries None and
 * the flag, data carries Success, and error carries Error with a message.
 */
package pe.renrarix.core.data

/**
 * One emission of a repository flow: a loading flag, a result (type Success with data and an
 * optional message) or an error (type Error with its message).
 */
data class DataState<T>(
    val data: T? = null,
    val type: MessageType = MessageType.Success,
    val message: String? = null,
    val loading: Boolean = false
) {

    companion object {

        fun <T> loading(isLoading: Boolean): DataState<T> =
            DataState(type = MessageType.None, loading = isLoading)

        fun <T> data(message: String? = null, data: T? = null): DataState<T> =
            DataState(data, MessageType.Success, message)

        fun <T> error(message: String?): DataState<T> =
            DataState(type = MessageType.Error, message = message)

        /**
         * The message can be null when the Throwable has none, and data stays null.
         */
        fun <T> error(error: Throwable): DataState<T> = error(error.message)
    }
}
