/*
 * Shows one chat image in a bottom sheet, loaded from either a remote URL string or a local Uri
 * passed in the fragment arguments. Each newInstance overload stores only one of the two keys, and
 * onViewCreated checks the URL first and falls back to the Uri. A fragment built without either
 * key shows no image. The view model is a plain BaseViewModel obtained from the shared factory.
 */
package jp.garlanor.presentation.fragments

import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders

import jp.garlanor.R
import jp.garlanor.databinding.FragmentChatPhotoBinding
import jp.garlanor.extension.loadFitCenter
import jp.garlanor.presentation.base.BaseBottomSheetFragment
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.factory.ViewModelFactory

class ChatPhotoFragment : BaseBottomSheetFragment<BaseViewModel, FragmentChatPhotoBinding>() {
  companion object {
    /**
     * Argument keys; a fragment's Bundle normally carries only one of them, depending on which
     * factory built it.
     */
    private const val IMAGE_URL = "key_image_url"
    private const val IMAGE_URI = "key_image_uri"

    fun newInstance(imageUrl: String): ChatPhotoFragment {
      val fragment = ChatPhotoFragment()
      fragment.arguments = Bundle().apply {
        putString(IMAGE_URL, imageUrl)
      }
      return fragment
    }

    fun newInstance(imageUri: Uri): ChatPhotoFragment {
      val fragment = ChatPhotoFragment()
      fragment.arguments = Bundle().apply {
        putParcelable(IMAGE_URI, imageUri)
      }
      return fragment
    }
  }

  override fun layoutId(): Int = R.layout.fragment_chat_photo

  override fun onCreateViewModel(): BaseViewModel {
    return ViewModelProviders.of(this, ViewModelFactory.getInstance(requireContext())).get(BaseViewModel::class.java)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Hands the fragment to the layout binding so the layout can refer to it.
    bindingView.fragment = this
    val urlString = arguments?.getString(IMAGE_URL)

    // A remote URL takes precedence over a local URI.
    if (!urlString.isNullOrEmpty()) {
      bindingView.imgContent.loadFitCenter(urlString)
    } else {
      // Read only when the URL is null or empty; if the Uri is also absent, nothing is loaded.
      val imageUri = arguments?.getParcelable(IMAGE_URI) as Uri?

      imageUri?.let { uri ->
        bindingView.imgContent.loadFitCenter(uri)
      }
    }
  }
}
