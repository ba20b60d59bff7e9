/*
 * Dagger entry point that fills the injected members of an OnBoardingWelcomeFragment.
 */
package io.valnolix.meditation.ui.input.onboarding;

public interface OnBoardingWelcomeFragment_GeneratedInjector {
  void injectOnBoardingWelcomeFragment(OnBoardingWelcomeFragment onBoardingWelcomeFragment);
}
