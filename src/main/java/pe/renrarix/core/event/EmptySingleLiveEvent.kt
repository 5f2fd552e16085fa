/*
 * Fires a Unit-valued SingleLiveEvent: call sets the value directly and postCall posts it.
 */
package pe.renrarix.core.event

class EmptySingleLiveEvent : SingleLiveEvent<Unit>() {

    fun call() {
        super.setValue(Unit)
    }

    fun postCall() {
        super.postValue(Unit)
    }

}
