/*
 * Declares injectApp, which SingletonC implements so it can inject an App.
 */
package io.valnolix.meditation;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
