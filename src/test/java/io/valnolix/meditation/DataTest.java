/*
 * Reads the catalogue through HomeRepository and InputRepository using the database FirebaseModule
 * provides, and checks the mapped models field by field against fixed expected values. fetch()
 * turns each callback-style getter into a blocking call by pumping the Robolectric main looper
 * until the single answer arrives. The stored-list tests go through the SharedPreferences wrapper
 * returned by Host.prefs(). The last test drives the real MainActivity from the splash to home
 * before it uses the player.
 */
package io.valnolix.meditation;

import static io.valnolix.meditation.Host.navHost;
import static io.valnolix.meditation.Host.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import io.valnolix.meditation.core.extentions.MeditationsExtKt;
import io.valnolix.meditation.core.utils.audio.download.FirebaseConstant;
import io.valnolix.meditation.data.local.SharedPreferences;
import io.valnolix.meditation.data.model.CategoryModel;
import io.valnolix.meditation.data.model.DailyGoalModel;
import io.valnolix.meditation.data.model.FactModel;
import io.valnolix.meditation.data.model.GoalModel;
import io.valnolix.meditation.data.model.MeditationModel;
import io.valnolix.meditation.data.model.ReasonModel;
import io.valnolix.meditation.di.FirebaseModule;
import io.valnolix.meditation.repository.HomeRepository;
import io.valnolix.meditation.repository.InputRepository;
import io.valnolix.meditation.ui.MainActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The catalogue through the repositories, and the stored lists the screens rely on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class DataTest {

  /**
   * Adapts each repository getter, which takes a success callback plus a second argument the tests
   * pass as null, to a lambda fetch() can call.
   */
  private interface Fetch<T> {
    void run(Function1<List<T>, Unit> onSuccess);
  }

  /** Runs a repository getter and waits for its list; the callers set LiveData in it, so it must come on the main thread. */
  private static <T> List<T> fetch(Fetch<T> getter) throws InterruptedException {
    // A list rather than a single field, so the lambda can write to it and a repeated callback
    // shows up in the size check.
    List<List<T>> got = new ArrayList<>();
    getter.run(list -> {
      assertTrue("listener off the main thread", Looper.myLooper() == Looper.getMainLooper());
      got.add(list);
      return Unit.INSTANCE;
    });
    // Waits at most 500 rounds of 10 ms plus a looper idle, about 5 seconds; callbacks posted to
    // the main looper run only when the test idles it.
    for (int i = 0; i < 500 && got.isEmpty(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // Exactly one answer: zero means the wait ran out, and two means a second callback came in the
    // same idle.
    assertEquals(1, got.size());
    return got.get(0);
  }


  private static HomeRepository home() {
    return new HomeRepository(FirebaseModule.INSTANCE.provideDb()); // the Hilt module's binding, once App has started Firebase
  }

  /**
   * Looks meditations up by id, so the order the repository returns does not matter to these
   * checks.
   */
  private static MeditationModel meditation(List<MeditationModel> all, String id) {
    for (MeditationModel m : all) if (m.getId().equals(id)) return m;
    throw new AssertionError("no meditation " + id);
  }

  /** Each collection comes back mapped: @PropertyName fields, numbers, booleans, nested reasons lists. */
  @Test
  public void repositoriesMapTheCatalogue() throws Exception {
    HomeRepository home = home();
    InputRepository input = new InputRepository(FirebaseModule.INSTANCE.provideDb());

    List<MeditationModel> meditations = fetch(cb -> home.getMeditations(cb, null));
    // The count of 9 includes unpublished ones such as quiet_night, so getMeditations does not
    // filter on getPublished().
    assertEquals(9, meditations.size());
    MeditationModel deepSleep = meditation(meditations, "deep_sleep");
    assertEquals("Deep Sleep", deepSleep.getTitle());
    assertEquals("sleep", deepSleep.getCategoryId());
    assertEquals("http://127.0.0.1:8642/audio/ocean.wav", deepSleep.getAudioUrl());
    assertEquals(4, deepSleep.getDuration());
    assertFalse(deepSleep.isPremium());
    assertTrue(deepSleep.isPopular());
    assertTrue(deepSleep.getPublished());
    assertTrue(meditation(meditations, "calm_mind").isPremium());
    assertFalse(meditation(meditations, "quiet_night").getPublished());

    List<CategoryModel> categories = fetch(cb -> home.getCategories(cb, null));
    assertEquals(5, categories.size());
    // Covers the non-string mappings as well: position comes back as a number and type as a plain
    // string.
    assertEquals("Favorites", categories.get(4).getTitleEn());
    assertEquals(5, categories.get(4).getPosition());
    assertEquals("meditation", categories.get(4).getType());

    List<DailyGoalModel> daily = fetch(cb -> home.getDailyGoals(cb, null));
    assertEquals(4, daily.size());
    assertEquals("What is stressing you?", daily.get(1).getQuestionName());
    // Reasons come back as nested objects; id maps to a number, while keywords stay one
    // comma-separated string.
    ReasonModel work = daily.get(1).getReasons().get(0);
    assertEquals(3, work.getId());
    assertEquals("Work", work.getTitleEn());
    assertEquals("stress,work", work.getKeywords());

    List<GoalModel> goals = fetch(cb -> input.getGoals(cb, null));
    assertEquals(4, goals.size());
    assertEquals("Sleep better", goals.get(0).getTitleEn());
    assertEquals(2, goals.get(0).getReasons().size());
    assertEquals("Irregular schedule", goals.get(0).getReasons().get(1).getTitleEn());

    List<FactModel> facts = fetch(cb -> input.getFacts(cb, null));
    assertEquals(3, facts.size());
    assertEquals("Mindfulness notes", facts.get(2).getSourceEn());
  }

  /** Recently viewed: newest first, an id kept once, at most MAX_RECENTLY_VIEWED_SIZE (oldest dropped). */
  @Test
  public void recentlyViewedIsNewestFirstUniqueAndCapped() {
    SharedPreferences prefs = prefs();
    prefs.addRecentlyViewedAudio("a");
    prefs.addRecentlyViewedAudio("b");
    // Adding a, b, a leaves [a, b]: re-adding a moves it to the front instead of storing a second
    // copy.
    prefs.addRecentlyViewedAudio("a");
    assertEquals(Arrays.asList("a", "b"), prefs.getRecentlyViewAudios());

    List<String> expected = new ArrayList<>();
    // Adds MAX + 2 fresh ids while building the expected list newest first, so its first MAX
    // entries must remain; m0, m1 and the earlier a and b are dropped.
    for (int i = 0; i < FirebaseConstant.MAX_RECENTLY_VIEWED_SIZE + 2; i++) {
      prefs.addRecentlyViewedAudio("m" + i);
      expected.add(0, "m" + i);
    }
    assertEquals(expected.subList(0, FirebaseConstant.MAX_RECENTLY_VIEWED_SIZE), prefs().getRecentlyViewAudios());
  }

  /** Keywords stored as onboarding stores a reason's words come back in order, and Home's For you picks by them. */
  @Test
  public void keywordsFromReasonsDriveForYou() throws Exception {
    List<GoalModel> goals = fetch(cb -> new InputRepository(FirebaseModule.INSTANCE.provideDb()).getGoals(cb, null));
    List<String> keywords = new ArrayList<>();
    // Splits each reason's comma-separated keywords and appends them in reason order; a repeated
    // word such as sleep is kept, as the stored list shows.
    for (ReasonModel r : goals.get(0).getReasons()) keywords.addAll(Arrays.asList(r.getKeywords().split(",")));
    prefs().setForYouKeywords(keywords);
    List<String> stored = prefs().getForYouKeywords();
    assertEquals(Arrays.asList("sleep", "thoughts", "sleep", "night"), stored);

    // quiet_night appears in the result although it is unpublished, so forYou does not drop
    // unpublished meditations.
    List<MeditationModel> forYou = MeditationsExtKt.forYou(fetch(cb -> home().getMeditations(cb, null)), stored);
    List<String> ids = new ArrayList<>();
    for (MeditationModel m : forYou) ids.add(m.getId());
    // matching ones first (premium body_scan included), then the other free ones, each once
    assertEquals(Arrays.asList("deep_sleep", "body_scan", "quiet_night", "stress_relief_breathing", "morning_focus", "letting_go_of_worry"), ids);
  }

  /** The player's like button adds then removes the meditation in favorites; loading it records it as recently viewed. */
  @Test
  public void playerLikeTogglesFavorites() throws Exception {
    prefs().setFirstLaunch(true);
    prefs().setOneDayPaywallTime(System.currentTimeMillis()); // no daily paywall: the splash goes home
    try (Host app = Host.start()) {
      MainActivity a = app.get();
      NavHostFragment host = navHost(a);
      app.settle(500);
      // Clicking the splash's root view is what moves on to home; the settle gives navigation time
      // to finish before the destination check.
      host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().performClick();
      app.settle(1500);
      assertEquals(R.id.homeFragment, host.getNavController().getCurrentDestination().getId());

      MeditationModel m = meditation(fetch(cb -> home().getMeditations(cb, null)), "stress_relief_breathing");
      // Loading the meditation into the player is what writes the recently viewed entry checked
      // after the settle.
      a.setMeditation(m, false);
      app.settle(1500);
      assertEquals("stress_relief_breathing", prefs().getRecentlyViewAudios().get(0));

      View like = a.findViewById(R.id.ibtnLike);
      // Each click toggles the id: the first adds it, and the second removes it, leaving an empty
      // list rather than null.
      like.performClick();
      assertEquals(Collections.singletonList("stress_relief_breathing"), prefs().getFavoritesAudio());
      like.performClick();
      assertEquals(Collections.emptyList(), prefs().getFavoritesAudio());
    }
  }
}
