/*
 * Backs a swipeable list of followed users. Each row is inflated with data binding and given its
 * item and the page view model, and swiping it reveals a right-edge delete panel. Tapping delete
 * closes the swipe and asks for confirmation. A second alert then appears, and its OK button asks
 * the view model to delete the item by id. When that delete's callback runs, the row is found by
 * identity and removed. The adapter owns the mutable follower list that binding, counting and
 * removal all read.
 */
package jp.garlanor.presentation.adapter.followpage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import jp.garlanor.R
import jp.garlanor.databinding.ItemFollowBinding
import jp.garlanor.extension.showAlertDialog
import jp.garlanor.extension.showCustomAlertLikeIos
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.base.BaseSwipeAdapter
import jp.garlanor.presentation.uimodel.followpage.FollowUiModel
import jp.garlanor.presentation.viewmodel.follow.FollowPageViewModel

class FollowAdapter(var follower: MutableList<FollowUiModel>, var viewModel: FollowPageViewModel) :
    BaseSwipeAdapter<FollowAdapter.FollowHolder, List<FollowUiModel>>() {
    /**
     * Tells the swipe base class which view in each row is the SwipeLayout, so this id has to
     * match the one inside item_follow.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipeLayout
    }

    /**
     * Removes one row and animates only that change; an index outside the list makes removeAt
     * throw.
     */
    fun removeByIndex(index: Int) {
        follower.removeAt(index)
        notifyItemRemoved(index)
    }

    /**
     * Tracks swipe open/closed state per position; FollowHolder.bind registers every row with it.
     */
    val itemManager = SwipeItemRecyclerMangerImpl(this)

    override fun onBindViewHolder(holder: FollowHolder, position: Int) {
        holder.bind(follower[position])

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowHolder {
        val binding: ItemFollowBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_follow, parent, false
        )
        return FollowHolder(this, binding)
    }


    /**
     * Appends rather than replaces, so passing the same page twice shows duplicates; use clearData
     * before a full reload. notifyDataSetChanged redraws every row.
     */
    override fun setData(data: List<FollowUiModel>) {
        this.follower.addAll(data)
        this.notifyDataSetChanged()
    }

    fun clearData() {
        this.follower.clear()
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return follower.size
    }


    companion object {
        /**
         * The row disappears only when the view model invokes the callback, so if the callback is
         * never called the row stays.
         */
        @JvmStatic fun onConfirmUnfollowClick(holder: FollowHolder, adapter: FollowAdapter, item: FollowUiModel, view: View?) {
            adapter.viewModel.delete(item.id) {
                // The row is looked up when the delete callback runs, not at click time, so it
                // reflects any rows removed in between.
                val index = adapter.follower.indexOfFirst { it === item }
                // An index of -1 means the item is no longer in the list, for example after
                // clearData, so nothing is removed.
                if (index != -1) adapter.removeByIndex(index)
            }
        }

        fun onUnfollowClick(holder: FollowHolder, adapter: FollowAdapter, item: FollowUiModel, view: View) {
            // Closes the open swipe panel before the dialog appears.
            holder.viewDataBinding.swipeLayout.close()
            holder.itemView.context.showCustomAlertLikeIos(
                holder.itemView.context.getString(R.string.fp_un_follow_confirm),
                holder.itemView.context.getString(R.string.alert_ok_button),
                holder.itemView.context.getString(R.string.alert_cancel_button),
                cancel = {
                },
                ok = {
                    holder.itemView.context.showAlertDialog(
                        msg = holder.itemView.context.getString(R.string.un_followed),
                        positiveButton = holder.itemView.context.getString(R.string.alert_ok_button),
                        onPositiveButtonClick = View.OnClickListener { clickedView ->
                            onConfirmUnfollowClick(holder, adapter, item, clickedView)
                        }
                    )
                }
            )
        }
    }

    class FollowHolder(private val adapter: FollowAdapter, var viewDataBinding: ItemFollowBinding) :
        BaseBindingViewHolder<FollowUiModel>(viewDataBinding) {

        override fun bind(item: FollowUiModel) {
            // Generated binding variable ids for the item and the view model
            viewDataBinding.setVariable(12, item)
            viewDataBinding.setVariable(18, adapter.viewModel)
            viewDataBinding.executePendingBindings()
            // Swipe settings are reapplied on each bind because a recycled row may carry settings
            // from its previous item.
            viewDataBinding.swipeLayout.isSwipeEnabled = true
            viewDataBinding.swipeLayout.showMode = SwipeLayout.ShowMode.PullOut
            viewDataBinding.swipeLayout.addDrag(
                SwipeLayout.DragEdge.Right,
                viewDataBinding.swipeLayout.findViewById(R.id.vBottomRight)
            )
            // Lets the item manager restore or close this row's swipe state for its current
            // position.
            adapter.itemManager.bindView(itemView, adapterPosition)
            // The listener is replaced on each bind, so a click always refers to the item now
            // shown rather than one from a recycled row.
            viewDataBinding.delete.setOnClickListener { view ->
                onUnfollowClick(this, adapter, item, view)
            }
        }

        companion object {

            /**
             * The whole row: opens the followed user.
             */
            @JvmStatic fun onItemClick(holder: FollowHolder, adapter: FollowAdapter, item: FollowUiModel, view: View?) {
                adapter.viewModel.openItemClick(item.id)
            }
        }
    }

}
