/*
 * The private constructor closes the type: only Success, Error and None exist, and each is a
 * singleton.
 */
package pe.renrarix.core.data

/**
 * Kind of a DataState. Not an enum or sealed class, so a `when` over it may leave values out.
 */
abstract class MessageType private constructor() {
    object Success : MessageType()
    object Error : MessageType()
    /** Loading emissions, neither a result nor an error. */
    object None : MessageType()
}
