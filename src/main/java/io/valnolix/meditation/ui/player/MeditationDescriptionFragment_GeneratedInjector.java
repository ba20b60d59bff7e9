/*
 * Dagger entry point that fills the injected members of a MeditationDescriptionFragment.
 */
package io.valnolix.meditation.ui.player;

public interface MeditationDescriptionFragment_GeneratedInjector {
  void injectMeditationDescriptionFragment(MeditationDescriptionFragment meditationDescriptionFragment);
}
