/*
 * A bar of back, forward, home and reload buttons for a web view: every constructor inflates the
 * layout and looks up the buttons, and the owner then calls notifyDataSetChanged whenever
 * navigation state changes so unusable buttons are dimmed and disabled.
 */
package jp.garlanor.presentation.widget.webview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import jp.garlanor.R
import jp.garlanor.data.prefs.AppPrefs

class WebViewNavigateBar : ConstraintLayout {
    var imgBack : AppCompatImageView? = null
    var imgForward : AppCompatImageView? = null
    var imgHome : AppCompatImageView? = null
    var imgReload : AppCompatImageView? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.navigation_bar_webview, this, false)
        addView(view)

        imgBack = view.findViewById(R.id.imgBack)
        // The forward button comes from the view with id imgPrev.
        imgForward = view.findViewById(R.id.imgPrev)
        imgHome = view.findViewById(R.id.imgHome)
        imgReload = view.findViewById(R.id.imgReload)

        // Back and forward start disabled until navigation state is reported.
        notifyDataSetChanged(false,false)
    }

    /**
     * Each button ends either opaque and enabled or at 0.3 alpha and disabled; reload is left
     * unchanged.
     */
    fun notifyDataSetChanged(isGoBack: Boolean, isGoNext: Boolean) {
        if (!isGoBack) {
            imgBack?.alpha = 0.3f
            imgBack?.isEnabled = false
        } else {
            imgBack?.alpha = 1f
            imgBack?.isEnabled = true
        }

        if (!isGoNext) {
            imgForward?.alpha = 0.3f
            imgForward?.isEnabled = false
        } else {
            imgForward?.alpha = 1f
            imgForward?.isEnabled = true
        }

        // Home follows the stored token, not the arguments, so a blank or whitespace-only token
        // disables it.
        if(AppPrefs.token.isBlank()) {
            imgHome?.alpha = 0.3f
            imgHome?.isEnabled = false
        } else {
            imgHome?.alpha = 1f
            imgHome?.isEnabled = true
        }
    }
}
