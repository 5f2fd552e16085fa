/*
 * Converts any GenericResponse into Generic, dropping the payload and photo fields.
 */
@file:JvmName("GenericResponseKt")

package pe.renrarix.core.data.remote

import pe.renrarix.core.model.Generic

fun <T> GenericResponse<T>.transformToModel(): Generic{
    return Generic(success, message, registered)
}
