/*
 * Dagger entry point that fills the injected members of a SearchFragment.
 */
package io.valnolix.meditation.ui.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
