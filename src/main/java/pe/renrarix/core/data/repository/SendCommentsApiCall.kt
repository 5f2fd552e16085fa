package pe.renrarix.core.data.repository

import pe.renrarix.core.data.remote.GenericResponse
import pe.renrarix.core.data.remote.SuggestionRequest

/**
 * The comment text goes unchanged into the sugerencia field. Nothing is saved locally.
 */
internal suspend fun UserRepositoryImpl.sendCommentsApiCall(comments: String): GenericResponse<Unit> =
    api.sendSuggestions(SuggestionRequest(sugerencia = comments))
