/*
 * Dagger factory for KeyModule's boolean map entry. The class has no fields, so create hands back
 * one shared instance kept in a nested holder class, which the JVM initialises on first access.
 * get boxes the true returned by KeyModule.provide.
 */
package io.valnolix.meditation.ui.input;

import dagger.internal.Factory;

public final class InputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InputViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final InputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InputViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
