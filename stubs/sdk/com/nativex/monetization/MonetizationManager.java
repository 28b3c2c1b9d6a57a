// Stand-in for the NativeX SDK: draws nothing; a session starts at once and ads report fetched and displayed.
package com.nativex.monetization;

import android.app.Activity;

import com.nativex.monetization.enums.AdEvent;
import com.nativex.monetization.enums.NativeXAdPlacement;
import com.nativex.monetization.listeners.OnAdEventV2;
import com.nativex.monetization.listeners.RewardListener;
import com.nativex.monetization.listeners.SessionListener;
import com.nativex.monetization.mraid.AdInfo;

/**
 * Each call reports success at once; the stored reward listener is never called, so no reward is
 * redeemed.
 */
public class MonetizationManager {
    private static RewardListener rewardListener;

    public static void createSession(Activity activity, String appId, SessionListener listener) {
        listener.createSessionCompleted(true, true, null);
    }

    public static void setRewardListener(RewardListener listener) {
        rewardListener = listener;
    }

    public static void fetchAd(Activity activity, NativeXAdPlacement placement, OnAdEventV2 listener) {
        listener.onEvent(AdEvent.FETCHED, new AdInfo(), placement.name());
    }

    public static void showReadyAd(Activity activity, NativeXAdPlacement placement, OnAdEventV2 listener) {
        listener.onEvent(AdEvent.DISPLAYED, new AdInfo(), placement.name());
    }
}
