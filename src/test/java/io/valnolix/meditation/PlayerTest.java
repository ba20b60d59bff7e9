/*
 * Exercises the meditation player from a real app start. The foreground player lives in
 * MainActivity and the background melody player in PlayingService, and the audio comes from
 * LocalServer, whose request count tells a download from a cached play. playFromHome opens a
 * meditation from home, presses Play and waits until the loading text has faded, so every test
 * acts on a loaded track. The tests then drive the UI with real touch events or clicks and read
 * player state, stored preferences and the visualizer's private amplitude list. Cached files are
 * found through prefs().getPath, the same path the app writes downloads to.
 */
package io.valnolix.meditation;

import static io.valnolix.meditation.Host.dest;
import static io.valnolix.meditation.Host.nav;
import static io.valnolix.meditation.Host.prefs;
import static io.valnolix.meditation.ScreensTest.openFromTop;
import static io.valnolix.meditation.ScreensTest.shown;
import static io.valnolix.meditation.ScreensTest.startAtHome;
import static io.valnolix.meditation.ScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.CommandButton;
import androidx.media3.session.MediaController;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.SessionResult;
import androidx.media3.session.SessionToken;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.slider.Slider;
import com.google.common.util.concurrent.ListenableFuture;
import io.valnolix.meditation.core.utils.mainactivity.AudioVisualizerManager;
import io.valnolix.meditation.data.model.MeditationModel;
import io.valnolix.meditation.services.PlayingService;
import io.valnolix.meditation.ui.MainActivity;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The player, the background melody and sound sheet, the playing service, from the app's start.
 * Under Robolectric the audio output takes a whole track at once, so a track "ends" as soon as it plays and the app
 * rewinds and pauses it: play and pause are checked through the players' intent (playWhenReady), seeks through the
 * positions they ask for while the player is paused.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class PlayerTest {

  @Test
  public void playerDownloadsThenCachesPlaysPausesAndSeeksBySlider() throws Exception {
    try (Host app = startAtHome()) {
      MainActivity a = app.get();
      // The two players come from different owners: the activity holds the meditation's player,
      // the service holds the background sound's.
      ExoPlayer player = a.getForegroundExoPlayer();
      ExoPlayer background = app.service.get().getBackgroundExoPlayer();
      File cached = new File(prefs().getPath("deep_sleep"));
      // A fresh start has no cached file, so the first play must download.
      assertFalse(cached.exists());

      playFromHome(app, "Deep Sleep");
      assertEquals(1, app.server.audioRequests);
      // The cached file has the served WAV's exact length, so the download was written whole.
      assertEquals(new File("src/main/res/raw/ocean.wav").length(), cached.length());
      assertEquals(Uri.fromFile(cached), player.getCurrentMediaItem().localConfiguration.uri);
      // 4000 ms is the served ocean.wav's length; the slider and visualizer numbers below follow
      // from it.
      assertEquals(4000, player.getDuration());
      // The default background item is the raw relax resource, whose URI ends in its numeric
      // resource id.
      assertEquals(String.valueOf(R.raw.relax), background.getCurrentMediaItem().localConfiguration.uri.getLastPathSegment());
      assertEquals(8, sampleChunks(a)); // the visualizer's amplitudes: one chunk per 500 ms of the 4 s track
      // the background's volume follows its fades (0 to 0.1 and back), below the meditation
      assertTrue("volume " + background.getVolume(), background.getVolume() <= 0.1f);

      // Play/pause drives both players and the button's look
      ImageButton playPause = a.findViewById(R.id.ibtnPlayOrPause);
      // Two rounds, so both directions are checked whatever state playFromHome left the player in.
      for (int i = 0; i < 2; i++) {
        boolean wasPlaying = player.getPlayWhenReady();
        playPause.performClick();
        assertEquals(!wasPlaying, player.getPlayWhenReady());
        assertEquals(!wasPlaying, background.getPlayWhenReady());
        assertEquals(wasPlaying ? R.drawable.ic_pause : R.drawable.ic_play, shadowOf(playPause.getDrawable()).getCreatedFromResId());
      }

      Slider slider = a.findViewById(R.id.sliderPlayer);
      // The slider's range is in whole seconds: 4000 ms gives a maximum of 4.
      assertEquals(4f, slider.getValueTo(), 0f);
      // Half of the track is 2 of its 4 seconds, so the player seeks to 2000 ms and the clock
      // reads 00:02.
      tapSlider(slider, 0.5f);
      assertEquals(2000, player.getCurrentPosition());
      assertEquals("00:02", text(a.getWindow().getDecorView(), R.id.tvCurrentTime));

      // Closed and played again: from the cached file, no second download
      a.findViewById(R.id.ibtnClose).performClick();
      app.settle(500);
      // Closing the player leaves it idle, with nothing prepared.
      assertEquals(Player.STATE_IDLE, player.getPlaybackState());
      playFromHome(app, "Deep Sleep");
      // Still one request: the second play reads the cached file.
      assertEquals(1, app.server.audioRequests);
      assertEquals(Uri.fromFile(cached), player.getCurrentMediaItem().localConfiguration.uri);
      assertTrue(player.getPlaybackState() != Player.STATE_IDLE);

      // Another meditation: the visualizer takes that track's amplitudes (3 s), not the last one's
      playFromHome(app, "Stress Relief Breathing");
      // The 3 s breathing track gives 6 chunks of 500 ms, replacing the 8 from Deep Sleep.
      assertEquals(6, sampleChunks(a));
    }
  }

  /** A download that ends after another meditation was chosen leaves the player on the chosen one. */
  @Test
  public void laterChoiceWinsOverEarlierDownload() throws Exception {
    try (Host app = startAtHome()) {
      MainActivity a = app.get();
      playFromHome(app, "Deep Sleep"); // downloaded, so cached from now on
      // Built by hand with the catalogue's ids and server URLs, so setMeditation can be called
      // twice in a row without going through the screens.
      MeditationModel breathing = new MeditationModel("stress_relief_breathing", "Stress Relief Breathing", "", "stress", "stress", "",
          "healing_stress_relief_calming", "http://127.0.0.1:8642/audio/rain.wav", "", "", "", 3, false, true, true);
      MeditationModel deepSleep = new MeditationModel("deep_sleep", "Deep Sleep", "", "sleep,stress", "sleep", "", "relax",
          "http://127.0.0.1:8642/audio/ocean.wav", "", "", "", 4, false, true, true);
      a.setMeditation(breathing, false); // starts its download
      a.setMeditation(deepSleep, false); // cached: plays at once
      // Only the breathing track reaches the server, which makes two requests with the earlier
      // Deep Sleep download; 1.5 s lets it finish while Deep Sleep already plays.
      app.settle(1500);
      assertEquals(2, app.server.audioRequests);
      // The late download must not replace the item of the meditation chosen last.
      assertEquals(Uri.fromFile(new File(prefs().getPath("deep_sleep"))), a.getForegroundExoPlayer().getCurrentMediaItem().localConfiguration.uri);
      assertEquals("Deep Sleep", text(a.getWindow().getDecorView(), R.id.tvMeditationName));
    }
  }

  /** A 3.5 s track: the slider spans its whole seconds, stays pinned past the last one, and follows a seek back. */
  @Test
  public void sliderFollowsSeekBackAfterTheEnd() throws Exception {
    try (Host app = startAtHome()) {
      MainActivity a = app.get();
      File cached = new File(prefs().getPath("deep_sleep")); // in the directory the app set at its start
      try (AudioInputStream ocean = AudioSystem.getAudioInputStream(new File("src/main/res/raw/ocean.wav"))) {
        // Frames for 3.5 s at the file's frame rate; the shortened copy is written where the app
        // looks for its cache, so no download happens.
        long frames = (long) (ocean.getFormat().getFrameRate() * 3.5);
        AudioSystem.write(new AudioInputStream(ocean, ocean.getFormat(), frames), AudioFileFormat.Type.WAVE, cached);
      }
      playFromHome(app, "Deep Sleep");
      assertEquals(3500, a.getForegroundExoPlayer().getDuration());
      Slider slider = a.findViewById(R.id.sliderPlayer);
      // 3500 ms rounds down to 3 whole seconds for the slider's range.
      assertEquals(3f, slider.getValueTo(), 0f);
      a.findViewById(R.id.ibtnForward15).performClick();
      app.settle(1500);
      // Forward 15 s overshoots the end, and the slider stays at its maximum of 3 even though the
      // player reaches 3.5 s.
      assertEquals(3f, slider.getValue(), 0f);
      a.findViewById(R.id.ibtnRewind15).performClick();
      app.settle(1500);
      // Rewind 15 s from the end stops at 0, and the slider and clock follow.
      assertEquals(0f, slider.getValue(), 0f);
      assertEquals("00:00", text(a.getWindow().getDecorView(), R.id.tvCurrentTime));
    }
  }

  /** +-15 s never leave the track: the rewind stops at 0, the forward at the duration. */
  @Test
  public void seekButtonsClampAtStartAndEnd() throws Exception {
    try (Host app = startAtHome()) {
      MainActivity a = app.get();
      ExoPlayer player = a.getForegroundExoPlayer();
      playFromHome(app, "Deep Sleep");
      Slider slider = a.findViewById(R.id.sliderPlayer);

      // A quarter of the 4 s track is 1000 ms; rewinding 15 s from there would give -14 s, held at
      // 0.
      tapSlider(slider, 0.25f);
      assertEquals(1000, player.getCurrentPosition());
      a.findViewById(R.id.ibtnRewind15).performClick();
      assertEquals(0, player.getCurrentPosition());

      // Three quarters is 3000 ms; forward 15 s would reach 18 s, held at the 4000 ms end.
      tapSlider(slider, 0.75f);
      assertEquals(3000, player.getCurrentPosition());
      a.findViewById(R.id.ibtnForward15).performClick();
      assertEquals(4000, player.getCurrentPosition(), 1); // the player keeps a seek to the end 1 µs before it
    }
  }

  /** The session's notification carries rewind and forward 15 s, which seek the player; closing the panel stops the service. */
  @Test
  public void serviceSessionSeeksByNotificationCommandsAndStopsOnClose() throws Exception {
    try (Host app = startAtHome()) {
      MainActivity a = app.get();
      ExoPlayer player = a.getForegroundExoPlayer();
      playFromHome(app, "Deep Sleep");
      app.settle(500);

      ListenableFuture<MediaController> future =
          new MediaController.Builder(a, new SessionToken(a, new ComponentName(a, PlayingService.class))).buildAsync();
      // The test settles while it waits, up to 3 s in 100 ms steps, so the connection's
      // main-looper callbacks can run.
      for (int t = 0; t < 3000 && !future.isDone(); t += 100) app.settle(100);
      MediaController controller = future.get();
      List<String> buttons = new ArrayList<>();
      // Each button is recorded as its display name and custom action, so both label and command
      // are checked, in order.
      for (CommandButton b : controller.getCustomLayout()) buttons.add(b.displayName + " " + b.sessionCommand.customAction);
      assertEquals(List.of("Rewind REWIND_15", "Forward FORWARD_15"), buttons);

      // Only seek discontinuities are recorded, so the list holds the positions each seek lands
      // on.
      List<Long> seeks = new ArrayList<>();
      player.addListener(new Player.Listener() {
        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
          if (reason == Player.DISCONTINUITY_REASON_SEEK) seeks.add(newPosition.positionMs);
        }
      });
      player.seekTo(3000);
      assertEquals(SessionResult.RESULT_SUCCESS, command(app, controller, "REWIND_15"));
      player.seekTo(1000);
      assertEquals(SessionResult.RESULT_SUCCESS, command(app, controller, "FORWARD_15"));
      // Seek to 3000, REWIND_15 to 0, seek to 1000, then FORWARD_15 to the end: the first three
      // entries are 3000, 0 and 1000.
      assertEquals(List.of(3000L, 0L, 1000L), seeks.subList(0, 3));
      assertEquals(4000, seeks.get(3), 1); // the end of the track
      controller.release();

      a.findViewById(R.id.ibtnClose).performClick();
      app.settle(500);
      // Closing the panel makes the service stop itself, not the test's ServiceController.
      assertTrue(shadowOf(app.service.get()).isStoppedBySelf());
      assertEquals(Player.STATE_IDLE, player.getPlaybackState());
      // The player panel is moved down by the full screen height, which puts it below the bottom
      // edge.
      assertEquals(a.getResources().getDisplayMetrics().heightPixels, a.findViewById(R.id.playerLayoutContent).getTranslationY(), 0f);
    }
  }

  /** The sheet lists the sounds; a free pick switches the background player's item, a premium one goes to the paywall. */
  @Test
  public void backgroundSheetSwitchesSoundAndSendsPremiumToPaywall() throws Exception {
    try (Host app = startAtHome()) {
      MainActivity a = app.get();
      ExoPlayer background = app.service.get().getBackgroundExoPlayer();
      playFromHome(app, "Deep Sleep");

      a.findViewById(R.id.ibtnSound).performClick();
      app.settle(500);
      assertEquals(R.id.backgroundMelodyAndSoundBottomSheetDialogFragment, dest(app.get()));
      RecyclerView list = shown(app).requireView().findViewById(R.id.rvBackgroundMelodyAndSound);
      // Eight rows: row 0 is Default and row 1 is No sound, as the clicks below show.
      assertEquals(8, list.getAdapter().getItemCount());
      assertEquals("No sound", text(row(list, 1), R.id.tvSoundName));

      // A free row applies at once: the background player switches to the raw silence resource,
      // and the row's index 1 is stored.
      row(list, 1).performClick();
      assertEquals(String.valueOf(R.raw.silence), background.getCurrentMediaItem().localConfiguration.uri.getLastPathSegment());
      assertEquals(1, prefs().getSelectedBackgroundAudio());
      row(list, 0).performClick(); // Default: the meditation's own music
      assertEquals(String.valueOf(R.raw.relax), background.getCurrentMediaItem().localConfiguration.uri.getLastPathSegment());

      assertEquals("Rain", text(row(list, 2), R.id.tvSoundName));
      // Rain in row 2 is premium for this unpaid user, so the tap opens the paywall instead of
      // playing it.
      row(list, 2).performClick();
      app.settle(500);
      assertEquals(R.id.paywallFragment, dest(app.get()));
      assertEquals("sounds", nav(app.get()).getCurrentBackStackEntry().getArguments().getString("navigationSource"));
      // The premium tap changed nothing: the background item is still relax and the stored
      // selection is still 0.
      assertEquals(String.valueOf(R.raw.relax), background.getCurrentMediaItem().localConfiguration.uri.getLastPathSegment());
      assertEquals(0, prefs().getSelectedBackgroundAudio());
    }
  }

  /** A download the server answers 404 leaves the player loading with nothing to play and no cached file, so the next open downloads again. */
  @Test
  public void failedDownloadLeavesPlayerLoadingAndCachesNothing() throws Exception {
    try (Host app = startAtHome()) {
      MainActivity a = app.get();
      // The server has no lost_track.wav, so every request for it returns 404.
      MeditationModel lost = new MeditationModel("lost_track", "Lost Track", "", "sleep", "sleep", "", "relax",
          "http://127.0.0.1:8642/audio/lost_track.wav", "", "", "", 3, false, false, true);
      File cached = new File(prefs().getPath("lost_track"));
      // Two attempts: because a failure caches nothing, the second call asks the server again, and
      // the request count equals the attempt number.
      for (int attempt = 1; attempt <= 2; attempt++) {
        a.setMeditation(lost, false);
        app.settle(1500);
        assertEquals(attempt, app.server.audioRequests);
        assertFalse(cached.exists());
        // An alpha of 1 means the loading text is still fully shown.
        assertEquals(1f, a.findViewById(R.id.tvLoading).getAlpha(), 0f);
        assertEquals(0, a.getForegroundExoPlayer().getMediaItemCount());
      }
    }
  }

  // --- helpers ---

  /** How many amplitude chunks the visualizer holds for the track loaded now. */
  private static int sampleChunks(MainActivity a) throws Exception {
    // Reads the private amplitudeList by reflection; if that field were renamed, this helper would
    // throw NoSuchFieldException.
    Field samples = AudioVisualizerManager.class.getDeclaredField("amplitudeList");
    samples.setAccessible(true);
    return ((List<?>) samples.get(a.audioVisualizerManager)).size();
  }

  /** From home: the meditation's description, Play, then waits until the player shows it loaded. */
  private static void playFromHome(Host app, String title) {
    openFromTop(app, title);
    shown(app).requireView().findViewById(R.id.mbtnPlay).performClick();
    View loading = app.get().findViewById(R.id.tvLoading);
    // Polls in 100 ms steps for up to 5 s until the loading text has fully faded.
    for (int t = 0; t < 5000 && loading.getAlpha() != 0f; t += 100) app.settle(100);
    assertEquals("loading text still shown", 0f, loading.getAlpha(), 0f);
    app.settle(1000); // the placeholder plays out at once under Robolectric: rewound and paused again
  }

  /** A finger's tap on the slider at the given fraction of its track. */
  private static void tapSlider(Slider slider, float fraction) {
    float pad = slider.getTrackSidePadding();
    // Maps the fraction onto the track between its side paddings, so 0.5 lands at the track's
    // middle whatever the padding is.
    float x = pad + fraction * (slider.getWidth() - 2 * pad);
    // The vertical centre puts the touch on the track.
    float y = slider.getHeight() / 2f;
    long now = SystemClock.uptimeMillis();
    slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    // Down and up at the same point, 50 ms apart, make a tap rather than a drag.
    slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
  }

  private static View row(RecyclerView list, int position) {
    // findViewHolderForAdapterPosition gives null for a row that is not laid out, so such a
    // position throws NullPointerException here.
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  private static int command(Host app, MediaController controller, String action) throws Exception {
    // Sends the custom command with empty extras, then settles in 50 ms steps for up to 2 s until
    // the session answers; get blocks if no answer came by then.
    ListenableFuture<SessionResult> result = controller.sendCustomCommand(new SessionCommand(action, Bundle.EMPTY), Bundle.EMPTY);
    for (int t = 0; t < 2000 && !result.isDone(); t += 50) app.settle(50);
    return result.get().resultCode;
  }
}
