/*
 * Creates AudioVisualizerManager objects from three Providers: the ExoPlayer bound under the
 * ForegroundPlayer qualifier, a CoroutineScope and the app's SharedPreferences wrapper. get reads
 * one value from each Provider and passes them to newInstance in constructor order.
 */
package io.valnolix.meditation.core.utils.mainactivity;

import androidx.media3.exoplayer.ExoPlayer;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import io.valnolix.meditation.data.local.SharedPreferences;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata({
    "io.valnolix.meditation.di.ExoPlayerQualifier.ForegroundPlayer"
})
public final class AudioVisualizerManager_Factory implements Factory<AudioVisualizerManager> {
  // Resolved under the ForegroundPlayer qualifier recorded in the annotation above, so this
  // manager receives the foreground binding and never the background player.
  private final Provider<ExoPlayer> exoPlayerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AudioVisualizerManager_Factory(Provider<ExoPlayer> exoPlayerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.exoPlayerProvider = exoPlayerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AudioVisualizerManager get() {
    // Builds a new manager on every call. The factory keeps no instance of its own, so any sharing
    // comes from the Providers' scopes.
    return newInstance(exoPlayerProvider.get(), coroutineScopeProvider.get(), sharedPreferencesProvider.get());
  }

  public static AudioVisualizerManager_Factory create(
      Provider<ExoPlayer> exoPlayerProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AudioVisualizerManager_Factory(exoPlayerProvider, coroutineScopeProvider, sharedPreferencesProvider);
  }

  // Lets a caller build the manager from ready values, bypassing all three Providers.
  public static AudioVisualizerManager newInstance(ExoPlayer exoPlayer,
      CoroutineScope coroutineScope, SharedPreferences sharedPreferences) {
    return new AudioVisualizerManager(exoPlayer, coroutineScope, sharedPreferences);
  }
}
