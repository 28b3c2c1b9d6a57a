// Stand-in for the Heyzap SDK: its status listener.
package com.heyzap.sdk.ads;

public class HeyzapAds {
    public interface OnStatusListener {
        void onShow(String tag);

        void onHide(String tag);

        void onFailedToFetch(String tag);

        void onClick(String tag);

        void onAvailable(String tag);

        void onFailedToShow(String tag);

        void onAudioStarted();

        void onAudioFinished();
    }
}
