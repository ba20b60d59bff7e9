/*
 * Injects dependencies into a given DailyMeditationQuestionBottomSheetDialogFragment, the daily
 * meditation question sheet.
 */
package io.valnolix.meditation.ui.home.dailymeditation;

public interface DailyMeditationQuestionBottomSheetDialogFragment_GeneratedInjector {
  void injectDailyMeditationQuestionBottomSheetDialogFragment(DailyMeditationQuestionBottomSheetDialogFragment dailyMeditationQuestionBottomSheetDialogFragment);
}
