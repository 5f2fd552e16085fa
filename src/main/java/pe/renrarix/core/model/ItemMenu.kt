package pe.renrarix.core.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * Menu entry with icon, text and tint color
 */

data class ItemMenu(
    @DrawableRes val iconResId: Int,
    val text: String = "",
    @ColorRes val tintColorResId: Int
)
