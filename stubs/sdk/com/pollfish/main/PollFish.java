// Stand-in for the Pollfish survey SDK: draws no survey indicator.
package com.pollfish.main;

import android.app.Activity;

import com.pollfish.constants.Position;

public class PollFish {
    private static ParamsBuilder params;

    public static void initWith(Activity activity, ParamsBuilder builtParams) {
        params = builtParams;
    }

    public static void hide() {
    }

    public static class ParamsBuilder {
        private final String apiKey;
        private Position position;
        private boolean releaseMode;

        public ParamsBuilder(String apiKey) {
            this.apiKey = apiKey;
        }

        public ParamsBuilder indicatorPosition(Position position) {
            this.position = position;
            return this;
        }

        public ParamsBuilder releaseMode(boolean releaseMode) {
            this.releaseMode = releaseMode;
            return this;
        }

        public ParamsBuilder build() {
            return this;
        }
    }
}
