/*
 * Dagger entry point that fills the injected members of an OnBoardingLevelFragment.
 */
package io.valnolix.meditation.ui.input.onboarding;

public interface OnBoardingLevelFragment_GeneratedInjector {
  void injectOnBoardingLevelFragment(OnBoardingLevelFragment onBoardingLevelFragment);
}
