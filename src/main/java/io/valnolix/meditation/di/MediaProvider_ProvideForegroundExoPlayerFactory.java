/*
 * Builds the ExoPlayer bound under the ForegroundPlayer qualifier from three inputs supplied by
 * providers: the application context, AudioAttributes and a Player.Listener. get fetches each
 * input in that order and passes them to MediaProvider.INSTANCE.provideForegroundExoPlayer. The
 * factory keeps no player of its own, and a null result throws from checkNotNullFromProvides. The
 * media session factory asks for a player under this same qualifier.
 */
package io.valnolix.meditation.di;

import android.content.Context;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Lists the qualifiers tied to this binding: the foreground-player qualifier on the result and the
 * application-context qualifier on the Context input. The AudioAttributes and listener inputs
 * carry no qualifier.
 */
@QualifierMetadata({
    "io.valnolix.meditation.di.ExoPlayerQualifier.ForegroundPlayer",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaProvider_ProvideForegroundExoPlayerFactory implements Factory<ExoPlayer> {
  private final Provider<Context> appContextProvider;

  private final Provider<AudioAttributes> audioAttributesProvider;

  private final Provider<Player.Listener> playerListenerProvider;

  public MediaProvider_ProvideForegroundExoPlayerFactory(Provider<Context> appContextProvider,
      Provider<AudioAttributes> audioAttributesProvider,
      Provider<Player.Listener> playerListenerProvider) {
    this.appContextProvider = appContextProvider;
    this.audioAttributesProvider = audioAttributesProvider;
    this.playerListenerProvider = playerListenerProvider;
  }

  @Override
  public ExoPlayer get() {
    return provideForegroundExoPlayer(appContextProvider.get(), audioAttributesProvider.get(), playerListenerProvider.get());
  }

  public static MediaProvider_ProvideForegroundExoPlayerFactory create(
      Provider<Context> appContextProvider, Provider<AudioAttributes> audioAttributesProvider,
      Provider<Player.Listener> playerListenerProvider) {
    return new MediaProvider_ProvideForegroundExoPlayerFactory(appContextProvider, audioAttributesProvider, playerListenerProvider);
  }

  // This static entry point takes ready values, for callers that already hold all three inputs.
  public static ExoPlayer provideForegroundExoPlayer(Context appContext,
      AudioAttributes audioAttributes, Player.Listener playerListener) {
    return Preconditions.checkNotNullFromProvides(MediaProvider.INSTANCE.provideForegroundExoPlayer(appContext, audioAttributes, playerListener));
  }
}
