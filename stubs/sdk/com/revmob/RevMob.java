// Stand-in for the RevMob SDK: draws nothing; the session reports started once the caller has the session.
package com.revmob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.revmob.ads.interstitial.RevMobFullscreen;

public class RevMob {
    private boolean videoLoaded;

    public static RevMob startWithListener(Activity activity, final RevMobAdsListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onRevMobSessionIsStarted();
            }
        });
        return new RevMob();
    }

    public RevMobFullscreen createVideo(Activity activity, RevMobAdsListener listener) {
        videoLoaded = true;
        listener.onRevMobVideoLoaded();
        return new RevMobFullscreen(listener);
    }

    public boolean isVideoLoaded() {
        return videoLoaded;
    }
}
