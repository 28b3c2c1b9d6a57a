/*
 * Sends screen views and events to Google Analytics through one tracker that every call shares,
 * and reads strings from the default shared preferences. The tracker is built on first use from
 * the tracking id string resource.
 */
package com.helper;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.torbezo.R;

public class MyUtils {
    /**
     * Built once on first use and kept for the life of the process; every send goes through it.
     */
    private static Tracker tracker;

    /**
     * Synchronized so that two threads arriving at first use cannot each build a tracker.
     */
    private static synchronized Tracker getTracker(Application application) {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(application).newTracker(application.getString(R.string.api_google_analytics_tracking_id));
        }
        return tracker;
    }

    public static void sendScreenToGoogleAnalytics(Application application, String screenName) {
        Tracker screenTracker = getTracker(application);
        // The screen name is set on the shared tracker itself, so it stays on the tracker after
        // this hit.
        screenTracker.setScreenName(screenName);
        screenTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public static void sendEventToGoogleAnalytics(Application application, String category, String action) {
        getTracker(application).send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).build());
    }

    /** Reads a value of the default shared preferences, "" when it is not set. */
    public static String getStringPref(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }
}
