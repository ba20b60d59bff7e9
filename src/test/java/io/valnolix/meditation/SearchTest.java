/*
 * Exercises the search screen: the idle category chips with recommendations, the recently viewed
 * list on focus, query results, favorites, the empty result and the reset by back. openSearch
 * starts at home through ScreensTest.startAtHome and switches to the search tab, closing the Host
 * if that fails. The preferences seeded before the start decide which items are recent and which
 * are favorites. Results are read from the adapter data through ScreensTest.titles, so their order
 * is checked exactly.
 */
package io.valnolix.meditation;

import static io.valnolix.meditation.Host.dest;
import static io.valnolix.meditation.Host.prefs;
import static io.valnolix.meditation.ScreensTest.shown;
import static io.valnolix.meditation.ScreensTest.startAtHome;
import static io.valnolix.meditation.ScreensTest.tab;
import static io.valnolix.meditation.ScreensTest.text;
import static io.valnolix.meditation.ScreensTest.texts;
import static io.valnolix.meditation.ScreensTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import java.io.IOException;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Search, reached through the bottom navigation from the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class SearchTest {

  @Test
  public void searchShowsRecentFiltersFavoritesNoResultAndResets() throws IOException {
    // deep_sleep is added before calm_mind, and the recent list later shows Calm Mind first, so
    // the newest comes first.
    prefs().addRecentlyViewedAudio("deep_sleep");
    prefs().addRecentlyViewedAudio("calm_mind");
    prefs().setFavoritesAudio(List.of("body_scan"));
    try (Host app = openSearch()) {
      View s = shown(app).requireView();
      // Idle: category chips (Favorites since a favorite exists) with recommendations, free ones first
      assertEquals(List.of("Sleep", "Stress", "Anxiety", "Focus", "Favorites"), texts(s.findViewById(R.id.cgCategories)));
      ((ViewGroup) s.findViewById(R.id.cgCategories)).getChildAt(3).performClick();
      app.settle(300);
      assertEquals(List.of("Morning Focus", "Energy Boost"), titles(s.findViewById(R.id.rvRecommendation)));

      EditText field = s.findViewById(R.id.tietSearch);
      // Focusing the field swaps the idle area for the result area, which starts on the recent
      // list.
      field.requestFocus();
      app.settle(300);
      assertTrue(s.findViewById(R.id.llSearchResult).isShown());
      assertFalse(s.findViewById(R.id.llCategoryAndRecommendation).isShown());
      assertEquals("Recently viewed", text(s, R.id.tvSearchTitle));
      RecyclerView results = s.findViewById(R.id.rvSearchResult);
      assertEquals(List.of("Calm Mind", "Deep Sleep"), titles(results));

      field.setText("sleep");
      app.settle(300);
      assertEquals("Results for \"sleep\"", text(s, R.id.tvSearchTitle));
      // An ordinary query retitles the list with the quoted query.
      assertEquals(List.of("Deep Sleep", "Body Scan", "Evening Wind Down"), titles(results));

      // "favorites" matches the Favorites category and gives the single favorite.
      field.setText("favorites");
      app.settle(300);
      assertEquals(List.of("Body Scan"), titles(results));

      field.setText("zzz");
      app.settle(300);
      assertTrue(s.findViewById(R.id.tvNoFound).isShown());
      // No match shows the no-result text over an empty list.
      assertEquals(List.of(), titles(results));

      // Back clears the text, drops focus and restores the idle area.
      s.findViewById(R.id.ibtnBack).performClick();
      app.settle(300);
      assertEquals("", field.getText().toString());
      assertFalse(field.hasFocus());
      assertTrue(s.findViewById(R.id.llCategoryAndRecommendation).isShown());
      assertFalse(s.findViewById(R.id.llSearchResult).isShown());
    }
  }

  /** Rule: a trimmed, case-blind match on title, categories or keywords, over published meditations only. */
  @Test
  public void queryMatchesTitleCategoriesAndKeywords() throws IOException {
    try (Host app = openSearch()) {
      View s = shown(app).requireView();
      EditText field = s.findViewById(R.id.tietSearch);
      RecyclerView results = s.findViewById(R.id.rvSearchResult);
      field.requestFocus();
      // Each row holds the query and then the expected titles in order; subList(1, length) drops
      // the query, so "phone" expects only Morning Focus.
      String[][] cases = {
          {"  MORNING ", "Morning Focus", "Energy Boost"}, // title, and keyword
          {"phone", "Morning Focus"}, // keyword only
          {"night", "Deep Sleep"}, // unpublished Quiet Night left out
          {"Stress", "Deep Sleep", "Stress Relief Breathing", "Calm Mind", "Evening Wind Down"}}; // categories and title
      for (String[] c : cases) {
        field.setText(c[0]);
        app.settle(200);
        // The query is the assertion message, so a failure names the failing row.
        assertEquals(c[0], List.of(c).subList(1, c.length), titles(results));
        assertFalse(s.findViewById(R.id.tvNoFound).isShown());
      }
    }
  }

  /**
   * Starts at home and moves to the search tab, closing the Host if that fails because the caller
   * never receives it.
   */
  private static Host openSearch() throws IOException {
    Host app = startAtHome();
    try {
      tab(app.get(), R.id.searchFragment);
      app.settle(1000);
      assertEquals(R.id.searchFragment, dest(app.get()));
    } catch (RuntimeException | AssertionError e) {
      app.close();
      throw e;
    }
    return app;
  }
}
