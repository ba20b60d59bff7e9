/*
 * Dagger entry point that fills the injected members of an OnBoardingNameFragment.
 */
package io.valnolix.meditation.ui.input.onboarding;

public interface OnBoardingNameFragment_GeneratedInjector {
  void injectOnBoardingNameFragment(OnBoardingNameFragment onBoardingNameFragment);
}
