// Stand-in for Supersonic's configuration.
package com.supersonic.adapters.supersonicads;

/**
 * The client-side callback setting is ignored.
 */
public class SupersonicConfig {
    private static final SupersonicConfig CONFIG = new SupersonicConfig();

    public static SupersonicConfig getConfigObj() {
        return CONFIG;
    }

    public void setClientSideCallbacks(boolean clientSideCallbacks) {
    }
}
