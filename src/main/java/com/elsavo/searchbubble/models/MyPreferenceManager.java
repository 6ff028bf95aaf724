package com.elsavo.searchbubble.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings, in the default SharedPreferences that the settings screen writes.
 */
public class MyPreferenceManager {

    public static final String KEY_BUBBLE_ENABLED = "bubble_enabled";
    private static final String KEY_LAUNCH_COUNT = "launch_count";
    private static final String KEY_RATE_ANSWERED = "rate_answered";

    private final SharedPreferences preferences;

    public MyPreferenceManager(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean isBubbleEnabled() {
        return preferences.getBoolean(KEY_BUBBLE_ENABLED, false);
    }

    /** Counts one launch and returns the count so far. */
    public int countLaunch() {
        int count = preferences.getInt(KEY_LAUNCH_COUNT, 0) + 1;
        preferences.edit().putInt(KEY_LAUNCH_COUNT, count).apply();
        return count;
    }

    public boolean isRateAnswered() {
        return preferences.getBoolean(KEY_RATE_ANSWERED, false);
    }

    public void setRateAnswered() {
        preferences.edit().putBoolean(KEY_RATE_ANSWERED, true).apply();
    }
}
