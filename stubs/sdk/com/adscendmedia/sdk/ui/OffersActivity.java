// Stand-in for AdscendMedia's offer wall screen: an empty screen started with the wall's ids.
package com.adscendmedia.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class OffersActivity extends Activity {
    public static Intent getIntentForOfferWall(Context context, String publisherId, String adwallId, String subId1) {
        return new Intent(context, OffersActivity.class).putExtra("publisherId", publisherId)
                .putExtra("adwallId", adwallId).putExtra("subId1", subId1);
    }
}
