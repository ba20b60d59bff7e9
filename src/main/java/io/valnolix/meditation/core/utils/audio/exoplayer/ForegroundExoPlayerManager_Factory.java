/*
 * Builds ForegroundExoPlayerManager objects from three Providers: the ExoPlayer bound under the
 * ForegroundPlayer qualifier, a future that completes with a MediaController, and a
 * Player.Listener. get pulls one value from each Provider and hands them to newInstance, which
 * passes them to the constructor in that same order.
 */
package io.valnolix.meditation.core.utils.audio.exoplayer;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.MediaController;

import com.google.common.util.concurrent.ListenableFuture;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Only the ForegroundPlayer qualifier is listed because this manager takes a single ExoPlayer,
 * while the background manager's factory resolves both players.
 */
@QualifierMetadata({
    "io.valnolix.meditation.di.ExoPlayerQualifier.ForegroundPlayer"
})
public final class ForegroundExoPlayerManager_Factory implements Factory<ForegroundExoPlayerManager> {
  private final Provider<ExoPlayer> foregroundExoPlayerProvider;

  private final Provider<ListenableFuture<MediaController>> futureControllerProvider;

  private final Provider<Player.Listener> listenerProvider;

  public ForegroundExoPlayerManager_Factory(
      Provider<ExoPlayer> foregroundExoPlayerProvider,
      Provider<ListenableFuture<MediaController>> futureControllerProvider,
      Provider<Player.Listener> listenerProvider) {
    this.foregroundExoPlayerProvider = foregroundExoPlayerProvider;
    this.futureControllerProvider = futureControllerProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public ForegroundExoPlayerManager get() {
    // Each call asks every Provider again, so whether two managers share a player or listener
    // depends on how those Providers are scoped.
    return newInstance(foregroundExoPlayerProvider.get(), futureControllerProvider.get(), listenerProvider.get());
  }

  public static ForegroundExoPlayerManager_Factory create(
      Provider<ExoPlayer> foregroundExoPlayerProvider,
      Provider<ListenableFuture<MediaController>> futureControllerProvider,
      Provider<Player.Listener> listenerProvider) {
    return new ForegroundExoPlayerManager_Factory(foregroundExoPlayerProvider, futureControllerProvider, listenerProvider);
  }

  public static ForegroundExoPlayerManager newInstance(ExoPlayer foregroundExoPlayer,
      ListenableFuture<MediaController> futureController, Player.Listener listener) {
    return new ForegroundExoPlayerManager(foregroundExoPlayer, futureController, listener);
  }
}
