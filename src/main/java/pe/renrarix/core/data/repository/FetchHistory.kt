/*
 * Fetches one range of service history from the API, passing start and end through unchanged.
 */
package pe.renrarix.core.data.repository

import pe.renrarix.core.data.remote.GenericResponse
import pe.renrarix.core.data.remote.HistoryResponse

internal suspend fun ServiceRepositoryImpl.fetchHistory(start: Int, end: Int): GenericResponse<List<HistoryResponse>> {
    return api.getHistory(start, end)
}
