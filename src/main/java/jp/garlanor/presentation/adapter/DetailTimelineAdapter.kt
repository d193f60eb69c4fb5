/*
 * Builds a post's detail screen from TimelineUiMode items: a header, comments, sub-comments and an
 * empty placeholder. getItemViewType reads each item's type number. onCreateViewHolder maps that
 * number to a layout and holder, and onBindViewHolder hands the item to that holder's own bind.
 * The constructor lambdas are passed down to the holders, so taps inside a row reach whoever built
 * the adapter. Items come from BaseBindingAdapter's getItem and are compared by
 * DiffCallBackTimeLine.
 */
package jp.garlanor.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import jp.garlanor.R
import jp.garlanor.databinding.ItemDetailTimelineCommentBinding
import jp.garlanor.databinding.ItemDetailTimelineHeadBinding
import jp.garlanor.databinding.ItemEmptyTimelineBinding
import jp.garlanor.databinding.ItemSubCmtTimelineBinding
import jp.garlanor.presentation.base.BaseBindingAdapter
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.TimelineUiMode

class DetailTimelineAdapter(
    private val hideKeyBroad: () -> Unit,
    private val deleteComment: (String) -> Unit,
    private val like: (String, Boolean, Int) -> Unit,
    private val showPhoto: (String) -> Unit,
    private val openProfile: (String) -> Unit,
    private val deleteSubComment:(String,String) -> Unit,
    private val addSubComment: (String) -> Unit,
    private val showDialogReport:() ->Unit
): BaseBindingAdapter<TimelineUiMode, BaseBindingViewHolder<TimelineUiMode>>(DiffCallBackTimeLine()) {
    override fun onBindViewHolder(holder: BaseBindingViewHolder<TimelineUiMode>, position: Int) {
       holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<TimelineUiMode> {
        return  when (viewType) {
            // comment
            2 -> {
                    // attachToRoot is false because RecyclerView attaches the row view itself.
                    val viewBinding = DataBindingUtil.inflate<ItemDetailTimelineCommentBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_detail_timeline_comment, parent, false
                )
                 // Comment rows get keyboard hiding, comment deletion, sub-comment adding and
                 // profile opening, but not like or photo callbacks.
                 CommentTimelineDetailViewHolder(viewBinding,hideKeyBroad,deleteComment,addSubComment,openProfile)
            }
            // sub comment
            5 -> {
                    val viewBinding = DataBindingUtil.inflate<ItemSubCmtTimelineBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_sub_cmt_timeline, parent, false
                )
                 // Sub-comment deletion takes two strings, unlike the single-string deleteComment.
                 SubCommentDetailTimeLine(viewBinding,deleteSubComment,openProfile)
            }
            // empty timeline
            3 -> {
                    val viewBinding = DataBindingUtil.inflate<ItemEmptyTimelineBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_empty_timeline, parent, false
                )
                 // The empty row takes no callbacks, so it has nothing the user can tap to act on.
                 EmptyDetailTimeline(viewBinding)
            }
            else -> {
                    val viewBinding = DataBindingUtil.inflate<ItemDetailTimelineHeadBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_detail__timeline_head, parent, false
                )
                 // Any type other than 2, 5 or 3 lands here, so an unexpected type shows as a
                 // header instead of throwing.
                 HeaderTimelineDetailViewHolder(
                    viewBinding,
                    showPhoto,
                    like,
                    hideKeyBroad,
                    openProfile,
                    showDialogReport
                )
            }
        }

    }

    /**
     * The returned number picks the branch in onCreateViewHolder; for example, an item with type 5
     * gets a SubCommentDetailTimeLine.
     */
    override fun getItemViewType(position: Int) = getItem(position).type

    override fun setData(data: List<TimelineUiMode>) {
    }
}
