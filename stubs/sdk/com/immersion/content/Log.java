// Stand-in for the Immersion SDK's Log: hands on to android.util.Log.
package com.immersion.content;

public class Log {
    public static int e(String tag, String message) {
        return android.util.Log.e(tag, message);
    }
}
