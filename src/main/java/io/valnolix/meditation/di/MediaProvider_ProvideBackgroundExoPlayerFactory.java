/*
 * Builds the ExoPlayer bound under the BackgroundPlayer qualifier from an application context and
 * a Player.Listener. get takes both from their injected providers and passes them to
 * MediaProvider.INSTANCE.provideBackgroundExoPlayer. Unlike the foreground variant, this player
 * receives no AudioAttributes. checkNotNullFromProvides rejects a null player.
 */
package io.valnolix.meditation.di;

import android.content.Context;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Records the qualifier names this binding uses: the background-player qualifier on the result and
 * the application-context qualifier on its Context input.
 */
@QualifierMetadata({
    "io.valnolix.meditation.di.ExoPlayerQualifier.BackgroundPlayer",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaProvider_ProvideBackgroundExoPlayerFactory implements Factory<ExoPlayer> {
  private final Provider<Context> appContextProvider;

  private final Provider<Player.Listener> playerListenerProvider;

  public MediaProvider_ProvideBackgroundExoPlayerFactory(Provider<Context> appContextProvider,
      Provider<Player.Listener> playerListenerProvider) {
    this.appContextProvider = appContextProvider;
    this.playerListenerProvider = playerListenerProvider;
  }

  @Override
  public ExoPlayer get() {
    // Each get asks both providers again, in this order, and keeps nothing between calls.
    return provideBackgroundExoPlayer(appContextProvider.get(), playerListenerProvider.get());
  }

  public static MediaProvider_ProvideBackgroundExoPlayerFactory create(
      Provider<Context> appContextProvider, Provider<Player.Listener> playerListenerProvider) {
    return new MediaProvider_ProvideBackgroundExoPlayerFactory(appContextProvider, playerListenerProvider);
  }

  public static ExoPlayer provideBackgroundExoPlayer(Context appContext, Player.Listener playerListener) {
    return Preconditions.checkNotNullFromProvides(MediaProvider.INSTANCE.provideBackgroundExoPlayer(appContext, playerListener));
  }
}
