package jp.garlanor.presentation.base

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import jp.garlanor.presentation.binding.BindDataAdapter

/**
 * Base list adapter of binding rows; the list arrives through setData from the layout's binding.
 */
abstract class BaseBindingAdapter<M, VH : BaseBindingViewHolder<M>>(diffCallback: DiffUtil.ItemCallback<M>) :
        ListAdapter<M, VH>(diffCallback), BindDataAdapter<List<M>>
