/*
 * Screen built on the travels layout; its view model is created lazily and asked to load history.
 */
package pe.renrarix.feature.travels

import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TravelsActivity : Hilt_TravelsActivity(R.layout.activity_travels) {

    override fun init() {}

    private val viewModel: TravelsViewModel by viewModels()

    override fun initViewModel() { viewModel.loadHistory() }
}
