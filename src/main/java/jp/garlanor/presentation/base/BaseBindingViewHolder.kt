package jp.garlanor.presentation.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A row built from a data binding; each subclass keeps its own typed binding and fills it in bind.
 */
abstract class BaseBindingViewHolder<T>(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: T)
}
