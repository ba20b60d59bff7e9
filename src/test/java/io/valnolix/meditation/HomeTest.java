/*
 * Drives the home screen through Robolectric from a real app start. Each test stores preferences,
 * starts the app through Host, taps past the splash, and then reads home's lists and views.
 * Anything the first load must see, such as favorites or recently viewed ids, is written before
 * startAtHome. The helpers read the adapters' data rather than the drawn rows, so order and
 * content are checked even for rows scrolled off screen. Each test closes its Host in
 * try-with-resources, which stops the app and frees the local server's port for the next start.
 */
package io.valnolix.meditation;

import static io.valnolix.meditation.Host.dest;
import static io.valnolix.meditation.Host.nav;
import static io.valnolix.meditation.Host.prefs;
import static io.valnolix.meditation.SplashOnboardingTest.click;
import static io.valnolix.meditation.SplashOnboardingTest.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import io.valnolix.meditation.core.base.BaseAdapter;
import io.valnolix.meditation.data.local.SharedPreferences;
import io.valnolix.meditation.data.model.MeditationModel;
import io.valnolix.meditation.ui.MainActivity;
import io.valnolix.meditation.ui.home.HomeFragmentDirections;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Home and the lists of meditations, from the app's start with the shipped catalogue (8 published
 * meditations; quiet_night is unpublished).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class HomeTest {

  /** An onboarded user who saw the daily paywall just now: the splash, tapped, goes home. */
  private static Host startAtHome(List<String> keywords) throws Exception {
    SharedPreferences prefs = prefs();
    prefs.setFirstLaunch(true);
    // A paywall time of now keeps the daily paywall from showing at this start; PaywallTest stores
    // 0 to get the paywall instead.
    prefs.setOneDayPaywallTime(System.currentTimeMillis());
    prefs.setUsername("Mira");
    prefs.setForYouKeywords(keywords);
    Host app = Host.start();
    // Half a second lets the splash lay out before it is tapped, and the 2 s after the tap covers
    // the move to the next screen, which the assertion then checks.
    app.settle(500);
    screen(app.get()).performClick();
    app.settle(2000);
    assertEquals(R.id.homeFragment, dest(app.get()));
    return app;
  }

  /**
   * The cast assumes every list checked here is backed by the app's BaseAdapter of
   * MeditationModel; any other adapter would throw ClassCastException.
   */
  @SuppressWarnings("unchecked")
  private static List<String> ids(MainActivity a, int recycler) {
    RecyclerView rv = screen(a).findViewById(recycler);
    List<String> ids = new ArrayList<>();
    // getData gives the adapter's items in display order, so the returned ids keep that order for
    // the list comparisons.
    for (MeditationModel m : ((BaseAdapter<MeditationModel, ?>) rv.getAdapter()).getData()) ids.add(m.getId());
    return ids;
  }

  /**
   * Returns View.VISIBLE, INVISIBLE or GONE for the view with that id on the current screen; an id
   * not on the screen throws NullPointerException.
   */
  private static int shown(MainActivity a, int id) {
    return screen(a).findViewById(id).getVisibility();
  }

  private static String chips(MainActivity a) {
    ViewGroup group = screen(a).findViewById(R.id.cgCategories);
    StringBuilder texts = new StringBuilder();
    // Each chip text is followed by '|', so four categories give "Sleep|Stress|Anxiety|Focus|" and
    // an empty group gives an empty string.
    for (int i = 0; i < group.getChildCount(); i++) texts.append(((TextView) group.getChildAt(i)).getText()).append('|');
    return texts.toString();
  }

  /**
   * Clicks only the first chip whose text matches exactly, then waits 300 ms for the list to
   * reload; a missing chip fails the test instead of passing silently.
   */
  private static void tapChip(Host app, String text) {
    ViewGroup group = screen(app.get()).findViewById(R.id.cgCategories);
    for (int i = 0; i < group.getChildCount(); i++) {
      if (((TextView) group.getChildAt(i)).getText().toString().equals(text)) {
        group.getChildAt(i).performClick();
        app.settle(300);
        return;
      }
    }
    throw new AssertionError("no chip " + text);
  }

  /**
   * A finger pulls the page down from its top and lets go. On a device the spinner's move-in animation then calls the
   * refresh listener from its view's onAnimationEnd, which Robolectric's view-animation runner never calls: the test
   * makes that one call.
   */
  private static void pullDown(Host app) throws Exception {
    SwipeRefreshLayout layout = screen(app.get()).findViewById(R.id.refreshLayout);
    long t = SystemClock.uptimeMillis();
    // The drag starts at y 200 and moves in 20 px steps to 1000, with event times rising, so the
    // layout sees one steady pull from the top.
    layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 200, 0));
    for (int y = 220; y <= 1000; y += 20) {
      layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 300, y, 0));
    }
    layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, 300, 1000, 0));
    // Confirms the touch handling alone started the refresh before the listener is called by hand.
    assertTrue(layout.isRefreshing());
    // The listener is read from the library's private field by reflection, so if that field were
    // renamed this would throw NoSuchFieldException.
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
  }

  @Test
  public void homeShowsSectionsAndRefreshes() throws Exception {
    try (Host app = startAtHome(Arrays.asList("worry"))) {
      MainActivity a = app.get();
      int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
      // Same buckets as the greeting: hours 5 to 11 give morning, 12 to 17 afternoon, anything
      // else evening; at hour 14 the expected text is "Good afternoon, " plus the stored name.
      String time = hour >= 5 && hour <= 11 ? "morning" : hour >= 12 && hour <= 17 ? "afternoon" : "evening";
      assertEquals("Good " + time + ", Mira", ((TextView) screen(a).findViewById(R.id.tvGreeting)).getText().toString());

      // For you: keyword matches first, then every free item; the unpublished one never shows
      assertEquals(Arrays.asList("calm_mind", "letting_go_of_worry", "deep_sleep", "stress_relief_breathing", "morning_focus"),
          ids(a, R.id.rvForYouMeditation));
      // With five items in For you, See all stays hidden; seeAllListsMeditations gets eight For
      // you items and can tap it.
      assertEquals(View.GONE, shown(a, R.id.tvSeeAllForYou));
      // Top: popular ones, free before premium
      assertEquals(Arrays.asList("deep_sleep", "stress_relief_breathing", "letting_go_of_worry", "calm_mind", "energy_boost"),
          ids(a, R.id.rvTopMeditations));
      assertEquals(View.GONE, shown(a, R.id.tvSeeAllTopMeditations));
      // No recently viewed ids are stored, so the whole section is gone.
      assertEquals(View.GONE, shown(a, R.id.flRecentlyViewed));
      // Explore more: no favorite, so no favorites chip; the first category is selected
      assertEquals("Sleep|Stress|Anxiety|Focus|", chips(a));
      assertEquals(Arrays.asList("deep_sleep", "body_scan", "evening_wind_down"), ids(a, R.id.rvExploreMore));

      // pull to refresh reloads with the keywords stored now; the spinner goes after a second
      prefs().setForYouKeywords(Arrays.asList("noise"));
      pullDown(app);
      SwipeRefreshLayout refresh = screen(a).findViewById(R.id.refreshLayout);
      app.settle(500);
      // Checked at 0.5 s and again at 1.5 s, which bounds when the spinner goes: still on after
      // half a second, off by a second and a half.
      assertTrue(refresh.isRefreshing());
      app.settle(1000);
      assertEquals(false, refresh.isRefreshing());
      assertEquals(Arrays.asList("energy_boost", "deep_sleep", "stress_relief_breathing", "morning_focus", "letting_go_of_worry"),
          ids(a, R.id.rvForYouMeditation));

      // See all of Explore more opens search
      click(app, R.id.tvSeeAllExploreMore);
      assertEquals(R.id.searchFragment, dest(a));
    }
  }

  @Test
  public void seeAllListsMeditations() throws Exception {
    SharedPreferences prefs = prefs();
    // Added oldest first; the Recently viewed list shows them newest first, as the assertion
    // further down shows.
    for (String id : Arrays.asList("morning_focus", "body_scan", "calm_mind", "deep_sleep", "energy_boost", "evening_wind_down", "letting_go_of_worry")) {
      prefs.addRecentlyViewedAudio(id);
    }
    try (Host app = startAtHome(Arrays.asList("sleep", "stress", "anxiety", "focus"))) {
      MainActivity a = app.get();
      View seeAllForYou = screen(a).findViewById(R.id.tvSeeAllForYou);
      seeAllForYou.performClick();
      seeAllForYou.performClick(); // a quick second tap, before the screen has gone, is ignored
      app.settle(600);
      assertEquals(R.id.listMeditationFragment, dest(a));
      assertEquals("For you", ((TextView) screen(a).findViewById(R.id.tvScreenTitle)).getText().toString());
      // With these four broad keywords, For you holds all 8 published meditations.
      assertEquals(8, ids(a, R.id.rvListMeditation).size());
      click(app, R.id.ibtnBack);

      assertEquals(R.id.homeFragment, dest(a));
      click(app, R.id.tvSeeAllRecentlyViewed);
      assertEquals("Recently viewed", ((TextView) screen(a).findViewById(R.id.tvScreenTitle)).getText().toString());
      assertEquals(Arrays.asList("letting_go_of_worry", "evening_wind_down", "energy_boost", "deep_sleep", "calm_mind", "body_scan", "morning_focus"),
          ids(a, R.id.rvListMeditation));
      click(app, R.id.ibtnBack);

      // Top has no visible See all with 5 popular items; its list is reached by the same action
      nav(a).navigate(HomeFragmentDirections.Companion.actionHomeFragmentToListMeditationFragment("Top Meditation"));
      app.settle(600);
      assertEquals(Arrays.asList("deep_sleep", "stress_relief_breathing", "letting_go_of_worry", "calm_mind", "energy_boost"),
          ids(a, R.id.rvListMeditation));
      click(app, R.id.ibtnBack);

      // Explore more lists the category selected on home
      tapChip(app, "Focus");
      nav(a).navigate(HomeFragmentDirections.Companion.actionHomeFragmentToListMeditationFragment("Explore more"));
      app.settle(600);
      assertEquals(Arrays.asList("morning_focus", "energy_boost"), ids(a, R.id.rvListMeditation));
    }
  }

  @Test
  public void categoryChipsFilterAndFavorites() throws Exception {
    // Written before the start so the first load adds a Favorites chip after the four categories.
    prefs().setFavoritesAudio(Arrays.asList("body_scan", "calm_mind"));
    try (Host app = startAtHome(Arrays.asList("sleep"))) {
      MainActivity a = app.get();
      assertEquals("Sleep|Stress|Anxiety|Focus|Favorites|", chips(a));
      // a category lists every meditation tagged with it, free first
      tapChip(app, "Stress");
      assertEquals(Arrays.asList("deep_sleep", "stress_relief_breathing", "calm_mind", "evening_wind_down"), ids(a, R.id.rvExploreMore));
      // The selection is stored as the chip's index: Stress is index 1, and Favorites, the fifth
      // chip, is 4.
      assertEquals(1, prefs().getLastSelectedCategory());
      tapChip(app, "Favorites");
      assertEquals(Arrays.asList("calm_mind", "body_scan"), ids(a, R.id.rvExploreMore));
      assertEquals(4, prefs().getLastSelectedCategory());
    }
    // every favorite removed while the favorites chip was the selected one: the next start still shows home,
    // without the chip, on the first category
    prefs().setFavoritesAudio(Arrays.<String>asList());
    try (Host app = startAtHome(Arrays.asList("sleep"))) {
      MainActivity a = app.get();
      assertEquals("Sleep|Stress|Anxiety|Focus|", chips(a));
      // Falls back to Sleep's list, the same one shown on a start with no selection stored.
      assertEquals(Arrays.asList("deep_sleep", "body_scan", "evening_wind_down"), ids(a, R.id.rvExploreMore));
    }
  }

  @Test
  public void recentlyViewedStates() throws Exception {
    try (Host app = startAtHome(Arrays.asList("sleep"))) {
      MainActivity a = app.get();
      assertEquals(View.GONE, shown(a, R.id.flRecentlyViewed));
      assertEquals(View.GONE, shown(a, R.id.rvRecentlyViewed));

      List<String> viewed = Arrays.asList("deep_sleep", "calm_mind", "body_scan", "morning_focus", "energy_boost", "evening_wind_down", "letting_go_of_worry");
      // Three views: the section appears without See all and lists them newest first.
      for (String id : viewed.subList(0, 3)) prefs().addRecentlyViewedAudio(id);
      // Pausing and resuming the activity is what makes home read the newly stored ids here.
      app.activity.pause().resume();
      app.settle(300);
      assertEquals(View.VISIBLE, shown(a, R.id.flRecentlyViewed));
      assertEquals(View.GONE, shown(a, R.id.tvSeeAllRecentlyViewed));
      assertEquals(Arrays.asList("body_scan", "calm_mind", "deep_sleep"), ids(a, R.id.rvRecentlyViewed));

      // Seven views in all: See all appears, and home shows only the six newest, leaving out
      // deep_sleep, the oldest.
      for (String id : viewed.subList(3, 7)) prefs().addRecentlyViewedAudio(id);
      app.activity.pause().resume();
      app.settle(300);
      assertEquals(View.VISIBLE, shown(a, R.id.tvSeeAllRecentlyViewed));
      assertEquals(Arrays.asList("letting_go_of_worry", "evening_wind_down", "energy_boost", "morning_focus", "body_scan", "calm_mind"),
          ids(a, R.id.rvRecentlyViewed));
    }
  }
}
