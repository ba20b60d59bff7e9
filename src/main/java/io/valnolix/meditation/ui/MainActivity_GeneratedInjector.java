/*
 * Injects dependencies into a given MainActivity instance.
 */
package io.valnolix.meditation.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
