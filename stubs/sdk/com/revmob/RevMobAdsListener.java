// Stand-in for RevMob's listener: every callback does nothing unless overridden.
package com.revmob;

public abstract class RevMobAdsListener {
    public void onRevMobSessionIsStarted() {
    }

    public void onRevMobSessionNotStarted(String message) {
    }

    public void onRevMobVideoLoaded() {
    }

    public void onRevMobVideoFinished() {
    }

    public void onRevMobAdDismissed() {
    }

    public void onRevMobAdNotReceived(String message) {
    }

    public void onRevMobEulaWasRejected() {
    }
}
