/*
 * Binds one timeline row that holds a comment field, keeping its typed text in the shared
 * currentList. On each bind the field is refilled from the item's edtValue, and a fresh watcher
 * writes every edit back to the list at the holder's adapter position, so text survives recycling.
 * When the item's enableClick is true, typing is blocked and lifting a finger opens the detail
 * screen instead. Otherwise the Done action sends the text through addComment with the buzz id and
 * position. A tap on the row also opens the detail screen. The adapter supplies both callbacks and
 * the list.
 */
package jp.garlanor.presentation.adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import jp.garlanor.databinding.ItemAddCommentBinding
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.TimelineUiMode

class AddCommentViewHolder(
    var viewBinding: ItemAddCommentBinding,
    var openTimelineDetail: (String, String) -> Unit,
    val addComment: (String, String, Int) -> Unit,
    private val currentList: MutableList<TimelineUiMode>
) : BaseBindingViewHolder<TimelineUiMode>(viewBinding) {
    /**
     * Keeps the last attached watcher so the next bind can remove it, because otherwise watchers
     * would pile up on a reused EditText.
     */
    private var textWatcher: TextWatcher? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun bind(item: TimelineUiMode) {
        with(viewBinding) {
            setVariable(12, item)
            executePendingBindings()
            etComment.imeOptions = EditorInfo.IME_ACTION_DONE
            etComment.setRawInputType(InputType.TYPE_CLASS_TEXT)
            // When the item only opens the detail screen, the field takes no typed input
            etComment.inputType = if (item.addComment?.enableClick == true) {
                InputType.TYPE_NULL
            } else {
                InputType.TYPE_CLASS_TEXT
            }
            // The old watcher is removed before setText so that restoring edtValue does not run
            // through a stale watcher.
            textWatcher?.let { etComment.removeTextChangedListener(it) }
            etComment.setText(item.edtValue)
            val watcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // adapterPosition is -1 while the holder is not attached, so this check skips
                    // the write instead of indexing out of range.
                    if (currentList.size > adapterPosition && adapterPosition >= 0) {
                        currentList[adapterPosition].edtValue = s.toString()
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            }
            etComment.addTextChangedListener(watcher)
            textWatcher = watcher
            // These listeners capture this bind's item, which is why they are set again on every
            // bind.
            etComment.setOnEditorActionListener { v, actionId, keyEvent ->
                handleEditorAction(this@AddCommentViewHolder, item, v, actionId, keyEvent)
            }
            etComment.setOnTouchListener { view, touchEvent ->
                onEditTouch(item, this@AddCommentViewHolder, view, touchEvent)
            }
            itemView.setOnClickListener { onItemClick(item, this@AddCommentViewHolder, it) }
        }
    }

    companion object {
        /**
         * Row click: opens the detail of the row's buzz.
         */
        @JvmStatic fun onItemClick(item: TimelineUiMode, holder: AddCommentViewHolder, view: View?) {
            // Nothing opens if addComment or its buzzId is null, and the second argument is always
            // an empty string.
            item.addComment?.let {
                it.buzzId?.let { id ->
                    holder.openTimelineDetail.invoke(id, "")
                }
            }
        }

        /**
         * Done on the comment field: sends the comment.
         */
        @JvmStatic fun handleEditorAction(holder: AddCommentViewHolder, item: TimelineUiMode, v: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
            // Only the Done action is consumed. For example, buzzId null sends "" as the id.
            // Clearing the text afterwards also resets edtValue to "" through the watcher.
            return if (actionId == EditorInfo.IME_ACTION_DONE) {
                holder.addComment.invoke(
                    item.addComment?.buzzId ?: "",
                    v.text.toString(),
                    holder.adapterPosition
                )
                v.text = ""
                v.clearFocus()
                true
            } else {
                false
            }
        }

        /**
         * Touch on the comment field: where the row only opens the detail screen, lifting the
         * finger opens it.
         */
        @JvmStatic fun onEditTouch(item: TimelineUiMode, holder: AddCommentViewHolder, view: View?, touchEvent: MotionEvent): Boolean {
            // Only ACTION_UP opens the detail screen, and only for enableClick rows.
            if (MotionEvent.ACTION_UP == touchEvent.action && item.addComment?.enableClick == true) {
                holder.openTimelineDetail.invoke(item.addComment!!.buzzId!!, "")
            }

            // Returning false lets the EditText handle the touch as usual.
            return false
        }
    }
}
