// Stand-in for AppLovin's interstitial: draws nothing; showing it reports a displayed and hidden ad.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public class AppLovinInterstitialAdDialog {
    private AppLovinAdDisplayListener listener;

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        this.listener = listener;
    }

    public boolean isAdReadyToDisplay() {
        return true;
    }

    public void show() {
        AppLovinAd ad = new AppLovinAd();
        listener.adDisplayed(ad);
        listener.adHidden(ad);
    }
}
