// Stand-in for the AdColony SDK: draws nothing; a configured zone is reported available to each listener.
package com.jirbo.adcolony;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Every configured zone is reported available, and isTablet is always false, whatever the device.
 */
public class AdColony {
    private static String[] zones = {};

    public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
        zones = zoneIds;
    }

    public static void addAdAvailabilityListener(final AdColonyAdAvailabilityListener listener) {
        for (final String zone : zones) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onAdColonyAdAvailabilityChange(true, zone);
                }
            });
        }
    }

    public static boolean isTablet() {
        return false;
    }

    public static void pause() {
    }

    public static void resume(Activity activity) {
    }
}
