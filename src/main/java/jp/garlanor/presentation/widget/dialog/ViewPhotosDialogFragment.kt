/*
 * Shows one photo full-screen in a child PhotoFragment placed inside a FrameLayout the dialog
 * builds itself. The container's id is generated once and saved with the instance state, so after
 * recreation the restored child finds its container again. Only the first creation adds the child.
 * The arguments hold either a URL or a uri, and the URL takes precedence.
 */
package jp.garlanor.presentation.widget.dialog

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import jp.garlanor.presentation.fragments.PhotoFragment

/**
 * One photo full-screen, from a URL or a local uri, shown in a PhotoFragment.
 */
class ViewPhotosDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply {
            // Reuses the saved id when one was stored. Otherwise, including on first creation
            // where the default NO_ID is returned, a new id is generated.
            id = savedInstanceState?.getInt(KEY_CONTAINER_ID, View.NO_ID)?.takeIf { it != View.NO_ID }
                ?: View.generateViewId()
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        view?.let { outState.putInt(KEY_CONTAINER_ID, it.id) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the child manager restores the PhotoFragment itself, so adding it again
        // here would stack a second copy.
        if (savedInstanceState != null) return
        val url = arguments?.getString(KEY_URL)
        val photo = if (url != null) PhotoFragment.newInstance(url)
        else PhotoFragment.newInstance(arguments?.getParcelable<Uri>(KEY_URI)!!)
        childFragmentManager.beginTransaction().replace(view.id, photo).commit()
    }

    companion object {
        private const val KEY_URL = "key_url"
        private const val KEY_URI = "key_uri"
        private const val KEY_CONTAINER_ID = "key_container_id"

        fun newInstance(url: String) = ViewPhotosDialogFragment().apply { arguments = bundleOf(KEY_URL to url) }

        fun newInstance(uri: Uri) = ViewPhotosDialogFragment().apply { arguments = bundleOf(KEY_URI to uri) }
    }
}
