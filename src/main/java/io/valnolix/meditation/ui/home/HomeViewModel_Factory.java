/*
 * Creates HomeViewModel objects from a HomeRepository and a SharedPreferences, each taken from its
 * own provider. get() resolves both on every call and passes them to newInstance, which calls the
 * constructor. No instance is kept, so every get() yields a new view model.
 */
package io.valnolix.meditation.ui.home;

import dagger.internal.Factory;

import io.valnolix.meditation.data.local.SharedPreferences;
import io.valnolix.meditation.repository.HomeRepository;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeRepository> repositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public HomeViewModel_Factory(Provider<HomeRepository> repositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public HomeViewModel get() {
    // The repository is resolved before the preferences, which matches the constructor's parameter
    // order in newInstance.
    return newInstance(repositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<HomeRepository> repositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new HomeViewModel_Factory(repositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Lets callers build a HomeViewModel directly when they already hold both dependencies,
   * bypassing the providers.
   */
  public static HomeViewModel newInstance(HomeRepository repository,
      SharedPreferences sharedPreferences) {
    return new HomeViewModel(repository, sharedPreferences);
  }
}
