package jp.garlanor.presentation.base

import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import jp.garlanor.presentation.binding.BindDataAdapter

/**
 * Base Swipe adapter
 */
abstract class BaseSwipeAdapter<VH : RecyclerView.ViewHolder, T> :
        RecyclerSwipeAdapter<VH>(), BindDataAdapter<T>
