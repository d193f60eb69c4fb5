/*
 * Holds the empty-timeline layout as a TimelineUiMode row. bind does nothing, since the layout's
 * content never depends on the item.
 */
package jp.garlanor.presentation.adapter

import jp.garlanor.databinding.ItemEmptyTimelineBinding
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.TimelineUiMode

class EmptyTimeline(var viewBinding: ItemEmptyTimelineBinding) : BaseBindingViewHolder<TimelineUiMode>(viewBinding) {
    override fun bind(item: TimelineUiMode) {

    }

}
