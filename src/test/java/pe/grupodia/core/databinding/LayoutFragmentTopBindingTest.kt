/*
 * Checks that the title variable of the top bar layout reaches its text view once bindings run.
 */
package pe.grupodia.core.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pe.grupodia.core.R

@RunWith(RobolectricTestRunner::class)
class LayoutFragmentTopBindingTest {

    @Test
    fun theTitleSetOnTheBindingShowsInTheBar() {
        // AppTheme wraps the application so that theme attributes in the layout resolve during
        // inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding: LayoutFragmentTopBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_fragment_top, null, false)

        binding.title = "Mis viajes"
        // Without this call the title would be applied later, after the assert.
        binding.executePendingBindings()

        assertEquals("Mis viajes", binding.tvTitle.text.toString())
    }
}
