/*
 * Assigns PlayingService's two ExoPlayer fields and its SharedPreferences field from the three
 * providers it is given. injectMembers calls each provider once and passes the value to a static
 * setter for that field. Callers can also use the static setters on their own to set a single
 * field. The two players share the type ExoPlayer, so the ForegroundPlayer and BackgroundPlayer
 * qualifiers are what route each provider to the right field.
 */
package io.valnolix.meditation.services;

import androidx.media3.exoplayer.ExoPlayer;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.valnolix.meditation.data.local.SharedPreferences;
import io.valnolix.meditation.di.ExoPlayerQualifier;

import javax.inject.Provider;

/**
 * Lists the qualifiers used by these injections, so the two ExoPlayer bindings are kept apart by
 * qualifier rather than by type.
 */
@QualifierMetadata({
    "io.valnolix.meditation.di.ExoPlayerQualifier.ForegroundPlayer",
    "io.valnolix.meditation.di.ExoPlayerQualifier.BackgroundPlayer"
})
public final class PlayingService_MembersInjector implements MembersInjector<PlayingService> {
  // Supplies the player bound under ExoPlayerQualifier.ForegroundPlayer; the constructor's
  // argument order decides which provider feeds which field, so swapping the first two arguments
  // would swap the players.
  private final Provider<ExoPlayer> foregroundExoPlayerProvider;

  private final Provider<ExoPlayer> backgroundExoPlayerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PlayingService_MembersInjector(Provider<ExoPlayer> foregroundExoPlayerProvider,
      Provider<ExoPlayer> backgroundExoPlayerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.foregroundExoPlayerProvider = foregroundExoPlayerProvider;
    this.backgroundExoPlayerProvider = backgroundExoPlayerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<PlayingService> create(
      Provider<ExoPlayer> foregroundExoPlayerProvider,
      Provider<ExoPlayer> backgroundExoPlayerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PlayingService_MembersInjector(foregroundExoPlayerProvider, backgroundExoPlayerProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(PlayingService instance) {
    // Each provider is called once per injection, and the fields are set in the order they appear
    // here; none of the setters reads another field.
    injectForegroundExoPlayer(instance, foregroundExoPlayerProvider.get());
    injectBackgroundExoPlayer(instance, backgroundExoPlayerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("io.valnolix.meditation.services.PlayingService.foregroundExoPlayer")
  @ExoPlayerQualifier.ForegroundPlayer
  public static void injectForegroundExoPlayer(PlayingService instance,
      ExoPlayer foregroundExoPlayer) {
    // Writes the field directly, so PlayingService.foregroundExoPlayer must stay non-private and
    // visible from this package.
    instance.foregroundExoPlayer = foregroundExoPlayer;
  }

  @InjectedFieldSignature("io.valnolix.meditation.services.PlayingService.backgroundExoPlayer")
  @ExoPlayerQualifier.BackgroundPlayer
  public static void injectBackgroundExoPlayer(PlayingService instance,
      ExoPlayer backgroundExoPlayer) {
    // Same direct field write for the background player; the field must stay accessible from this
    // package.
    instance.backgroundExoPlayer = backgroundExoPlayer;
  }

  @InjectedFieldSignature("io.valnolix.meditation.services.PlayingService.sharedPreferences")
  public static void injectSharedPreferences(PlayingService instance,
      SharedPreferences sharedPreferences) {
    // Direct write to the sharedPreferences field, which therefore must not be private.
    instance.sharedPreferences = sharedPreferences;
  }
}
