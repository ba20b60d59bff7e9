/*
 * Fills App's analytics field from a Provider of AnalyticsFirebase when App is injected.
 */
package io.valnolix.meditation;

import dagger.MembersInjector;

import io.valnolix.meditation.services.AnalyticsFirebase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<AnalyticsFirebase> analyticsProvider;

  public App_MembersInjector(Provider<AnalyticsFirebase> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<App> create(Provider<AnalyticsFirebase> analyticsProvider) {
    return new App_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Calls get on every injection, so each App receives whatever instance the provider yields at
    // that moment.
    injectAnalytics(instance, analyticsProvider.get());
  }

  // Writes the field directly, so App.analytics must stay non-private for this assignment to
  // compile.
  public static void injectAnalytics(App instance, AnalyticsFirebase analytics) {
    instance.analytics = analytics;
  }
}
