/*
 * Keeps one media session over the injected foreground player and gives it to every media
 * controller through onGetSession; other binds get a LocalBinder that reaches the service itself.
 * The session is built in onCreate, once injection has filled the players, and released in
 * onDestroy, where the players themselves are left alone. Its callback passes media items on to
 * MediaSessionCallback. It opens the default commands, plus one custom command per notification
 * button, to every controller, and answers those commands with a 15 s seek clamped to the track.
 */
package io.valnolix.meditation.services

import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import dagger.hilt.android.AndroidEntryPoint
import io.valnolix.meditation.core.utils.audio.MediaSessionCallback
import io.valnolix.meditation.core.utils.audio.NotificationPlayerCustomCommandButton
import io.valnolix.meditation.data.local.SharedPreferences
import io.valnolix.meditation.di.ExoPlayerQualifier
import javax.inject.Inject

/**
 * Holds the media session over the meditation track's player. The MediaController of MediaProvider
 * connects to it, and its notification carries the rewind and forward 15 s buttons. MainActivity
 * binds it with a plain intent and gets the LocalBinder.
 */
@AndroidEntryPoint
class PlayingService : Hilt_PlayingService() {

    // Set by PlayingService_MembersInjector before super.onCreate() of MediaSessionService runs.
    @Inject
    @ExoPlayerQualifier.ForegroundPlayer
    lateinit var foregroundExoPlayer: ExoPlayer

    @Inject
    @ExoPlayerQualifier.BackgroundPlayer
    lateinit var backgroundExoPlayer: ExoPlayer

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * One binder for the service's whole life, returned for every bind that is not a session bind.
     */
    private val binder = LocalBinder()

    /**
     * Null before onCreate and again after onDestroy.
     */
    private var mediaSession: MediaSession? = null

    inner class LocalBinder : Binder() {
        fun getService(): PlayingService = this@PlayingService
    }

    /**
     * Adds the notification's custom commands to MediaSessionCallback: every controller may send
     * them, and each one seeks the session's player by 15 s. Media items still go through
     * MediaSessionCallback; it is called by hand, since Kotlin's `by` does not forward Java default
     * methods.
     */
    private class NotificationCommandsCallback(
        private val callback: MediaSessionCallback
    ) : MediaSession.Callback {

        override fun onAddMediaItems(
            mediaSession: MediaSession,
            controller: MediaSession.ControllerInfo,
            mediaItems: MutableList<MediaItem>
        ): ListenableFuture<List<MediaItem>> =
            callback.onAddMediaItems(mediaSession, controller, mediaItems)

        override fun onConnect(
            session: MediaSession,
            controller: MediaSession.ControllerInfo
        ): MediaSession.ConnectionResult {
            // Starting from the default session commands keeps them, and each button's custom
            // action is added on top; a custom command left out of this set is not available to
            // the controller.
            val sessionCommands = MediaSession.ConnectionResult.DEFAULT_SESSION_COMMANDS.buildUpon()
            NotificationPlayerCustomCommandButton.entries.forEach {
                // Empty extras: the action string alone names the command, and onCustomCommand
                // matches on it.
                sessionCommands.add(SessionCommand(it.customAction, Bundle.EMPTY))
            }
            return MediaSession.ConnectionResult.AcceptedResultBuilder(session)
                .setAvailableSessionCommands(sessionCommands.build())
                .build()
        }

        override fun onCustomCommand(
            session: MediaSession,
            controller: MediaSession.ControllerInfo,
            customCommand: SessionCommand,
            args: Bundle
        ): ListenableFuture<SessionResult> {
            val player = session.player
            // Clamped like ExoPlayerManager's seeks: not before 0, not past the duration.
            when (customCommand.customAction) {
                // Example: at 10 s, rewind asks for max(10000 - 15000, 0) = 0 ms; at 50 s of a 60
                // s track, forward asks for min(65000, 60000) = 60000 ms.
                NotificationPlayerCustomCommandButton.REWIND.customAction ->
                    player.seekTo((player.currentPosition - SEEK_STEP_MS).coerceAtLeast(0))

                NotificationPlayerCustomCommandButton.FORWARD.customAction ->
                    player.seekTo((player.currentPosition + SEEK_STEP_MS).coerceAtMost(player.duration))

                else -> return Futures.immediateFuture(SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED))
            }
            // Success is reported as soon as the seek is requested; the future is already
            // complete.
            return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The same entries feed the custom layout and onConnect, so every notification button
        // sends a command the session allows.
        mediaSession = MediaSession.Builder(this, foregroundExoPlayer)
            .setCallback(NotificationCommandsCallback(MediaSessionCallback()))
            .setCustomLayout(NotificationPlayerCustomCommandButton.entries.map { it.commandButton })
            .build()
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? =
        mediaSession

    /**
     * A MediaController binds with the session service action and gets the session's binder; any
     * other intent, such as MainActivity's, gets the LocalBinder.
     */
    override fun onBind(intent: Intent?): IBinder? = super.onBind(intent) ?: binder

    /**
     * Stopping the player takes its notification away; stopSelf ends the started state, so the
     * service goes once nothing is bound to it.
     */
    fun stopService() {
        foregroundExoPlayer.stop()
        stopSelf()
    }

    /**
     * The players are app-wide singletons, so only the session is released here.
     */
    override fun onDestroy() {
        mediaSession?.release()
        // Nulling it means onGetSession no longer hands out a released session.
        mediaSession = null
        super.onDestroy()
    }

    companion object {
        /**
         * One step for both directions, in milliseconds.
         */
        private const val SEEK_STEP_MS = 15000L
    }
}
