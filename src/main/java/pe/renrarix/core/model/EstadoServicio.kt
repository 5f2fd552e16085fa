package pe.renrarix.core.model

/**
 * States of the service
 */
enum class EstadoServicio(val estado: Int) {
    SOLICITADO(0),
    ACEPTADO(1),
    /**
     * No state uses code 2, so find(2) yields SOLICITADO.
     */
    EN_SITIO(3),
    INICIADO(4),
    FINALIZADO(5),
    CANCELADO(6);

    companion object {
        // Falls back to SOLICITADO when no state matches
        @JvmStatic
        fun find(estado: Int?): EstadoServicio {
            var eStatus = SOLICITADO

            for (status in EstadoServicio.values()) {
                // A null code never matches, so find(null) yields SOLICITADO.
                if (estado != null && status.estado == estado) {
                    eStatus = status
                    break
                }
            }

            return eStatus
        }
    }
}
