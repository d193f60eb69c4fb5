/*
 * Opens a screen that shows a web page inside a WebViewFragment, using a page type and URL carried
 * in the launching intent. Callers use start(), which writes both values under the companion keys.
 * initView() later reads them back and puts the fragment into the frame container.
 */
package jp.garlanor.presentation.activities

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProviders
import com.newrelic.agent.android.instrumentation.Instrumented
import jp.garlanor.R
import jp.garlanor.databinding.ActivityStaticWebBinding
import jp.garlanor.extension.set
import jp.garlanor.presentation.base.BaseActivity
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.fragments.top.WebViewFragment

/****
 * WebViewFragmentでページを表示するActivity
 * start()でページ種別とURLをintentに設定して起動する
 */
@Instrumented
class StaticWebViewActivity : BaseActivity<ActivityStaticWebBinding, BaseViewModel>() {

    private var pageType = 0
    private var url = ""

    override fun initView() {
        bindingView.viewmodel = viewModel
        // A launch without this extra falls back to page type 0.
        pageType = intent.getIntExtra(STATIC_WEB_TYPE, 0)
        url = intent.getStringExtra(KEY_URL).toString()
        replaceFragment(
            R.id.frameWebView,
            WebViewFragment.newInstance(pageType, url),
            false,
            false
        )
    }

    override fun layoutId(): Int = R.layout.activity_static_web

    override fun onCreateViewModel(): BaseViewModel =
        ViewModelProviders.of(this, ViewModelFactory.getInstance(this)).get(
            BaseViewModel::class.java
        )

    companion object {

        const val STATIC_WEB_TYPE = "type_static_web"
        const val KEY_URL = "key_url"

        // url defaults to empty, so callers that only need a page type can leave it out. Both
        // values are stored under the same keys that initView() reads.
        fun start(context: Context, typePage: Int, url: String = "") {
            val intent = Intent(context, StaticWebViewActivity::class.java)
            intent[STATIC_WEB_TYPE] = typePage
            intent[KEY_URL] = url
            context.startActivity(intent)
        }

    }

}
