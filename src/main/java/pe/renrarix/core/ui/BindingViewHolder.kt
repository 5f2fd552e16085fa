/*
 * Abstract RecyclerView holder typed by its data-binding class, keeping the item view and a
 * receiver lambda privately.
 */
package pe.renrarix.core.ui

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<out T: ViewDataBinding>(itemView: View, private val block: (BindingViewHolder<T>.() -> Unit)) : RecyclerView.ViewHolder
    (itemView) {

}
