/*
 * Builds the playback graph for Hilt: two qualified ExoPlayer singletons, one shared error
 * listener, audio attributes, and a MediaSession that drives the foreground player through a
 * MediaSessionCallback. Only the foreground player gets audio attributes with focus handling, and
 * the background one plays at reduced volume. Session tokens and a controller future point at
 * PlayingService.
 */
package io.valnolix.meditation.di

import android.content.ComponentName
import android.content.Context
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.Log
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.ListenableFuture
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import io.valnolix.meditation.core.utils.audio.MediaSessionCallback
import io.valnolix.meditation.services.PlayingService
import javax.inject.Singleton

@Module
object MediaProvider {

    @Provides
    @Singleton
    fun provideMediaSession(
        @ApplicationContext appContext: Context,
        @ExoPlayerQualifier.ForegroundPlayer player: ExoPlayer,
        callback: MediaSessionCallback
    ): MediaSession {
        // The session wraps only the foreground player, so media controls and callback commands
        // reach it and not the background player.
        val sessionBuilder = MediaSession.Builder(appContext, player)
        sessionBuilder.setCallback(callback)
        return sessionBuilder.build()
    }

    @Provides
    @Singleton
    @ExoPlayerQualifier.BackgroundPlayer
    fun provideBackgroundExoPlayer(
        @ApplicationContext appContext: Context,
        playerListener: Player.Listener
    ): ExoPlayer {
        // No audio attributes are set here, so this player does not take part in audio focus
        // handling.
        return ExoPlayer.Builder(appContext)
            .build()
            .apply {
                // Network wake mode keeps the CPU and Wi-Fi awake while streaming, and noisy
                // handling pauses playback when output becomes noisy, such as when headphones are
                // unplugged.
                setWakeMode(C.WAKE_MODE_NETWORK)
                setHandleAudioBecomingNoisy(true)
                addListener(playerListener)
                // 0.15f scales output to 15% of full volume.
                volume = 0.15f
            }
    }

    @Provides
    @Singleton
    fun providePlayerListener(): Player.Listener {
        // This one listener is added to both players, so errors from either are only logged under
        // one tag.
        return object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                Log.e("PlayingService", "Player error: ${error.message}")
            }
        }
    }

    @Provides
    @Singleton
    fun provideSessionToken(@ApplicationContext appContext: Context): SessionToken {
        return SessionToken(
            appContext, ComponentName(
                appContext,
                PlayingService::class.java
            )
        )
    }

    @Provides
    @Singleton
    fun provideMediaSessionCallback(): MediaSessionCallback {
        return MediaSessionCallback()
    }

    @Provides
    @Singleton
    @ExoPlayerQualifier.ForegroundPlayer
    fun provideForegroundExoPlayer(
        @ApplicationContext appContext: Context,
        audioAttributes: AudioAttributes,
        playerListener: Player.Listener,
    ): ExoPlayer {
        return ExoPlayer.Builder(appContext)
            .build()
            .apply {
                setWakeMode(C.WAKE_MODE_NETWORK)
                setHandleAudioBecomingNoisy(true)
                // Passing true lets the player manage audio focus itself.
                setAudioAttributes(audioAttributes, true)
                addListener(playerListener)
            }
    }

    @Provides
    @Singleton
    fun provideAudioAttributes(): AudioAttributes {
        return AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .build()
    }


    @Provides
    @Singleton
    fun provideMediaControllerFuture(
        @ApplicationContext context: Context
    ): ListenableFuture<MediaController> {
        // Builds its own token for the same service. buildAsync connects in the background, so
        // consumers must wait for the future, which is shared app-wide, before using the
        // controller.
        val sessionToken = SessionToken(
            context,
            ComponentName(context, PlayingService::class.java)
        )
        return MediaController.Builder(context, sessionToken).buildAsync()
    }
}
