// Stand-in for the TrialPay SDK: keeps the user's sid and hands out events.
package com.trialpay.android;

import android.app.Activity;

public class Trialpay {
    public static final Events event = new Events();
    private static String sid;

    public static void initApp(Activity activity, String appKey) {
    }

    public static void setSid(String userSid) {
        sid = userSid;
    }

    public static String getSid() {
        return sid;
    }

    public static class Events {
        public TrialpayEvent buttonClicked(String name) {
            return new TrialpayEvent(name);
        }
    }
}
