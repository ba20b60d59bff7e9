/*
 * Dagger entry point that fills the injected members of a PlayerScreenMotionLayout.
 */
package io.valnolix.meditation.ui.player;

public interface PlayerScreenMotionLayout_GeneratedInjector {
  void injectPlayerScreenMotionLayout(PlayerScreenMotionLayout playerScreenMotionLayout);
}
