/*
 * Assembles the MediaSession from an application context, an ExoPlayer and a MediaSessionCallback.
 * get fetches the three from their providers in that order and passes them to
 * MediaProvider.INSTANCE.provideMediaSession, and throws if that call returns null. Each get
 * fetches the inputs again and keeps nothing.
 */
package io.valnolix.meditation.di;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.MediaSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;

import io.valnolix.meditation.core.utils.audio.MediaSessionCallback;

import javax.inject.Provider;

/**
 * These qualifier names mean the context input is the application context and the player input is
 * the foreground-qualified ExoPlayer, not the background one.
 */
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "io.valnolix.meditation.di.ExoPlayerQualifier.ForegroundPlayer"
})
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaProvider_ProvideMediaSessionFactory implements Factory<MediaSession> {
  private final Provider<Context> appContextProvider;

  // The player is typed only as ExoPlayer here; which player arrives depends on the qualifier
  // recorded above.
  private final Provider<ExoPlayer> playerProvider;

  private final Provider<MediaSessionCallback> callbackProvider;

  public MediaProvider_ProvideMediaSessionFactory(Provider<Context> appContextProvider,
      Provider<ExoPlayer> playerProvider, Provider<MediaSessionCallback> callbackProvider) {
    this.appContextProvider = appContextProvider;
    this.playerProvider = playerProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public MediaSession get() {
    return provideMediaSession(appContextProvider.get(), playerProvider.get(), callbackProvider.get());
  }

  public static MediaProvider_ProvideMediaSessionFactory create(
      Provider<Context> appContextProvider, Provider<ExoPlayer> playerProvider,
      Provider<MediaSessionCallback> callbackProvider) {
    return new MediaProvider_ProvideMediaSessionFactory(appContextProvider, playerProvider, callbackProvider);
  }

  public static MediaSession provideMediaSession(Context appContext, ExoPlayer player,
      MediaSessionCallback callback) {
    return Preconditions.checkNotNullFromProvides(MediaProvider.INSTANCE.provideMediaSession(appContext, player, callback));
  }
}
