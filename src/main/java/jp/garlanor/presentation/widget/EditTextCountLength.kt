/*
 * Compound view that inflates a title, an ExtendedEditText and a counter shown as "(n/12)". The
 * title comes from the optional titleName attribute. The counter is first filled during onMeasure,
 * whose first run also attaches a TextWatcher that rewrites the counter on each text change. The
 * countWatcherAdded flag stops later measure passes from adding more watchers.
 */
package jp.garlanor.presentation.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import jp.garlanor.R

class EditTextCountLength @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): RelativeLayout(context, attrs, defStyleAttr) {

    var tvTitle: TextView? = null
    var edtContent: ExtendedEditText? = null
    var tvCount: TextView? = null
    private var countWatcherAdded = false

    val editText get() = edtContent

    init {
        // Inflating with this as the parent attaches the layout's children to this RelativeLayout,
        // so root lookups find them.
        val root =  View.inflate(context, R.layout.edit_text_count_length, this)
        tvTitle = root.findViewById(R.id.tvTitle)
        edtContent = root.findViewById(R.id.edtContent)
        tvCount = root.findViewById(R.id.tvCount)

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.EditTextCountLength)
            if (typedArray.hasValue(R.styleable.EditTextCountLength_titleName)) {
                setTitleView(typedArray.getString(R.styleable.EditTextCountLength_titleName))
            }
            typedArray.recycle()
        }
    }

    private fun setTitleView(title: String?) {
        tvTitle?.text = title
    }

    @SuppressLint("SetTextI18n")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Rewritten on every measure pass. A null edit text shows "(null/12)".
        tvCount?.text = "(${edtContent?.text?.length}/12)"

        if (countWatcherAdded) return
        countWatcherAdded = true
        edtContent?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The count argument is used only when s is null. The 12 is display text only;
                // nothing here limits input length.
                tvCount?.text = "(${s?.length ?: count}/12)"
            }
        })
    }
}
