/*
 * Wraps one ExoPlayer with load, transport and seek operations, and can also send the MediaItem to
 * a MediaController for a media notification. Each setupPlayer overload sets and prepares the item
 * and starts playback if asked. It then swaps in a new end listener. On STATE_ENDED that listener
 * rewinds to 0 and, if a callback was given, pauses and calls it. Only the MediaItem overload
 * sends the item to the controller. The controller is read from a future and is null until that
 * future completes.
 */
package io.valnolix.meditation.core.utils.audio.exoplayer

import android.net.Uri
import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaController
import com.google.common.util.concurrent.ListenableFuture
import io.valnolix.meditation.core.utils.audio.PlayerStateListener

open class ExoPlayerManager(
    private val exoPlayer: ExoPlayer,
    private val futureController: ListenableFuture<MediaController>,
    private val listener: Player.Listener,
    private val showNotifications: Boolean,
) : PlayerStateListener {

    /**
     * Returns null instead of blocking while the future is pending, so an early setupPlayer skips
     * the controller.
     */
    private val controller: MediaController?
        get() = if (futureController.isDone) {
            futureController.get()
        } else {
            Log.e("ExoPlayer", "Controller is not ready")
            null
        }

    /**
     * The end listener of the last setupPlayer; the next setup replaces it.
     */
    private var endListener: Player.Listener? = null

    private fun setupPlayerListener(endCallback: ExoPlayerCallback?) {
        // Removing the previous listener keeps at most one end listener, so an earlier track's
        // callback does not fire for the new item.
        endListener?.let { exoPlayer.removeListener(it) }
        endListener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    // Rewinds on every end. Only when a callback is present is the player paused
                    // before the callback runs.
                    exoPlayer.seekTo(0)
                    if (endCallback != null) {
                        exoPlayer.pause()
                        endCallback.onExoPlayerEnded()
                    }
                }
            }
        }
        exoPlayer.addListener(endListener!!)
    }

    override fun pause() {
        exoPlayer.pause()
    }

    override fun play() {
        exoPlayer.play()
    }

    override fun release() {
        // Only the constructor's listener is removed here; the end listener is not.
        exoPlayer.removeListener(listener)
        exoPlayer.release()
    }

    fun restartTime() {
        exoPlayer.seekTo(0)
    }

    fun seekForward15Seconds() {
        var seekTime = exoPlayer.currentPosition + 15000

        // Clamped to the duration. For example, position 50000 in a 60000 track seeks to 60000
        // instead of 65000.
        if (seekTime >= exoPlayer.duration) {
            seekTime = exoPlayer.duration
        }

        exoPlayer.seekTo(seekTime)
    }

    fun seekRewind15Seconds() {
        var seekTime = exoPlayer.currentPosition - 15000

        // Clamped at 0. For example, position 10000 seeks to 0 rather than -5000.
        if (seekTime <= 0) {
            seekTime = 0
        }

        exoPlayer.seekTo(seekTime)
    }

    open fun setupPlayer(
        mediaItem: MediaItem,
        play: Boolean = true,
        endCallback: ExoPlayerCallback? = null,
    ) {
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()

        if (play) {
            exoPlayer.play()
        }

        if (showNotifications) {
            // The controller gets the same item and always plays, whatever the value of play.
            controller?.let { mediaController ->
                mediaController.setMediaItem(mediaItem)
                mediaController.prepare()
                mediaController.play()
            }
        }

        setupPlayerListener(endCallback)
    }

    open fun setupPlayer(
        url: String,
        play: Boolean = true,
        endCallback: ExoPlayerCallback? = null,
    ) {
        // Same steps as the MediaItem overload, but it never sends the item to the controller,
        // even when showNotifications is true.
        val uri = Uri.parse(url)
        val mediaItem = MediaItem.fromUri(uri)

        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()

        if (play) {
            exoPlayer.play()
        }

        setupPlayerListener(endCallback)
    }

    override fun stop() {
        exoPlayer.stop()
    }
}
