/*
 * Builds BackgroundExoPlayerManager objects from five Providers. Two of them supply ExoPlayer
 * instances, told apart by the BackgroundPlayer and ForegroundPlayer qualifiers, and the others
 * supply a pending MediaController future, a Player.Listener and a CoroutineScope. Each get call
 * draws a value from every Provider and passes them, in one fixed order, to the manager's
 * constructor through newInstance.
 */
package io.valnolix.meditation.core.utils.audio.exoplayer;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.MediaController;

import com.google.common.util.concurrent.ListenableFuture;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Records the qualifiers behind the injected ExoPlayer parameters. Both players have the same
 * ExoPlayer type, so only these qualifiers keep the background and foreground players apart.
 */
@QualifierMetadata({
    "io.valnolix.meditation.di.ExoPlayerQualifier.BackgroundPlayer",
    "io.valnolix.meditation.di.ExoPlayerQualifier.ForegroundPlayer"
})
public final class BackgroundExoPlayerManager_Factory implements Factory<BackgroundExoPlayerManager> {
  private final Provider<ExoPlayer> backgroundExoPlayerProvider;

  private final Provider<ExoPlayer> foregroundExoPlayerProvider;

  private final Provider<ListenableFuture<MediaController>> futureControllerProvider;

  private final Provider<Player.Listener> listenerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public BackgroundExoPlayerManager_Factory(
      Provider<ExoPlayer> backgroundExoPlayerProvider,
      Provider<ExoPlayer> foregroundExoPlayerProvider,
      Provider<ListenableFuture<MediaController>> futureControllerProvider,
      Provider<Player.Listener> listenerProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.backgroundExoPlayerProvider = backgroundExoPlayerProvider;
    this.foregroundExoPlayerProvider = foregroundExoPlayerProvider;
    this.futureControllerProvider = futureControllerProvider;
    this.listenerProvider = listenerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public BackgroundExoPlayerManager get() {
    // Argument order must match newInstance's parameter list exactly. The two ExoPlayer arguments
    // share one type, so swapping them would still compile but hand each player to the other's
    // slot.
    return newInstance(backgroundExoPlayerProvider.get(), foregroundExoPlayerProvider.get(), futureControllerProvider.get(), listenerProvider.get(), coroutineScopeProvider.get());
  }

  public static BackgroundExoPlayerManager_Factory create(
      Provider<ExoPlayer> backgroundExoPlayerProvider,
      Provider<ExoPlayer> foregroundExoPlayerProvider,
      Provider<ListenableFuture<MediaController>> futureControllerProvider,
      Provider<Player.Listener> listenerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new BackgroundExoPlayerManager_Factory(backgroundExoPlayerProvider, foregroundExoPlayerProvider, futureControllerProvider, listenerProvider, coroutineScopeProvider);
  }

  // Builds the manager from ready values without going through any Provider.
  public static BackgroundExoPlayerManager newInstance(
      ExoPlayer backgroundExoPlayer, ExoPlayer foregroundExoPlayer,
      ListenableFuture<MediaController> futureController, Player.Listener listener,
      CoroutineScope coroutineScope) {
    return new BackgroundExoPlayerManager(backgroundExoPlayer, foregroundExoPlayer, futureController, listener, coroutineScope);
  }
}
