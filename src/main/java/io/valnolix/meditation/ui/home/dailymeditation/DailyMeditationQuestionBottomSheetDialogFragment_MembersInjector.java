/*
 * Fills the dependencies of DailyMeditationQuestionBottomSheetDialogFragment: a SharedPreferences
 * field declared on its base class and its own AnalyticsFirebase field. injectMembers resolves
 * each provider once. It gives the preferences to BaseBottomSheetDialogFragment_MembersInjector
 * and sets the analytics field itself.
 */
package io.valnolix.meditation.ui.home.dailymeditation;

import dagger.MembersInjector;

import io.valnolix.meditation.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import io.valnolix.meditation.data.local.SharedPreferences;
import io.valnolix.meditation.services.AnalyticsFirebase;

import javax.inject.Provider;

public final class DailyMeditationQuestionBottomSheetDialogFragment_MembersInjector implements MembersInjector<DailyMeditationQuestionBottomSheetDialogFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AnalyticsFirebase> analyticsProvider;

  public DailyMeditationQuestionBottomSheetDialogFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsFirebase> analyticsProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<DailyMeditationQuestionBottomSheetDialogFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsFirebase> analyticsProvider) {
    return new DailyMeditationQuestionBottomSheetDialogFragment_MembersInjector(sharedPreferencesProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(DailyMeditationQuestionBottomSheetDialogFragment instance) {
    // The preferences field belongs to the base class, so the base class's setter is reused here;
    // it must run for subclasses too, or that field stays unset.
    BaseBottomSheetDialogFragment_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(DailyMeditationQuestionBottomSheetDialogFragment instance,
      AnalyticsFirebase analytics) {
    // Direct field write, so the analytics field must stay accessible from this package.
    instance.analytics = analytics;
  }
}
