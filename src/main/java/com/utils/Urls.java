/*
 * Keeps backend endpoint addresses as constants on a single-value enum and provides a background
 * task that fetches one URL as UTF-8 text away from the main thread. GET_APP contains bracketed
 * tokens such as [PACKAGEID] that are sent literally unless replaced.
 */
package com.utils;

import android.os.AsyncTask;

public enum Urls {
    INSTANCE;

    public static final String GET_APP = "http://backend.example/android/services_4.php?m=get_app&packageid=[PACKAGEID]&campaignid=[CAMPAIGNID]&ok";
    public static final String SERVICE = "http://backend.example/android/services_4.php";


    public static class AsyncGET extends AsyncTask<String, Void, String> {
        String mode;

        @Override
        protected String doInBackground(String... strings) {
            String url = strings[0];
            // mode is set only for get_app URLs and otherwise stays null.
            if (url.contains("get_app")) {
                mode = "get_app";
            }
            return HttpConnect.get(url, "utf-8");
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }
    }
}
