package jp.garlanor.presentation.fragments

import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders

import jp.garlanor.R
import jp.garlanor.databinding.FragmentPhotoBinding
import jp.garlanor.extension.loadFitCenter
import jp.garlanor.presentation.base.BaseFragment
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.factory.ViewModelFactory

/**
 * PhotoFragment
 */
class PhotoFragment : BaseFragment<FragmentPhotoBinding, BaseViewModel>() {

    /**
     * Create view model for fragment
     *
     * @return BaseViewModel
     */
    override fun onCreateViewModel(): BaseViewModel {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(requireContext())).get(BaseViewModel::class.java)
    }

    /**
     * Layout id of photo fragment
     *
     * @return layout id
     */
    override fun layoutId(): Int {
        return R.layout.fragment_photo
    }

    /**
     * Init view
     *
     * @param view: View
     * @param savedInstanceState: Bundle
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageUrl = arguments?.getString(IMAGE_URL)
        // A non-empty URL takes precedence, so the URI is read only when no URL was given, as with
        // the Uri factory.
        if (!imageUrl.isNullOrEmpty()) {
            bindingView.imgContent.loadFitCenter(imageUrl)
        } else {
            // With neither argument present the image view is left empty and nothing is thrown.
            val imageUri = arguments?.getParcelable(IMAGE_URI) as Uri?
            if (imageUri != null) {
                bindingView.imgContent.loadFitCenter(imageUri)
            }
        }
    }

    companion object {
        /**
         * Keys are private, so instances must come from newInstance for onViewCreated to find the
         * image.
         */
        private const val IMAGE_URL = "key_image_url"
        private const val IMAGE_URI = "key_image_uri"

        /**
         * Create a new instance of PhotoFragment
         *
         * @param imageUrl: image url
         * @return new instance
         */
        fun newInstance(imageUrl: String): PhotoFragment {
            // Passing the URL as arguments lets it be read again when the fragment is recreated.
            return PhotoFragment().apply {
                arguments = bundleOf(
                        Pair(IMAGE_URL, imageUrl)
                )
            }
        }

        /**
         * Create a new instance of PhotoFragment
         *
         * @param imageUri: image uri
         * @return new instance
         */
        fun newInstance(imageUri: Uri): PhotoFragment {
            return PhotoFragment().apply {
                arguments = bundleOf(
                        Pair(IMAGE_URI, imageUri)
                )
            }
        }
    }
}
