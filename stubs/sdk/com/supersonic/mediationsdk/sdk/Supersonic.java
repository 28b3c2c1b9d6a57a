// Stand-in for the Supersonic offer wall: available once initialised; showing it logs the wall for the user.
package com.supersonic.mediationsdk.sdk;

import android.app.Activity;
import android.util.Log;

public class Supersonic {
    private String appKey, userId;

    public void initOfferwall(Activity activity, String appKey, String userId) {
        this.appKey = appKey;
        this.userId = userId;
    }

    public boolean isOfferwallAvailable() {
        return appKey != null;
    }

    public void showOfferwall() {
        Log.i("Supersonic", "offerwall " + appKey + " for " + userId);
    }

    public void onPause(Activity activity) {
    }

    public void onResume(Activity activity) {
    }
}
