// Stand-in for Heyzap's video ad: draws nothing; a display reports shown and hidden to the listener.
package com.heyzap.sdk.ads;

import android.app.Activity;

public class VideoAd {
    private static HeyzapAds.OnStatusListener listener;
    private static boolean fetched;

    public static void setOnStatusListener(HeyzapAds.OnStatusListener statusListener) {
        listener = statusListener;
    }

    public static void fetch() {
        fetched = true;
    }

    public static boolean isAvailable() {
        return fetched;
    }

    public static void display(Activity activity) {
        fetched = false;
        listener.onShow("default");
        listener.onHide("default");
    }
}
