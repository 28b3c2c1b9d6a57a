// Stand-in for Adxmi's interstitial: draws nothing.
package net.adxmi.android.interstitial;

import android.content.Context;

/**
 * Loading ads and setting the animation do nothing here.
 */
public class Interstitial {
    public static final int ANIM_ADVANCE = 1;
    private static final Interstitial INSTANCE = new Interstitial();

    public static Interstitial getInstance(Context context) {
        return INSTANCE;
    }

    public void loadAds() {
    }

    public void setAnimationType(int animationType) {
    }
}
