package pe.renrarix.core.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * A new scope on the IO dispatcher for each caller; one failing child does not cancel the others.
 */
fun ioScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
