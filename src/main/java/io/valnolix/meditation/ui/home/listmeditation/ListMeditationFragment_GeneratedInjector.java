/*
 * Dagger entry point that fills the injected members of a ListMeditationFragment.
 */
package io.valnolix.meditation.ui.home.listmeditation;

public interface ListMeditationFragment_GeneratedInjector {
  void injectListMeditationFragment(ListMeditationFragment listMeditationFragment);
}
