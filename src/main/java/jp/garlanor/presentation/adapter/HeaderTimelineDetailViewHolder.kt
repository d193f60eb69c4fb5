/*
 * Binds a TimelineUiMode into the header row of the timeline detail list and sends its taps to
 * callbacks given to the constructor. bind pushes the item into the data binding and then sets
 * each listener to a companion function that receives the holder and the item bound at that
 * moment. The like handler changes the item's header in place before reporting. Touching anywhere
 * on the root hides the soft keyboard.
 */
package jp.garlanor.presentation.adapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import jp.garlanor.databinding.ItemDetailTimelineHeadBinding
import jp.garlanor.extension.hideSoftKeyboard
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.TimelineUiMode

class HeaderTimelineDetailViewHolder(
    var viewBinding: ItemDetailTimelineHeadBinding,
    private var showPhoto: (url: String) -> Unit,
    private var like: (buzzId: String, status: Boolean, pos: Int) -> Unit,
    var hideKeyBroad: () -> Unit,
    private val openProfile: (authId: String) -> Unit,
    private val showDialogReport: () -> Unit
) : BaseBindingViewHolder<TimelineUiMode>(viewBinding) {
    @SuppressLint("ClickableViewAccessibility")
    override fun bind(item: TimelineUiMode) {
        viewBinding.setVariable(12, item)
        // Applies the binding now instead of on the next frame, so a recycled row does not briefly
        // show the previous item's values.
        viewBinding.executePendingBindings()
        viewBinding.root.setOnTouchListener { view, event -> onRootTouch(viewBinding, view, event) }
        viewBinding.ivLikes.setOnClickListener { onLikeClick(this, item, it) }
        viewBinding.imvContentTimelineDetail.setOnClickListener {
            onContentClick(this, item, it)
        }
        viewBinding.imvAvtDetailTimeline.setOnClickListener {
            onAvatarClick(
                this,
                item,
                it
            )
        }
        viewBinding.tvUsernameHedDetail.setOnClickListener {
            onUserNameClick(
                this,
                item,
                it
            )
        }
        viewBinding.ivReportDetailTimeline.setOnClickListener {
            onMoreClick(this, item, it)
        }
    }


    companion object {
        @JvmStatic
        fun onLikeClick(holder: HeaderTimelineDetailViewHolder, mode: TimelineUiMode, view: View?) {
            // Does nothing when the item has no header. Otherwise it flips isLike on the shared
            // model and reports the new value: a post with isLike false calls like(buzzId, true,
            // adapterPosition).
            if (mode.header == null) return
            mode.header!!.isLike = !mode.header!!.isLike
            holder.like(
                mode.header!!.buzzId,
                mode.header!!.isLike, holder.adapterPosition
            )
        }

        @JvmStatic
        fun onAvatarClick(holder: HeaderTimelineDetailViewHolder, mode: TimelineUiMode, view: View?) {
            // Avatar and name both open the profile. A null authId is passed on as an empty string
            // rather than skipped.
            holder.openProfile.invoke(mode.authId ?: "")
        }

        @JvmStatic
        fun onUserNameClick(holder: HeaderTimelineDetailViewHolder, mode: TimelineUiMode, view: View?) {
            holder.openProfile.invoke(mode.authId ?: "")
        }

        @JvmStatic
        fun onContentClick(holder: HeaderTimelineDetailViewHolder, mode: TimelineUiMode, view: View?) {
            // A header without an image URL still calls showPhoto, with an empty string.
            holder.showPhoto.invoke(mode.header?.buzzImageUrl ?: "")
        }

        @JvmStatic
        fun onMoreClick(holder: HeaderTimelineDetailViewHolder, mode: TimelineUiMode, view: View?
        ) {
            holder.showDialogReport.invoke()
        }

        @JvmStatic
        fun onRootTouch(binding: ItemDetailTimelineHeadBinding, view: View?, event: MotionEvent?): Boolean {
            binding.root.context.hideSoftKeyboard(view!!)
            // Returns false so the touch is not consumed and child views still receive their
            // clicks after the keyboard is hidden.
            return false
        }
    }
}
