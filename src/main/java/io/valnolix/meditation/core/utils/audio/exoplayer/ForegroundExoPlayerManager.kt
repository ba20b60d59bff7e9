/*
 * Binds the foreground ExoPlayer to ExoPlayerManager with notifications on, so each MediaItem
 * setup is also sent to the media controller; it adds no behavior of its own.
 */
package io.valnolix.meditation.core.utils.audio.exoplayer

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaController
import com.google.common.util.concurrent.ListenableFuture
import io.valnolix.meditation.di.ExoPlayerQualifier
import javax.inject.Inject

class ForegroundExoPlayerManager @Inject constructor(
    @ExoPlayerQualifier.ForegroundPlayer private val foregroundExoPlayer: ExoPlayer,
    futureController: ListenableFuture<MediaController>,
    listener: Player.Listener
) : ExoPlayerManager(foregroundExoPlayer, futureController, listener, true)
