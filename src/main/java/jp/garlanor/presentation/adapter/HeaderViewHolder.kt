/*
 * Binds a TimelineUiMode into a header row of the timeline list and turns taps on its parts into
 * calls on callbacks given to the constructor. A tap on the row opens the post's detail, the
 * picture shows the photo, the like icon toggles the like, and the avatar or name opens the
 * author's profile. Listeners are set again on every bind and capture the item bound then, so a
 * recycled holder reports for its current item.
 */
package jp.garlanor.presentation.adapter

import android.content.Intent
import android.view.View
import jp.garlanor.databinding.ItemHeaderTimelineBinding
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.TimelineUiMode

class HeaderViewHolder(
    var viewBinding: ItemHeaderTimelineBinding,
    private var showPhoto: (url: String) -> Unit,
    private var like: (buzzId: String, status: Boolean, pos: Int) -> Unit,
    var openTimelineDetail: (buzzId: String, status: String) -> Unit,
    private val openProfile: (authId: String) -> Unit
) : BaseBindingViewHolder<TimelineUiMode>(viewBinding) {
    override fun bind(item: TimelineUiMode) {
        viewBinding.setVariable(12, item)
        viewBinding.executePendingBindings()
        viewBinding.ivLikes.setOnClickListener { onLikeClick(this, item, it) }
        viewBinding.ivBuzz.setOnClickListener { onPhotoClick(this, item, it) }
        itemView.setOnClickListener { onContentClick(this, item, it) }
        viewBinding.ivAvatarHed.setOnClickListener { onAvatarClick(this, item, it) }
        viewBinding.tvUsernameHed.setOnClickListener { onUserNameClick(this, item, it) }
    }

    companion object {
        @JvmStatic
        fun onLikeClick(holder: HeaderViewHolder, mode: TimelineUiMode, view: View?) {
            if (mode.header == null) return
            // Flips the like state on the model itself before reporting, so rebinding the same
            // object shows the new value. isLike true becomes false, and like(buzzId, false,
            // adapterPosition) is called.
            mode.header!!.isLike = !mode.header!!.isLike
            holder.like.invoke(
                mode.header!!.buzzId,
                mode.header!!.isLike, holder.adapterPosition
            )
        }

        @JvmStatic
        fun onPhotoClick(holder: HeaderViewHolder, mode: TimelineUiMode, view: View?) {
            if (mode.header == null) return
            // Skips the call when there is no header or no image URL, so showPhoto never receives
            // null.
            if (mode.header?.buzzImageUrl == null) return
            holder.showPhoto.invoke(mode.header?.buzzImageUrl!!)
        }

        @JvmStatic
        fun onContentClick(holder: HeaderViewHolder, mode: TimelineUiMode, view: View?) {
            // Opens the detail by the item's buzzId, with an empty status string.
            holder.openTimelineDetail.invoke(mode.buzzId, "")
        }

        @JvmStatic
        fun onAvatarClick(holder: HeaderViewHolder, mode: TimelineUiMode, view: View?) {
            // Unlike the detail header, a missing authId opens nothing here.
            if (mode.authId != null) {
                holder.openProfile.invoke(mode.authId!!)
            }
        }

        @JvmStatic
        fun onUserNameClick(holder: HeaderViewHolder, mode: TimelineUiMode, view: View?) {
            if (mode.authId != null) {
                holder.openProfile.invoke(mode.authId!!)
            }
        }

        /**
         * Shares the post's text through the system's share sheet.
         */
        @JvmStatic
        fun onShareClick(holder: HeaderViewHolder, mode: TimelineUiMode, view: View?) {
            // With no header the shared text is empty. The chooser has no title and is started
            // from the row's context.
            val intent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, mode.header?.value.orEmpty())
            holder.itemView.context.startActivity(Intent.createChooser(intent, null))
        }

        /**
         * More of the post: its detail, as the row opens it.
         */
        @JvmStatic
        fun onMoreClick(holder: HeaderViewHolder, mode: TimelineUiMode, view: View?) {
            onContentClick(holder, mode, view)
        }

    }
}
