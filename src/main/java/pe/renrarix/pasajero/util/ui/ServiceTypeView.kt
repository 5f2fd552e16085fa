/*
 * A custom view whose service type is fixed from XML at construction and cannot be changed later.
 * The parent only toggles its checked state and sets its click action.
 */
package pe.renrarix.pasajero.util.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import pe.renrarix.core.model.ServiceType
import pe.renrarix.core.ui.loadServiceTypeImage
import pe.renrarix.core.ui.setDebounceClickListener
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.ViewServiceTypeBinding

/**
 * A checkable card for one service type, taken from the layout's app:serviceType attribute.
 */
class ServiceTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: ViewServiceTypeBinding =
        ViewServiceTypeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ServiceTypeView)
        // When the attribute is missing, REGULAR's tipo is read instead, so the view shows the
        // regular type.
        val serviceType = ServiceType.find(typedArray.getInt(R.styleable.ServiceTypeView_serviceType, ServiceType.REGULAR.tipo))
        // Recycled right after the single read; the TypedArray must not be used past this line.
        typedArray.recycle()
        binding.serviceType = serviceType
        loadServiceTypeImage(binding.imageServiceType, serviceType)
        binding.container.isCheckable = true
    }

    fun setChecked(checked: Boolean) {
        binding.container.isChecked = checked
    }

    fun setOnClick(onClick: () -> Unit) {
        binding.container.setDebounceClickListener { onClick() }
    }
}
