/*
 * Compound view that shows an icon, a title and a description inflated from its binding, fills
 * them from XML attributes during construction, lets callers replace each one later through the
 * setters, and relays taps on the details view to a supplied callback.
 */
package pe.renrarix.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import pe.grupodia.core.R
import pe.grupodia.core.databinding.ViewItemInfoBinding

class ItemInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this layout on inflation; declared above the init block so it exists when setUp
     * runs, since initializers run in declaration order.
     */
    private val binding: ViewItemInfoBinding =
        ViewItemInfoBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setUp(context, attrs)
    }

    private fun setUp(context: Context, attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ItemInfoView, defStyleAttr, 0)
        val icon = typedArray.getDrawable(R.styleable.ItemInfoView_itemInfoIcon)
        binding.icon.load(icon)
        val title: String? = typedArray.getString(R.styleable.ItemInfoView_itemInfoTitle)
        // A missing attribute yields null, which leaves the text empty.
        binding.title.text = title
        val description: String? = typedArray.getString(R.styleable.ItemInfoView_itemInfoDescription)
        binding.description.text = description
        // Recycling ends use of the array, so every read must come before this.
        typedArray.recycle()
    }

    fun onViewDetailsClicked(onClick: () -> Unit) { binding.viewDetails.setDebounceClickListener { onClick() } }

    /**
     * Either overload loads through Coil, replacing any icon set from XML.
     */
    fun setIcon(drawableResId: Int) { binding.icon.load(drawableResId) }

    fun setIcon(iconUrl: String) { binding.icon.load(iconUrl) }

    fun setTitle(title: String) { binding.title.text = title }

    fun setDescription(description: String) { binding.description.text = description }
}
