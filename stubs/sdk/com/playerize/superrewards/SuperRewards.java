// Stand-in for the SuperRewards offer wall: logs the wall it would show for the user.
package com.playerize.superrewards;

import android.app.Activity;
import android.content.res.Resources;
import android.util.Log;

public class SuperRewards {
    private final String packageName;

    public SuperRewards(Resources resources, String packageName) {
        this.packageName = packageName;
    }

    public void showOffers(Activity activity, String appHash, String userId) {
        Log.i("SuperRewards", "offers " + packageName + " " + appHash + " for " + userId);
    }
}
