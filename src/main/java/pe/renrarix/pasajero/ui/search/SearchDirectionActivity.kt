/*
 * Hosts the direction search screen. It copies optional origin and destination Direction extras
 * from the launching intent into the view model and records which field should take focus. When a
 * direction is chosen, it returns that direction to the caller with a type tag and closes.
 */
package pe.renrarix.pasajero.ui.search

import android.content.Intent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pe.renrarix.core.base.BaseActivity
import pe.renrarix.core.model.Direction
import pe.renrarix.pasajero.R

@AndroidEntryPoint
class SearchDirectionActivity :
    Hilt_SearchDirectionActivity(R.layout.activity_search_direction) {

    /**
     * These keys are shared by the incoming intent extras and the result intent, so callers must
     * read and write the same strings.
     */
    companion object {
        const val ORIGIN = "origin"
        const val DESTINATION = "destination"
        const val CURRENT_FOCUS_FOR = "currentFocusFor"
        const val DIRECTION = "direction"
        const val TYPE = "type"
    }

    private val viewModel: SearchDirectionViewModel by viewModels()

    override fun initViewModel() {
    }

    override fun init() {
        // Either extra may be missing or the intent null, and then the LiveData is set to null.
        viewModel.originDirectionDataEvent.value =
            this.intent?.getParcelableExtra<Direction?>(ORIGIN)
        viewModel.destinationDirectionDataEvent.value =
            this.intent?.getParcelableExtra<Direction?>(DESTINATION)

        // The default is overridden only when the caller sent a focus key; for example, sending
        // ORIGIN sets currentFocusFor to "origin".
        intent?.getStringExtra(CURRENT_FOCUS_FOR)?.let {
            currentFocusFor = it
        }
    }

    var currentFocusFor = DESTINATION

    /**
     * Reports RESULT_OK and then finishes. Because type defaults to ORIGIN, a destination pick
     * must pass DESTINATION explicitly.
     */
    fun setResultBack(direction: Direction, type: String = ORIGIN) {
        val intent = Intent()
        intent.putExtra(DIRECTION, direction)
        intent.putExtra(TYPE, type)
        setResult(RESULT_OK, intent)
        finish()
    }

}
