// Stand-in for Adxmi's offer wall: draws nothing.
package net.adxmi.android.os;

import android.content.Context;
import android.util.Log;

/**
 * Showing the wall only logs it.
 */
public class OffersManager {
    private static final OffersManager INSTANCE = new OffersManager();

    public static OffersManager getInstance(Context context) {
        return INSTANCE;
    }

    public void showOffersWall() {
        Log.i("Adxmi", "offers wall");
    }
}
