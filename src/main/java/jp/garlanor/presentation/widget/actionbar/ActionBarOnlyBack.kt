/*
 * Builds a custom action bar by inflating a layout into a ConstraintLayout, and holds its back
 * button and title view. All three constructors run initView, so the views are looked up before
 * any setter can be called.
 */
package jp.garlanor.presentation.widget.actionbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import jp.garlanor.R

class ActionBarOnlyBack : ConstraintLayout {

    var btnBack: AppCompatImageView? = null
    var tvTitle: TextView? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView()
    }

    private fun initView() {
        val layoutInflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false and addView follows, so the inflated root becomes a single child
        // of this view.
        val layout = layoutInflater.inflate(R.layout.action_bar_only_back, this, false)
        addView(layout)

        // These stay null if the layout lacks these ids, and the setters then do nothing.
        btnBack = layout.findViewById(R.id.actionBack)
        tvTitle = layout.findViewById(R.id.actionTitle)
    }

    fun setClickBackListener(listener: OnClickListener) {
        btnBack?.setOnClickListener(listener)
    }

    fun setTitle(text: String) {
        tvTitle?.text = text
    }
}
