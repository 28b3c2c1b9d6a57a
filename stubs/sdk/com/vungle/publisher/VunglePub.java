// Stand-in for the Vungle SDK: draws nothing; a played ad reports a completed view to the listeners.
package com.vungle.publisher;

import android.content.Context;

public class VunglePub {
    private static final VunglePub INSTANCE = new VunglePub();
    private EventListener[] listeners = {};

    public static VunglePub getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
    }

    public void setEventListeners(EventListener... eventListeners) {
        listeners = eventListeners;
    }

    public void playAd(AdConfig config) {
        for (EventListener listener : listeners) {
            listener.onAdStart();
            listener.onVideoView(true, 30000, 30000);
            listener.onAdEnd(true);
        }
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
