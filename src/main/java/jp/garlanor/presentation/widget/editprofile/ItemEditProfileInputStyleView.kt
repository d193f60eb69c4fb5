/*
 * Provides a labelled text input that limits its content by Unicode code points, shows a
 * (count/max) counter and reports text through a callback. set writes the label, hint, limit and
 * initial text. A TextWatcher added in init checks each edit against maxInputLength. An over-long
 * edit is undone by restoring oldTextString; otherwise oldTextString takes the new text. Either
 * way, the counter and onTextChanged are updated from oldTextString.
 */
package jp.garlanor.presentation.widget.editprofile

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import jp.garlanor.R

class ItemEditProfileInputStyleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Receives oldTextString after every edit that differs from it, rejected edits included, so it
     * always gets the last accepted text.
     */
    var onTextChanged: ((value: String) -> Unit)? = null
    private var edtInputValue: AppCompatEditText? = null
    private var txtCountInput: AppCompatTextView? = null
    private var txtRequiredInput: AppCompatTextView? = null
    private var itemNameInput: AppCompatTextView? = null

    /**
     * Stays 0 until set runs, so any edit that adds a character before then is rejected.
     */
    private var maxInputLength: Int = 0
    var hint: String = ""
    /**
     * Holds the last accepted text, with blank values stored as "", and is what rejected edits
     * restore.
     */
    private var oldTextString: String? = null

    init {
        val view = inflate(context, R.layout.item_edit_profile_input_style, this)
        edtInputValue = view.findViewById(R.id.edtInputValue)
        txtCountInput = view.findViewById(R.id.txtCountInput)
        txtRequiredInput = view.findViewById(R.id.txtRequiredInput)
        itemNameInput = view.findViewById(R.id.itemNameInput)
        // Replaces the layout's id for the EditText with a generated one, so several of these
        // views on one screen don't share an id.
        edtInputValue?.id = View.generateViewId()
        if (edtInputValue?.text.isNullOrBlank()) {
            edtInputValue?.hint = hint
        }
        addTextChange()
    }

    private fun addTextChange() {
        edtInputValue?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Restoring oldTextString below fires this watcher again with equal text, and this
                // check makes that nested call skip the limit logic.
                if (oldTextString != s.toString()) {
                    // Counts code points rather than chars, so "a😀" counts 2 although its length
                    // is 3; with a limit of 2, any added character is rejected.
                    if (countTextLength(s.toString()) > maxInputLength) {
                        edtInputValue?.setText(oldTextString)
                        edtInputValue?.setSelection(oldTextString.toString().length)
                    } else {
                        setOldTextString(s.toString())
                    }
                    setTextCount(countTextLength(oldTextString), maxInputLength)
                    // Also runs for rejected edits, passing the unchanged accepted text.
                    onTextChanged?.invoke(oldTextString ?: "")
                }
                if (s.isNullOrBlank()) {
                    edtInputValue?.hint = hint
                }
            }
        })
    }

    private fun countTextLength(text: String?): Int {
        return Character.codePointCount(text.toString(), 0, text.toString().length)
    }


    /**
     * Blank initial text clears the field and shows the hint, and the returned "" becomes
     * oldTextString; both setText calls pass through the watcher.
     */
    private fun applyInitialText(oldTextString: String?): String? {
        return if (oldTextString.isNullOrBlank()) {
            edtInputValue?.setText("")
            edtInputValue?.hint = hint
            ""
        } else {
            edtInputValue?.setText(oldTextString)
            oldTextString
        }
    }

    private fun setMaxInputLength(value: Int) {
        maxInputLength = value
        countTextLength(edtInputValue?.text.toString())
        // Refreshes the counter for the text already in the field, for example "(0/20)" for an
        // empty field with a limit of 20.
        setTextCount(countTextLength(edtInputValue?.text.toString()), maxInputLength)
    }

    private fun setOldTextString(value: String?) {
        // Whitespace-only input is stored as "", so typing two spaces sends "" to onTextChanged
        // and the counter shows 0.
        oldTextString = if (value.isNullOrBlank()) "" else value
    }

    @SuppressLint("SetTextI18n")
    private fun setTextCount(currentCount: Int, maxInputLength: Int) {
        txtCountInput?.text = "($currentCount/$maxInputLength)"
    }

    /**
     * Order matters. Hint and limit are set before applyInitialText calls setText, so the watcher
     * checks the initial text against the new limit and blank input shows the new hint.
     * onTextChanged is assigned last, so the initial text does not reach the new callback.
     */
    fun set(
        isRequired: Boolean = false,
        itemName: String,
        maxLength: Int,
        hint: String,
        oldTextString: String?,
        onTextChanged: (value: String) -> Unit
    ) {
        if (isRequired) txtRequiredInput?.visibility = View.VISIBLE else txtRequiredInput?.visibility = View.GONE
        itemNameInput?.text = itemName
        this.hint = hint
        setMaxInputLength(maxLength)
        setOldTextString(applyInitialText(oldTextString))
        this.onTextChanged = onTextChanged
    }


}
