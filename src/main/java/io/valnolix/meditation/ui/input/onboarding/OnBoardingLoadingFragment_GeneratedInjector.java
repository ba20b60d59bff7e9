/*
 * Dagger entry point that fills the injected members of an OnBoardingLoadingFragment.
 */
package io.valnolix.meditation.ui.input.onboarding;

public interface OnBoardingLoadingFragment_GeneratedInjector {
  void injectOnBoardingLoadingFragment(OnBoardingLoadingFragment onBoardingLoadingFragment);
}
