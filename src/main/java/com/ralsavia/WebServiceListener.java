/*
 * Receives a call's response data together with its url, so one listener can tell its calls apart.
 */
package com.ralsavia;

public interface WebServiceListener {

	void onWebServiceActionComplete(String data, String url);
}
