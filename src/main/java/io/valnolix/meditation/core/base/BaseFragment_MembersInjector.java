/*
 * Fills the analytics and sharedPreferences fields of a BaseFragment from two Providers held since
 * construction. injectMembers takes one value from each Provider and assigns it through the static
 * helpers. Each helper can also be called alone to set just one of the two fields.
 */
package io.valnolix.meditation.core.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import io.valnolix.meditation.data.local.SharedPreferences;
import io.valnolix.meditation.services.AnalyticsFirebase;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<Binding extends ViewBinding, ViewModel extends BaseViewModel> implements MembersInjector<BaseFragment<Binding, ViewModel>> {
  private final Provider<AnalyticsFirebase> analyticsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public BaseFragment_MembersInjector(Provider<AnalyticsFirebase> analyticsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.analyticsProvider = analyticsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public void injectMembers(BaseFragment<Binding, ViewModel> instance) {
    // Analytics is assigned before shared preferences. Neither assignment reads the other field,
    // so the order matters only if a Provider's get has side effects.
    injectAnalytics(instance, analyticsProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static <Binding extends ViewBinding, ViewModel extends BaseViewModel> MembersInjector<BaseFragment<Binding, ViewModel>> create(
      Provider<AnalyticsFirebase> analyticsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BaseFragment_MembersInjector<Binding, ViewModel>(analyticsProvider, sharedPreferencesProvider);
  }

  /**
   * Writes the field directly, so the analytics field in BaseFragment must stay visible from this
   * package.
   */
  public static <Binding extends ViewBinding, ViewModel extends BaseViewModel> void injectAnalytics(
      BaseFragment<Binding, ViewModel> instance, AnalyticsFirebase analytics) {
    instance.analytics = analytics;
  }

  public static <Binding extends ViewBinding, ViewModel extends BaseViewModel> void injectSharedPreferences(
      BaseFragment<Binding, ViewModel> instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
