/*
 * Fills five fields of MainActivity: the foreground ExoPlayer, the audio visualizer and slider
 * managers, SharedPreferences and AnalyticsFirebase. Each field has its own provider and its own
 * static setter. injectMembers asks every provider for a value once and hands it to the matching
 * setter. Only the player needs a qualifier, because it is the one ExoPlayer binding this activity
 * takes; the other four types are unique.
 */
package io.valnolix.meditation.ui;

import androidx.media3.exoplayer.ExoPlayer;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.valnolix.meditation.core.utils.mainactivity.AudioVisualizerManager;
import io.valnolix.meditation.core.utils.mainactivity.SliderManager;
import io.valnolix.meditation.data.local.SharedPreferences;
import io.valnolix.meditation.di.ExoPlayerQualifier;
import io.valnolix.meditation.services.AnalyticsFirebase;

import javax.inject.Provider;

/**
 * Only ForegroundPlayer is listed, since MainActivity takes just the foreground player and not the
 * background one.
 */
@QualifierMetadata({
    "io.valnolix.meditation.di.ExoPlayerQualifier.ForegroundPlayer"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Must supply the player bound under ExoPlayerQualifier.ForegroundPlayer, matching the qualifier
  // on injectForegroundExoPlayer.
  private final Provider<ExoPlayer> foregroundExoPlayerProvider;

  private final Provider<AudioVisualizerManager> audioVisualizerManagerProvider;

  private final Provider<SliderManager> sliderManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AnalyticsFirebase> analyticsProvider;

  // Argument order must match the field order shown here; all five are Provider types, so a mix-up
  // between the two ExoPlayer-free managers would still compile as long as types match, but the
  // types differ so the compiler catches it.
  public MainActivity_MembersInjector(Provider<ExoPlayer> foregroundExoPlayerProvider,
      Provider<AudioVisualizerManager> audioVisualizerManagerProvider,
      Provider<SliderManager> sliderManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsFirebase> analyticsProvider) {
    this.foregroundExoPlayerProvider = foregroundExoPlayerProvider;
    this.audioVisualizerManagerProvider = audioVisualizerManagerProvider;
    this.sliderManagerProvider = sliderManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ExoPlayer> foregroundExoPlayerProvider,
      Provider<AudioVisualizerManager> audioVisualizerManagerProvider,
      Provider<SliderManager> sliderManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsFirebase> analyticsProvider) {
    return new MainActivity_MembersInjector(foregroundExoPlayerProvider, audioVisualizerManagerProvider, sliderManagerProvider, sharedPreferencesProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Values are resolved one at a time in this order; if a provider throws, the fields after it
    // stay unassigned.
    injectForegroundExoPlayer(instance, foregroundExoPlayerProvider.get());
    injectAudioVisualizerManager(instance, audioVisualizerManagerProvider.get());
    injectSliderManager(instance, sliderManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("io.valnolix.meditation.ui.MainActivity.foregroundExoPlayer")
  @ExoPlayerQualifier.ForegroundPlayer
  public static void injectForegroundExoPlayer(MainActivity instance,
      ExoPlayer foregroundExoPlayer) {
    // Direct field assignment, so MainActivity.foregroundExoPlayer must remain accessible from
    // this package.
    instance.foregroundExoPlayer = foregroundExoPlayer;
  }

  @InjectedFieldSignature("io.valnolix.meditation.ui.MainActivity.audioVisualizerManager")
  public static void injectAudioVisualizerManager(MainActivity instance,
      AudioVisualizerManager audioVisualizerManager) {
    // Direct field assignment, so audioVisualizerManager must not be private.
    instance.audioVisualizerManager = audioVisualizerManager;
  }

  @InjectedFieldSignature("io.valnolix.meditation.ui.MainActivity.sliderManager")
  public static void injectSliderManager(MainActivity instance, SliderManager sliderManager) {
    // Direct field assignment, so sliderManager must not be private.
    instance.sliderManager = sliderManager;
  }

  @InjectedFieldSignature("io.valnolix.meditation.ui.MainActivity.sharedPreferences")
  public static void injectSharedPreferences(MainActivity instance,
      SharedPreferences sharedPreferences) {
    // Direct field assignment, so sharedPreferences must not be private.
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("io.valnolix.meditation.ui.MainActivity.analytics")
  public static void injectAnalytics(MainActivity instance, AnalyticsFirebase analytics) {
    // Direct field assignment, so analytics must not be private.
    instance.analytics = analytics;
  }
}
