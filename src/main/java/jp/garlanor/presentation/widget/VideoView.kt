/*
 * Wraps an ExoPlayer in an inflated layout that holds a PlayerView and a progress bar, and plays
 * one URI at a time as a progressive media source. The constructor builds the player and attaches
 * a listener that shows the bar only while buffering. The host calls onPause and onResume to keep
 * the playback position, and playVideo stores the URI so onResume can rebuild the source. After
 * releasePlayer the player is null, so every later call through it does nothing.
 */
package jp.garlanor.presentation.widget

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.widget.ProgressBar

import androidx.annotation.OptIn
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView

import jp.garlanor.R
import jp.garlanor.extension.gone
import jp.garlanor.extension.visible

@OptIn(UnstableApi::class)
class VideoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {
    /**
     * Created once in init, and null after releasePlayer; all uses go through safe calls.
     */
    private var player: ExoPlayer? = null

    private var playerView: PlayerView? = null
    private var progressBar: ProgressBar? = null

    /**
     * Playback position in milliseconds, saved by onPause and applied by both onResume and
     * playVideo.
     */
    private var currentPos = 0L
    private var mUri: Uri? = null

    init {
        val view = inflate(context, R.layout.video_view, this)
        playerView = view.findViewById(R.id.playerView)
        progressBar = view.findViewById(R.id.progressBar)
        initializePlayer()
    }

    private fun initializePlayer() {
        player = ExoPlayer.Builder(context).build()
        playerView?.player = player
        playerView?.setShutterBackgroundColor(Color.TRANSPARENT)
        playerView?.requestFocus()

        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Ignores state changes that arrive after the view has left the window.
                if (!isAttachedToWindow)
                    return

                when (playbackState) {
                    // Only buffering shows the bar; every other listed state hides it.
                    ExoPlayer.STATE_READY, ExoPlayer.STATE_ENDED, ExoPlayer.STATE_IDLE -> progressBar?.gone()
                    ExoPlayer.STATE_BUFFERING -> progressBar?.visible()
                    else -> {}
                }
            }
        })
    }

    fun onPause() {
        player?.let {
            // The position is saved only while playing, so pausing an already paused player keeps
            // the earlier value.
            if (it.isPlaying) {
                currentPos = it.currentPosition
                it.playWhenReady = false
            }
        }
    }

    fun onResume() {
        // playVideo prepares a new source and seeks to currentPos again, so resuming restarts from
        // the saved position.
        player?.seekTo(currentPos)
        mUri?.let { playVideo(it) }
    }

    /**
     * Builds a new MediaSource on each call and replaces whatever the player had.
     */
    fun playVideo(uri: Uri) {
        mUri = uri
        val mediaItem: MediaItem = MediaItem.fromUri(uri)
        val dataSourceFactory = DefaultDataSource.Factory(context)
        val videoSource: MediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)

        player?.apply {
            setMediaSource(videoSource)
            prepare()
            seekTo(currentPos)
            playWhenReady = true
        }
    }

    fun releasePlayer() {
        player?.release()
        player = null
    }

    /**
     * Sets the bar directly; a later playback state change can override it through the listener.
     */
    fun showLoading(isLoading: Boolean) {
        if (isLoading) progressBar?.visible() else progressBar?.gone()
    }
}
