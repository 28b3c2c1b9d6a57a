// Stand-in for RevMob's full-screen video: draws nothing; showing it reports a finished, dismissed video.
package com.revmob.ads.interstitial;

import com.revmob.RevMobAdsListener;

public class RevMobFullscreen {
    private final RevMobAdsListener listener;

    public RevMobFullscreen(RevMobAdsListener listener) {
        this.listener = listener;
    }

    public void show() {
        listener.onRevMobVideoFinished();
        listener.onRevMobAdDismissed();
    }
}
