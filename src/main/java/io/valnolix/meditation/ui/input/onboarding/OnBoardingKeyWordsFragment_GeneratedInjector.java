/*
 * Dagger entry point that fills the injected members of an OnBoardingKeyWordsFragment.
 */
package io.valnolix.meditation.ui.input.onboarding;

public interface OnBoardingKeyWordsFragment_GeneratedInjector {
  void injectOnBoardingKeyWordsFragment(OnBoardingKeyWordsFragment onBoardingKeyWordsFragment);
}
