/*
 * Replaces every planted Timber tree with one debug tree, so repeated calls never duplicate log
 * output.
 */
package pe.renrarix.core

import timber.log.Timber

object TimberFactory {

    fun setupOnDebug() {
        Timber.uprootAll()
        Timber.plant(Timber.DebugTree())
    }
}
