/*
 * Stores InputViewModel's qualified name as a string map key, which must equal the class's real
 * name; the typed static field keeps InputViewModel referenced alongside it.
 */
package io.valnolix.meditation.ui.input;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds InputViewModel's class name for the @LazyClassKey of KeyModule.provide(), so the map key is
 * a string and the class is loaded only when the key is looked up.
 */
@IdentifierNameString
public final class InputViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static InputViewModel keepFieldType;

  public static String lazyClassKeyName = "io.valnolix.meditation.ui.input.InputViewModel";
}
