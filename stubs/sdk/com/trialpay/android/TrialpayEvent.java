// Stand-in for a TrialPay event: always available; firing it logs the offer for the user's sid.
package com.trialpay.android;

import android.util.Log;

public class TrialpayEvent {
    private final String name;

    TrialpayEvent(String name) {
        this.name = name;
    }

    public void isAvailable(IsAvailableCallback callback) {
        callback.isAvailableCallback(true);
    }

    public void fire() {
        Log.i("Trialpay", name + " for " + Trialpay.getSid());
    }

    public interface IsAvailableCallback {
        void isAvailableCallback(boolean isAvailable);
    }
}
