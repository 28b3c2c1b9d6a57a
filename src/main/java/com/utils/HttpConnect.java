package com.utils;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

public class HttpConnect {

    /** GETs the url and answers its body in the given charset, or "" when the call fails. */
    public static String get(String url, String charset) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            Scanner scanner = new Scanner(connection.getInputStream(), charset).useDelimiter("\\A");
            return scanner.hasNext() ? scanner.next() : "";
        } catch (Exception e) {
            return "";
        }
    }
}
