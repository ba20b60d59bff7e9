/*
 * Wraps android.content.SharedPreferences with typed getters and setters, each pair sharing one
 * key constant. Every setter uses apply(), which updates the in-memory values at once and writes
 * to disk in the background. Lists pass through getList and putList. addRecentlyViewedAudio reads
 * the list, edits it and writes it back in one call. Every getter has a default, so a missing key
 * never fails.
 */
package io.valnolix.meditation.data.local;

import io.valnolix.meditation.core.utils.audio.download.FirebaseConstant;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * The app's stored values, kept in the platform preferences that SharedPreferencesModule hands in.
 * A getter/setter pair per value, so Kotlin callers may use either getX()/setX() or the property x.
 * Lists are stored as JSON arrays of strings; every getter returns a new list the caller may change.
 */
public class SharedPreferences {

    /**
     * These are the stored key names; renaming one orphans the value already saved under it.
     */
    private static final String USERNAME = "username";
    private static final String FIRST_LAUNCH = "first_launch";
    private static final String HAS_PREMIUM = "has_premium";
    private static final String ONE_DAY_PAYWALL_TIME = "one_day_paywall_time";
    private static final String FOR_YOU_KEYWORDS = "for_you_keywords";
    private static final String FAVORITES_AUDIO = "favorites_audio";
    private static final String RECENTLY_VIEW_AUDIOS = "recently_view_audios";
    private static final String LAST_SELECTED_CATEGORY = "last_selected_category";
    private static final String SELECTED_BACKGROUND_AUDIO = "selected_background_audio";
    private static final String APP_DIRECTORY_PATH = "app_directory_path";

    private final android.content.SharedPreferences preferences;

    public SharedPreferences(android.content.SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getUsername() {
        // "" until a name has been saved.
        return preferences.getString(USERNAME, "");
    }

    public void setUsername(String username) {
        preferences.edit().putString(USERNAME, username).apply();
    }

    /**
     * False until onboarding has ended; OnBoardingEndingFragment sets it to true.
     */
    public boolean getFirstLaunch() {
        return preferences.getBoolean(FIRST_LAUNCH, false);
    }

    public void setFirstLaunch(boolean firstLaunch) {
        preferences.edit().putBoolean(FIRST_LAUNCH, firstLaunch).apply();
    }

    public boolean getHasPremium() {
        return preferences.getBoolean(HAS_PREMIUM, false);
    }

    public void setHasPremium(boolean hasPremium) {
        preferences.edit().putBoolean(HAS_PREMIUM, hasPremium).apply();
    }

    /**
     * Time in milliseconds when the daily paywall was last shown; 0 when never.
     */
    public long getOneDayPaywallTime() {
        return preferences.getLong(ONE_DAY_PAYWALL_TIME, 0L);
    }

    public void setOneDayPaywallTime(long oneDayPaywallTime) {
        preferences.edit().putLong(ONE_DAY_PAYWALL_TIME, oneDayPaywallTime).apply();
    }

    public List<String> getForYouKeywords() {
        return getList(FOR_YOU_KEYWORDS);
    }

    public void setForYouKeywords(List<String> forYouKeywords) {
        putList(FOR_YOU_KEYWORDS, forYouKeywords);
    }

    /**
     * Ids of the liked meditations.
     */
    public List<String> getFavoritesAudio() {
        return getList(FAVORITES_AUDIO);
    }

    public void setFavoritesAudio(List<String> favoritesAudio) {
        putList(FAVORITES_AUDIO, favoritesAudio);
    }

    /**
     * Ids of the meditations loaded into the player, newest first.
     */
    public List<String> getRecentlyViewAudios() {
        return getList(RECENTLY_VIEW_AUDIOS);
    }

    /**
     * Moves the id to the front (an id is kept once) and drops the oldest beyond
     * FirebaseConstant.MAX_RECENTLY_VIEWED_SIZE.
     */
    public void addRecentlyViewedAudio(String id) {
        List<String> ids = getList(RECENTLY_VIEW_AUDIOS);
        // Example: [b, a, c] with id a becomes [a, b, c]; an id not yet in the list is simply
        // added at the front.
        ids.remove(id);
        ids.add(0, id);
        while (ids.size() > FirebaseConstant.MAX_RECENTLY_VIEWED_SIZE) {
            // Trims from the end, where the oldest ids are.
            ids.remove(ids.size() - 1);
        }
        putList(RECENTLY_VIEW_AUDIOS, ids);
    }

    /**
     * Position of the selected category chip (not its id).
     */
    public int getLastSelectedCategory() {
        // 0, the first chip, until a selection is saved.
        return preferences.getInt(LAST_SELECTED_CATEGORY, 0);
    }

    public void setLastSelectedCategory(int lastSelectedCategory) {
        preferences.edit().putInt(LAST_SELECTED_CATEGORY, lastSelectedCategory).apply();
    }

    /**
     * Position of the selected row in the background melody and sound list.
     */
    public int getSelectedBackgroundAudio() {
        // 0, the first row, until a selection is saved.
        return preferences.getInt(SELECTED_BACKGROUND_AUDIO, 0);
    }

    public void setSelectedBackgroundAudio(int selectedBackgroundAudio) {
        preferences.edit().putInt(SELECTED_BACKGROUND_AUDIO, selectedBackgroundAudio).apply();
    }

    /**
     * The directory downloaded audio is kept in (MainActivity passes its external files dir).
     */
    public void setAppDirectoryPath(String appDirectoryPath) {
        preferences.edit().putString(APP_DIRECTORY_PATH, appDirectoryPath).apply();
    }

    /**
     * Path of the cached audio file of the meditation with this id, whether it exists yet or not.
     */
    public String getPath(String id) {
        // Example: directory /d and id abc give /d/abc.wav. Nothing here checks that the file
        // exists.
        return preferences.getString(APP_DIRECTORY_PATH, "") + File.separator + id + ".wav";
    }

    private List<String> getList(String key) {
        List<String> list = new ArrayList<>();
        try {
            // A missing key reads as "[]", an empty list.
            JSONArray array = new JSONArray(preferences.getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            // Stored text that is not a JSON array is raised as IllegalStateException instead of
            // being read as an empty list.
            throw new IllegalStateException(e);
        }
        return list;
    }

    private void putList(String key, List<String> list) {
        // The whole list replaces the stored one as a single JSON string.
        preferences.edit().putString(key, new JSONArray(list).toString()).apply();
    }
}
