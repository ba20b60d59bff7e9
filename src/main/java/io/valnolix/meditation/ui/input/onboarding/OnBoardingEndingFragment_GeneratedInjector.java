/*
 * Dagger entry point that fills the injected members of an OnBoardingEndingFragment.
 */
package io.valnolix.meditation.ui.input.onboarding;

public interface OnBoardingEndingFragment_GeneratedInjector {
  void injectOnBoardingEndingFragment(OnBoardingEndingFragment onBoardingEndingFragment);
}
