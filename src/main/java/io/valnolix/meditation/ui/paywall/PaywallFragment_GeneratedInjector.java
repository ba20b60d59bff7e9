/*
 * Dagger entry point that fills the injected members of a PaywallFragment.
 */
package io.valnolix.meditation.ui.paywall;

public interface PaywallFragment_GeneratedInjector {
  void injectPaywallFragment(PaywallFragment paywallFragment);
}
