// Stand-in for the Chartboost SDK: an interstitial is only logged, nothing is drawn.
package com.chartboost.sdk;

import android.util.Log;

public class Chartboost {
    public static void showInterstitial(String location) {
        Log.i("Chartboost", "interstitial at " + location);
    }
}
