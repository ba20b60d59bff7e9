/*
 * Injects dependencies into a given PlayingService; Hilt_PlayingService calls it once per service.
 */
package io.valnolix.meditation.services;

public interface PlayingService_GeneratedInjector {
  void injectPlayingService(PlayingService playingService);
}
