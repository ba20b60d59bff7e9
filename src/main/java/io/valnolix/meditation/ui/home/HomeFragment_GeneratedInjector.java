/*
 * Injects dependencies into a given HomeFragment instance.
 */
package io.valnolix.meditation.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
