/*
 * Builds and sends the app's HTTP requests: form-encoded POSTs, GETs that carry the map as a query
 * string, and multipart POSTs with an optional image file. encode turns a map into URL-encoded
 * pairs and sends null values as empty ones. Every POST goes through send, which reads the whole
 * response body as UTF-8 text. getData2 adds four fixed fields to the map before its GET.
 */
package com.ralsavia;

import android.content.Context;

import com.utils.HttpConnect;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

/** The app's HTTP calls. Each returns the response body, or "" when the call fails. */
public class PostData {
	/**
	 * Must not occur inside any part's content. It separates the parts, and with a trailing "--"
	 * it ends the body.
	 */
	private static final String BOUNDARY = "----WalletFormBoundary";

	public static String postData(Context context, String url, HashMap<String, String> value) {
		// Example: a map holding a="1 2" posts the body a=1+2.
		return send(url, "application/x-www-form-urlencoded", encode(value).getBytes());
	}

	public static String getData(Context context, String url, HashMap<String, String> value) {
		String query = encode(value);
		// Joins with & when the url already has a query and with ? otherwise. Example: "x?p=1"
		// with {a=b} becomes "x?p=1&a=b". An empty map leaves the url as it is.
		return HttpConnect.get(query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query, "utf-8");
	}

	public static String postDataWithImage(Context context, String url, HashMap<String, String> value, String path) {
		try {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			for (Map.Entry<String, String> entry : value.entrySet()) {
				// Each field becomes one part with its name and value, and a null value is sent as
				// an empty one.
				body.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
						+ "\"\r\n\r\n" + text(entry.getValue()) + "\r\n").getBytes("UTF-8"));
			}
			// A null path, or one that is not a regular file, sends the form without an image
			// part.
			if (path != null && new File(path).isFile()) {
				File file = new File(path);
				body.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"image\"; filename=\""
						+ file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
				body.write(Files.readAllBytes(file.toPath()));
				body.write("\r\n".getBytes("UTF-8"));
			}
			// The closing boundary comes after all parts, the image included.
			body.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
			return send(url, "multipart/form-data; boundary=" + BOUNDARY, body.toByteArray());
		} catch (Exception e) {
			// Any failure while building the body, such as a failed file read, answers "" just
			// like a failed request.
			return "";
		}
	}

	public static String getData2(Context context, String url, HashMap<String, String> value, String country,
			String campaignId, int appVersion, String device) {
		// Works on a copy, so the caller's map is left unchanged. The four keys replace any same
		// keys already in it.
		HashMap<String, String> all = new HashMap<String, String>(value);
		all.put("country", country);
		all.put("campaignid", campaignId);
		all.put("appversion", String.valueOf(appVersion));
		all.put("device", device);
		return getData(context, url, all);
	}

	public static String getData3(Context context, String url, HashMap<String, String> value) {
		return getData(context, url, value);
	}

	private static String text(String value) {
		return value == null ? "" : value;
	}

	/**
	 * Pairs follow HashMap iteration order, which is unspecified, so they can come out in any
	 * order.
	 */
	private static String encode(HashMap<String, String> value) {
		StringBuilder query = new StringBuilder();
		try {
			for (Map.Entry<String, String> entry : value.entrySet()) {
				if (query.length() > 0)
					query.append('&');
				query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(text(entry.getValue()), "UTF-8"));
			}
		} catch (Exception e) {
			// Every Java runtime supports UTF-8, so this is not expected to be reached.
			throw new IllegalStateException(e);
		}
		return query.toString();
	}

	private static String send(String url, String contentType, byte[] body) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", contentType);
			OutputStream out = connection.getOutputStream();
			out.write(body);
			out.close();
			// With "\A" as the delimiter, next() returns the whole stream as one token. An empty
			// body has no token and gives "".
			Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
			return scanner.hasNext() ? scanner.next() : "";
		} catch (Exception e) {
			// An HTTP error status makes getInputStream throw, so it also ends here and answers
			// "".
			return "";
		}
	}
}
