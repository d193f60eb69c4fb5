/*
 * Feeds a RecyclerView whose list mixes a tab bar row, a search row and conversation rows, and
 * picks one of four layouts from each item's type and its hall-of-fame flag. Lists enter through
 * setData or submitList, which copy each model before the base adapter diffs them. DiffCallback
 * treats the tab bar and search rows as fixed identities and matches conversations by id. Holders
 * fill their layouts through data binding variables and direct view calls. Row taps go to the view
 * model by adapter position, while tab changes and search text go to the listener set with
 * setOnConversationListener.
 */
package jp.garlanor.presentation.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import java.util.Locale
import jp.garlanor.BR
import jp.garlanor.R
import jp.garlanor.databinding.ItemConversationBinding
import jp.garlanor.databinding.ItemConversationHallOfFameBinding
import jp.garlanor.databinding.SearchConversationLayoutBinding
import jp.garlanor.databinding.TabbarConversationLayoutBinding
import jp.garlanor.extension.convertTimeFromGMTToLocal
import jp.garlanor.presentation.base.BaseBindingAdapter
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.ConversationRecyclerModel
import jp.garlanor.presentation.uimodel.ConversationUiModel
import jp.garlanor.presentation.utils.Util
import jp.garlanor.presentation.viewmodel.conversation.ConversationViewModel

/**
 * Holders read both constructor values on every bind: the view model becomes a binding variable
 * and receives row clicks, and the lifecycle owner is set on each binding so observable values in
 * the layouts keep updating.
 */
class ConversationAdapter(
    var conversationViewModel: ConversationViewModel,
    var parentLifecycleOwner: LifecycleOwner
) :
    BaseBindingAdapter<ConversationRecyclerModel, BaseBindingViewHolder<ConversationRecyclerModel>>(
        DiffCallback()
    ) {
    /**
     * The mutable copy satisfies submitList's parameter type, and submitList then copies each
     * element again, dropping any model that is not one of the three known kinds.
     */
    override fun setData(data: List<ConversationRecyclerModel>) {
        this.submitList(data.toMutableList())
    }

    class DiffCallback : DiffUtil.ItemCallback<ConversationRecyclerModel>() {

        override fun areItemsTheSame(
            oldItem: ConversationRecyclerModel,
            newItem: ConversationRecyclerModel
        ): Boolean {
            // A list holds at most one tab bar and one search row here, so any two of the same
            // kind count as the same item and a tab change becomes an in-place update rather than
            // a remove and insert.
            if (oldItem is ConversationRecyclerModel.ConversationToolbar && newItem is ConversationRecyclerModel.ConversationToolbar) {
                return true
            }
            if (oldItem is ConversationRecyclerModel.ConversationSearch && newItem is ConversationRecyclerModel.ConversationSearch) {
                return true
            }
            if (oldItem is ConversationUiModel && newItem is ConversationUiModel) {
                return oldItem.id == newItem.id
            }
            // Models of different kinds, such as a tab bar against a conversation, are never the
            // same item.
            return false
        }

        override fun areContentsTheSame(
            oldItem: ConversationRecyclerModel,
            newItem: ConversationRecyclerModel
        ): Boolean {
            if (oldItem is ConversationRecyclerModel.ConversationToolbar && newItem is ConversationRecyclerModel.ConversationToolbar) {
                // Only the selected tab matters, so the tab bar rebinds just when currentTab
                // changes, for example from 0 to 1.
                return newItem.currentTab == oldItem.currentTab
            }
            if (oldItem is ConversationRecyclerModel.ConversationSearch && newItem is ConversationRecyclerModel.ConversationSearch) {
                // The search row never reports changed content, so a new list does not rebind it,
                // and its bind, which calls setText, does not reset what the user is typing.
                return true
            }
            if (oldItem is ConversationUiModel && newItem is ConversationUiModel) {
                // Uses ==, so a change in any compared field of the conversation rebinds that row.
                return oldItem == newItem
            }
            return false
        }
    }

    /**
     * submitList keeps only tab bar, search and ConversationUiModel items, so the cast in the else
     * branch holds. A conversation with flagHallOfFame set gets type 4, and one without it gets
     * type 3.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ConversationRecyclerModel.ConversationToolbar -> TOOLBAR_VIEWTYPE
            is ConversationRecyclerModel.ConversationSearch -> SEARCH_VIEW_TYPE
            else -> if ((getItem(position) as ConversationUiModel).flagHallOfFame)
                HALL_OF_FAME_VIEW_TYPE
            else DEFAULT_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<ConversationRecyclerModel> {
        // Each layout is inflated without attaching to the parent, since RecyclerView attaches the
        // row itself. Any view type not matched here falls back to the plain conversation row.
        return when (viewType) {
            HALL_OF_FAME_VIEW_TYPE -> {
                ConversationHallOfFameHolder(
                    this,
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_conversation_hall_of_fame,
                        parent,
                        false
                    )
                )
            }
            TOOLBAR_VIEWTYPE -> {
                ToolBarHolder(
                    this,
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.tabbar_conversation_layout,
                        parent,
                        false
                    )
                )
            }
            SEARCH_VIEW_TYPE -> {
                SearchHolder(
                    this,
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.search_conversation_layout,
                        parent,
                        false
                    )
                )
            }
            else -> {
                ConversationHolder(
                    this,
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_conversation,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Each branch calls the holder's own bind with the item at that position. A holder of any
     * other class would be left unbound.
     */
    override fun onBindViewHolder(
        holder: BaseBindingViewHolder<ConversationRecyclerModel>,
        position: Int
    ) {
        if (holder is ConversationHallOfFameHolder) {
            holder.bind(getItem(position))
        } else if (holder is ConversationHolder) {
            holder.bind(getItem(position))
        } else if (holder is ToolBarHolder) {
            holder.bind(getItem(position))
        } else if (holder is SearchHolder) {
            holder.bind(getItem(position))
        }
    }

    class ConversationHallOfFameHolder(
        private val adapter: ConversationAdapter,
        var viewDataBinding: ItemConversationHallOfFameBinding
    ) : BaseBindingViewHolder<ConversationRecyclerModel>(viewDataBinding) {

        companion object {
            /**
             * Row click: opens the conversation at the row's position.
             */
            @JvmStatic fun onItemClick(adapter: ConversationAdapter, holder: ConversationHallOfFameHolder, view: View?) {
                // adapterPosition counts any tab bar and search rows placed before this row, so
                // the view model receives an index into the adapter's whole list. It can be
                // RecyclerView.NO_POSITION (-1) while the row is being removed.
                adapter.conversationViewModel.onClickItem(holder.adapterPosition)
            }
        }

        override fun bind(item: ConversationRecyclerModel) {
            viewDataBinding.setVariable(BR.conversation, item)
            viewDataBinding.setVariable(BR.viewmodel, adapter.conversationViewModel)
            viewDataBinding.lifecycleOwner = adapter.parentLifecycleOwner
            // Applies the new variables at once, so a recycled row does not show the previous
            // item's data for a frame.
            viewDataBinding.executePendingBindings()
            // A new listener replaces the old one on each bind, and the row's position is read
            // only at click time.
            viewDataBinding.viewItemClick.setOnClickListener { onItemClick(adapter, this, it) }
            if (item is ConversationUiModel) {
                // Top-ranked rows get the highlight color and all others get white, which also
                // clears the highlight left on a recycled row.
                val colorBackGround =
                    if (item.isTopRank) R.color.color_d6e2f2 else R.color.white
                viewDataBinding.itemConversation.setBackgroundColor(
                    ContextCompat.getColor(
                        viewDataBinding.itemConversation.context,
                        colorBackGround
                    )
                )
                // A null date shows as an empty string; otherwise the GMT value is shown in local
                // time as yyyy/MM/dd HH:mm.
                viewDataBinding.tvDate.text =
                    item.date?.convertTimeFromGMTToLocal("yyyy/MM/dd HH:mm").orEmpty()

                // The title string is filled with the ranking type text from
                // Util.getTextRankingType and then the rank number, using the device locale.
                if (item.isTopRank) {
                    viewDataBinding.tvTitleTopRank.isVisible = true
                    viewDataBinding.tvTitleTopRank.text = String.format(
                        Locale.getDefault(),
                        viewDataBinding.itemConversation.context.applicationContext
                            .getString(R.string.title_top_rank_conversation),
                        Util.getTextRankingType(
                            (item as ConversationUiModel).rankType,
                            viewDataBinding.itemConversation.context
                        ),
                        item.rank
                    )
                } else {
                    // Hiding the view is needed because a recycled holder may still show a rank
                    // title from an earlier top-ranked item.
                    viewDataBinding.tvTitleTopRank.isGone = true
                }
            }
        }
    }

    class ConversationHolder(
        private val adapter: ConversationAdapter,
        var viewDataBinding: ItemConversationBinding
    ) : BaseBindingViewHolder<ConversationRecyclerModel>(viewDataBinding) {

        companion object {
            /**
             * Row click: opens the conversation at the row's position.
             */
            @JvmStatic fun onItemClick(adapter: ConversationAdapter, holder: ConversationHolder, view: View?) {
                adapter.conversationViewModel.onClickItem(holder.adapterPosition)
            }
        }

        /**
         * Follows the same steps as ConversationHallOfFameHolder.bind, but on the plain
         * conversation layout.
         */
        override fun bind(item: ConversationRecyclerModel) {
            viewDataBinding.setVariable(BR.conversation, item)
            viewDataBinding.setVariable(BR.viewmodel, adapter.conversationViewModel)
            viewDataBinding.lifecycleOwner = adapter.parentLifecycleOwner
            viewDataBinding.executePendingBindings()
            viewDataBinding.viewItemClick.setOnClickListener { onItemClick(adapter, this, it) }
            if (item is ConversationUiModel) {
                val colorBackGround = if (item.isTopRank) R.color.color_d6e2f2 else R.color.white
                viewDataBinding.itemConversation.setBackgroundColor(
                    ContextCompat.getColor(
                        viewDataBinding.itemConversation.context,
                        colorBackGround
                    )
                )
                viewDataBinding.tvDate.text =
                    item.date?.convertTimeFromGMTToLocal("yyyy/MM/dd HH:mm").orEmpty()

                if (item.isTopRank) {
                    viewDataBinding.tvTitleTopRank.isVisible = true
                    viewDataBinding.tvTitleTopRank.text = String.format(
                        Locale.getDefault(),
                        viewDataBinding.itemConversation.context.applicationContext
                            .getString(R.string.title_top_rank_conversation),
                        Util.getTextRankingType(
                            (item as ConversationUiModel).rankType,
                            viewDataBinding.itemConversation.context
                        ),
                        item.rank
                    )
                } else {
                    viewDataBinding.tvTitleTopRank.isGone = true
                }
            }
        }
    }

    class ToolBarHolder(
        private val adapter: ConversationAdapter,
        var viewDataBinding: TabbarConversationLayoutBinding
    ) : BaseBindingViewHolder<ConversationRecyclerModel>(viewDataBinding) {
        /**
         * Tab taps do not depend on the bound item, so the listeners are set once per holder
         * instead of on every bind.
         */
        init {
            viewDataBinding.bgTabLeft.setOnClickListener { onNavigationClick(adapter, it) }
            viewDataBinding.bgTabRight.setOnClickListener { onMenuClick(adapter, it) }
        }

        companion object {

            /**
             * The left tab.
             */
            @JvmStatic fun onNavigationClick(adapter: ConversationAdapter, view: View?) {
                // Reports tab 0; the listener is expected to rebuild the list, and the new
                // currentTab then reaches bind through the diff.
                adapter.onConversationListener?.onTabBarChange(0)
            }

            /**
             * The right tab.
             */
            @JvmStatic fun onMenuClick(adapter: ConversationAdapter, view: View?) {
                adapter.onConversationListener?.onTabBarChange(1)
            }
        }

        override fun bind(item: ConversationRecyclerModel) {
            if (item !is ConversationRecyclerModel.ConversationToolbar) {
                return
            }
            // Only 0 selects the left tab; any other value, such as 1, selects the right one, and
            // then the left background turns unselected, the right one selected, the text colors
            // swap and both rotations become 0.
            val isCheckedLeft = item.currentTab == 0
            viewDataBinding.bgTabLeft.setImageResource(
                if (isCheckedLeft) R.drawable.bg_tab_layout_conversation_selected
                else R.drawable.bg_tab_layout_conversation_unselected
            )

            viewDataBinding.bgTabRight.setImageResource(
                if (isCheckedLeft) R.drawable.bg_tab_layout_conversation_unselected
                else R.drawable.bg_tab_layout_conversation_selected
            )

            viewDataBinding.textTabLeft.setTextColor(
                if (isCheckedLeft) ContextCompat.getColor(
                    viewDataBinding.bgTabLeft.context,
                    R.color.color_231815
                )
                else ContextCompat.getColor(viewDataBinding.bgTabLeft.context, R.color.color_8E8EAD)
            )
            viewDataBinding.textTabRight.setTextColor(
                if (!isCheckedLeft) ContextCompat.getColor(
                    viewDataBinding.bgTabLeft.context,
                    R.color.color_231815
                )
                else ContextCompat.getColor(viewDataBinding.bgTabLeft.context, R.color.color_8E8EAD)
            )
            // Both backgrounds always share one rotation: 180 degrees about the vertical axis when
            // the left tab is selected, and 0 otherwise.
            viewDataBinding.bgTabLeft.rotationY = if (isCheckedLeft) 180f else 0f
            viewDataBinding.bgTabRight.rotationY = if (isCheckedLeft) 180f else 0f
        }
    }

    class SearchHolder(
        private val adapter: ConversationAdapter,
        var viewDataBinding: SearchConversationLayoutBinding
    ) : BaseBindingViewHolder<ConversationRecyclerModel>(viewDataBinding) {

        /**
         * Kept from the previous bind so that the watcher can be detached before this holder is
         * reused.
         */
        private var textWatcher: TextWatcher? = null

        override fun bind(item: ConversationRecyclerModel) {
            if (item !is ConversationRecyclerModel.ConversationSearch) {
                return
            }
            // The old watcher must come off first; otherwise setText would fire it, and reused
            // holders would pile up watchers that each report changes.
            textWatcher?.let { viewDataBinding.searchView.removeTextChangedListener(it) }
            // The text is restored from the model, so a rebound search row shows what was typed
            // before.
            viewDataBinding.searchView.setText(item.currentText, TextView.BufferType.EDITABLE)
            val watcher = object : TextWatcher {
                // Every edit is written back into the bound search model in the adapter's list and
                // reported to the listener, even while the user is still typing.
                override fun afterTextChanged(s: Editable?) {
                    (item as ConversationRecyclerModel.ConversationSearch).currentText =
                        s.toString()
                    adapter.onConversationListener?.onSearchNameChanged(s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            }
            textWatcher = watcher
            viewDataBinding.searchView.addTextChangedListener(watcher)
            // Set on every bind, replacing the previous listener, so the handler always gets this
            // holder.
            viewDataBinding.searchView.setOnEditorActionListener { v, actionId, event ->
                handleSearchEditorAction(adapter, this, v, actionId, event)
            }
        }

        companion object {

            /**
             * Only the search IME action sends the field's current text to the listener. It
             * returns true for every action, so each editor action is treated as consumed.
             */
            @JvmStatic fun handleSearchEditorAction(adapter: ConversationAdapter, holder: SearchHolder, v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    adapter.onConversationListener?.onSearchName(
                        holder.viewDataBinding.searchView.text.toString()
                    )
                }
                return true
            }
        }
    }

    // Submits copies so later changes to the caller's items don't alter the diffed list.
    override fun submitList(list: MutableList<ConversationRecyclerModel>?) {
        // Items are copied into a fresh list, and any model that is not a conversation, tab bar or
        // search item is left out.
        val newList = mutableListOf<ConversationRecyclerModel>()
        // A null list gives an empty list, which clears every row.
        list?.forEach { model ->
            if (model is ConversationUiModel) {
                newList.add(model.copy())
            }
            if (model is ConversationRecyclerModel.ConversationToolbar) {
                newList.add(model.copy())
            }
            if (model is ConversationRecyclerModel.ConversationSearch) {
                newList.add(model.copy())
            }
        }
        super.submitList(newList)
    }

    /**
     * Only distinctness matters for these view types; DEFAULT_VIEW_TYPE is also what any unmatched
     * type in onCreateViewHolder falls back to.
     */
    companion object {
        const val HALL_OF_FAME_VIEW_TYPE = 4
        const val DEFAULT_VIEW_TYPE = 3
        const val TOOLBAR_VIEWTYPE = 1
        const val SEARCH_VIEW_TYPE = 2
    }

    /**
     * Stays null until setOnConversationListener is called, and every call uses ?., so tab and
     * search events before then are dropped.
     */
    private var onConversationListener: ConversationAdapterListener? = null

    fun setOnConversationListener(conversationAdapterListener: ConversationAdapterListener) {
        onConversationListener = conversationAdapterListener
    }
}
