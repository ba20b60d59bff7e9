/*
 * Dagger factory that builds a PlayerViewModel from a foreground player manager, a background
 * player manager and the app's SharedPreferences type. Each of the three comes through its own
 * Provider. get resolves all three providers on every call and passes them to newInstance in
 * constructor order. newInstance then calls the PlayerViewModel constructor directly.
 */
package io.valnolix.meditation.ui.player;

import dagger.internal.Factory;

import io.valnolix.meditation.core.utils.audio.exoplayer.BackgroundExoPlayerManager;
import io.valnolix.meditation.core.utils.audio.exoplayer.ForegroundExoPlayerManager;
import io.valnolix.meditation.data.local.SharedPreferences;

import javax.inject.Provider;

public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  /**
   * Providers are stored unresolved, so no dependency is created until get runs.
   */
  private final Provider<ForegroundExoPlayerManager> foregroundExoPlayerManagerProvider;

  private final Provider<BackgroundExoPlayerManager> backgroundExoPlayerManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PlayerViewModel_Factory(
      Provider<ForegroundExoPlayerManager> foregroundExoPlayerManagerProvider,
      Provider<BackgroundExoPlayerManager> backgroundExoPlayerManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.foregroundExoPlayerManagerProvider = foregroundExoPlayerManagerProvider;
    this.backgroundExoPlayerManagerProvider = backgroundExoPlayerManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PlayerViewModel get() {
    return newInstance(foregroundExoPlayerManagerProvider.get(), backgroundExoPlayerManagerProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static PlayerViewModel_Factory create(
      Provider<ForegroundExoPlayerManager> foregroundExoPlayerManagerProvider,
      Provider<BackgroundExoPlayerManager> backgroundExoPlayerManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PlayerViewModel_Factory(foregroundExoPlayerManagerProvider, backgroundExoPlayerManagerProvider, sharedPreferencesProvider);
  }

  /**
   * Takes instances that are already resolved, so callers that hold them can skip the providers.
   * The argument order matches PlayerViewModel's constructor.
   */
  public static PlayerViewModel newInstance(ForegroundExoPlayerManager foregroundExoPlayerManager,
      BackgroundExoPlayerManager backgroundExoPlayerManager,
      SharedPreferences sharedPreferences) {
    return new PlayerViewModel(foregroundExoPlayerManager, backgroundExoPlayerManager, sharedPreferences);
  }
}
