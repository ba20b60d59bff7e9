/*
 * Dagger entry point that fills the injected members of a SplashFragment.
 */
package io.valnolix.meditation.ui.input.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
