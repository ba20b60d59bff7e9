/*
 * Registers HomeViewModel with Hilt's view-model lookup through two modules. BindsModule places
 * HomeViewModel in the map of ViewModel bindings keyed by its class. KeyModule adds the same class
 * key to the key set, which marks HomeViewModel as an injectable view model.
 */
package io.valnolix.meditation.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds HomeViewModel as a ViewModel under its own class key; LazyClassKey keeps the key as a
     * class reference that is loaded only when it is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters here; the boolean value itself carries no meaning.
      return true;
    }
  }
}
