/*
 * Names HomeViewModel by its full class name for the binds entry of the view-model map.
 */
package io.valnolix.meditation.ui.home;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds HomeViewModel's class name for the @LazyClassKey of BindsModule.binds(), so the map key is
 * a string and the class is loaded only when the key is looked up.
 */
@IdentifierNameString
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static HomeViewModel keepFieldType;

  /**
   * Must spell HomeViewModel's full name exactly, or that lookup finds nothing.
   */
  public static String lazyClassKeyName = "io.valnolix.meditation.ui.home.HomeViewModel";
}
