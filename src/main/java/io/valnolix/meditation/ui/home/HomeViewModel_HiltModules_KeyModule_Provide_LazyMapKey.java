/*
 * Names HomeViewModel by its full class name for the provide entry of the key set.
 */
package io.valnolix.meditation.ui.home;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds HomeViewModel's class name for the @LazyClassKey of KeyModule.provide(), so the map key is
 * a string and the class is loaded only when the key is looked up.
 */
@IdentifierNameString
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static HomeViewModel keepFieldType;

  /**
   * A mismatch with the class's real name leaves the key without its view model.
   */
  public static String lazyClassKeyName = "io.valnolix.meditation.ui.home.HomeViewModel";
}
