/*
 * Registers InputViewModel with Hilt's view model map through two Dagger modules. BindsModule maps
 * the InputViewModel class key to the view model binding, and KeyModule adds the same class key to
 * Hilt's key set with a true value. Both classes have private constructors, so Dagger uses them
 * only through their abstract or static methods.
 */
package io.valnolix.meditation.ui.input;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InputViewModel_HiltModules {
  private InputViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(InputViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InputViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(InputViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
