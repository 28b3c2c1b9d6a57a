// Stand-in for Vungle's ad settings.
package com.vungle.publisher;

public class AdConfig {
    boolean incentivized, soundEnabled;

    public void setIncentivized(boolean incentivized) {
        this.incentivized = incentivized;
    }

    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }
}
