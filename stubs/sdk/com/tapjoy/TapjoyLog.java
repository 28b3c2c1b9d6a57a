// Stand-in for Tapjoy's log: hands on to android.util.Log.
package com.tapjoy;

public class TapjoyLog {
    public static void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
