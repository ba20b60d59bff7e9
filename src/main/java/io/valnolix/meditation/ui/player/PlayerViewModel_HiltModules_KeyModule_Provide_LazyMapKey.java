/*
 * Supplies the string form of PlayerViewModel's class key for KeyModule.provide(); the string must
 * equal that class's fully qualified name.
 */
package io.valnolix.meditation.ui.player;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds PlayerViewModel's class name for the @LazyClassKey of KeyModule.provide(), so the map key
 * is a string and the class is loaded only when the key is looked up.
 */
@IdentifierNameString
public final class PlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never read; its declared type keeps PlayerViewModel tied to this holder.
   */
  @KeepFieldType
  static PlayerViewModel keepFieldType;

  public static String lazyClassKeyName = "io.valnolix.meditation.ui.player.PlayerViewModel";
}
