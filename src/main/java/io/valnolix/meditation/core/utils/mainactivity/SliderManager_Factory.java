/*
 * Creates SliderManager objects from the ForegroundPlayer-qualified ExoPlayer and a
 * CoroutineScope. Both values are fetched from Providers each time get is called and passed to the
 * constructor through newInstance.
 */
package io.valnolix.meditation.core.utils.mainactivity;

import androidx.media3.exoplayer.ExoPlayer;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata({
    "io.valnolix.meditation.di.ExoPlayerQualifier.ForegroundPlayer"
})
public final class SliderManager_Factory implements Factory<SliderManager> {
  // Resolved under the ForegroundPlayer qualifier, so the slider is tied to the foreground player
  // and not the background one.
  private final Provider<ExoPlayer> exoPlayerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public SliderManager_Factory(Provider<ExoPlayer> exoPlayerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.exoPlayerProvider = exoPlayerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public SliderManager get() {
    return newInstance(exoPlayerProvider.get(), coroutineScopeProvider.get());
  }

  public static SliderManager_Factory create(Provider<ExoPlayer> exoPlayerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new SliderManager_Factory(exoPlayerProvider, coroutineScopeProvider);
  }

  // Static entry point that builds the manager without any Provider.
  public static SliderManager newInstance(ExoPlayer exoPlayer, CoroutineScope coroutineScope) {
    return new SliderManager(exoPlayer, coroutineScope);
  }
}
