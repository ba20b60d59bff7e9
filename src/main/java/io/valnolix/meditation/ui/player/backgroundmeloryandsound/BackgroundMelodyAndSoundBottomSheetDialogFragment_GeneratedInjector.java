/*
 * Dagger entry point that fills the injected members of the background melody and sound bottom
 * sheet dialog fragment.
 */
package io.valnolix.meditation.ui.player.backgroundmeloryandsound;

public interface BackgroundMelodyAndSoundBottomSheetDialogFragment_GeneratedInjector {
  void injectBackgroundMelodyAndSoundBottomSheetDialogFragment(
      BackgroundMelodyAndSoundBottomSheetDialogFragment backgroundMelodyAndSoundBottomSheetDialogFragment);
}
