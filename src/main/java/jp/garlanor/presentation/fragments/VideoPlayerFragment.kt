/*
 * Plays one video in a bottom sheet, chosen either by a media file id or by a ready Uri, whichever
 * newInstance was given. For an id, the view model first resolves its URL; for a Uri, playback
 * starts at once. The video view's player follows the fragment's pause, resume and view
 * destruction, and its close control dismisses the sheet.
 */
package jp.garlanor.presentation.fragments

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import jp.garlanor.R
import jp.garlanor.databinding.FragmentVideoPlayerBinding
import jp.garlanor.presentation.base.BaseBottomSheetFragment
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.viewmodel.VideoPlayerViewModel

class VideoPlayerFragment : BaseBottomSheetFragment<VideoPlayerViewModel, FragmentVideoPlayerBinding>() {
    companion object {
        private const val KEY_FILE_ID = "key_file_id"
        private const val KEY_VIDEO_URI = "key_video_uri"

        @JvmStatic fun onCloseClick(fragment: VideoPlayerFragment, view: View?) {
            fragment.dismiss()
        }

        fun newInstance(fileId: String): VideoPlayerFragment {
            val fragment = VideoPlayerFragment()
            val arguments = Bundle()
            arguments.putString(KEY_FILE_ID, fileId)
            fragment.arguments = arguments
            return fragment
        }

        fun newInstance(videoUri: Uri): VideoPlayerFragment {
            val fragment = VideoPlayerFragment()
            val arguments = Bundle()
            arguments.putParcelable(KEY_VIDEO_URI, videoUri)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreateViewModel() =
        ViewModelProviders.of(this, ViewModelFactory.getInstance(requireContext()))
            .get(VideoPlayerViewModel::class.java)

    override fun layoutId() = R.layout.fragment_video_player

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released once the view is destroyed, so a view rebuilt later is set up
        // again through onViewCreated.
        bindingView.videoView.releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        bindingView.videoView.onPause()
    }

    override fun onResume() {
        super.onResume()
        bindingView.videoView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingView.viewmodel = viewModel
        bindingView.fragment = this
        // The empty default makes a missing id and an empty id take the same Uri branch; if there
        // is no Uri either, nothing plays.
        val mediaFileId = arguments?.getString(KEY_FILE_ID, "")
        if (mediaFileId.isNullOrEmpty()) {
            val videoUri = arguments?.getParcelable<Uri>(KEY_VIDEO_URI)
            videoUri?.let { viewModel.playVideo(it) }
        } else {
            viewModel.getUrlVideo(mediaFileId)
        }

        // exo_close is looked up inside the video view's own layout, and tapping it dismisses the
        // whole sheet.
        bindingView.videoView.findViewById<View>(R.id.exo_close)
            .setOnClickListener { onCloseClick(this, it) }
    }
}
