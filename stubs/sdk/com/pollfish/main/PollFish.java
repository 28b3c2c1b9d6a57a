// Stand-in for the Pollfish survey SDK: draws no survey indicator.
package com.pollfish.main;

import android.app.Activity;

import com.pollfish.constants.Position;

/**
 * Initialising and hiding do nothing; the builder drops every setting.
 */
public class PollFish {

    public static void initWith(Activity activity, ParamsBuilder params) {
    }

    public static void hide() {
    }

    public static class ParamsBuilder {

        public ParamsBuilder(String apiKey) {
        }

        public ParamsBuilder indicatorPosition(Position position) {
            return this;
        }

        public ParamsBuilder releaseMode(boolean releaseMode) {
            return this;
        }

        public ParamsBuilder build() {
            return this;
        }
    }
}
