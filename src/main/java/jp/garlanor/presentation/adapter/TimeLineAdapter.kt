/*
 * Feeds a RecyclerView with timeline rows of several kinds, each TimelineUiMode carrying the type
 * that getItemViewType returns. onCreateViewHolder maps that type to a layout and a holder and
 * hands each holder only the callbacks it needs. onBindViewHolder then passes the item at that
 * position to the holder's bind. New data enters through setData, which submits the list so that
 * it is diffed with DiffCallBackTimeLine instead of being swapped in wholesale.
 */
package jp.garlanor.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import jp.garlanor.R
import jp.garlanor.databinding.ItemAddCommentBinding
import jp.garlanor.databinding.ItemCommentTimelineBinding
import jp.garlanor.databinding.ItemEmptyTimelineBinding
import jp.garlanor.databinding.ItemHeaderTimelineBinding
import jp.garlanor.presentation.base.BaseBindingAdapter
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.TimelineUiMode

class TimeLineAdapter(
    private var openTimelineDetail: (String, String) -> Unit,
    private val addComment: (comment: String, timelineId: String, timelinePosition: Int) -> Unit,
    private var deleteComment: (String, String) -> Unit,
    private var like: (timelineId: String, isLiked: Boolean, timelinePosition: Int) -> Unit,
    private var showPhoto: (url: String) -> Unit,
    private var openProfile: (userId: String) -> Unit,
) : BaseBindingAdapter<TimelineUiMode, BaseBindingViewHolder<TimelineUiMode>>(DiffCallBackTimeLine()) {

    /**
     * Every holder here takes a TimelineUiMode in bind, so the row kind needs no check at bind
     * time.
     */
    override fun onBindViewHolder(holder: BaseBindingViewHolder<TimelineUiMode>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<TimelineUiMode> {
        // Types 2, 3 and 4 build the comment, empty and add-comment rows; any other value,
        // including an unknown one, falls back to the header row.
        return when (viewType) {
            2 -> {
                val viewBinding: ItemCommentTimelineBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_comment_timeline,
                        parent,
                        false
                    )
                CommentViewHolder(viewBinding, openTimelineDetail, deleteComment, openProfile)
            }
            3 -> {
                val viewBinding: ItemEmptyTimelineBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_empty_timeline,
                        parent,
                        false
                    )
                // The empty row gets no callbacks, so it cannot start any action.
                EmptyTimeline(viewBinding)
            }
            4 -> {
                val viewBinding: ItemAddCommentBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_add_comment,
                        parent,
                        false
                    )
                // The add-comment holder gets the adapter's currentList as it is read when this
                // holder is created.
                AddCommentViewHolder(viewBinding, openTimelineDetail, addComment, currentList)
            }
            else -> {
                val viewBinding: ItemHeaderTimelineBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_header_timeline,
                        parent,
                        false
                    )
                // The header row is the only one given showPhoto and like.
                HeaderViewHolder(viewBinding, showPhoto, like, openTimelineDetail, openProfile)
            }
        }
    }

    /**
     * The type is read straight from the item, so the numbers set on each TimelineUiMode must
     * match the branches in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    override fun setData(data: List<TimelineUiMode>) {
        // The new list is compared with the current one, and only the rows that changed are
        // rebound.
        submitList(data)
    }
}
