/*
 * Takes every constructor argument on to WebService, but its onPreExecute is empty and does not
 * call the parent's, so nothing is shown before the call starts.
 */
package com.ralsavia;

import android.content.Context;

import java.util.HashMap;

/** WebService's work with no progress dialog. */
public class WebServiceWithoutDialog extends WebService {

	public WebServiceWithoutDialog(Context context, String message, String url,
			HashMap<String, String> value, WebServiceListener listener,
			int post) {
		super(context, message, url, value, listener, post);
	}

	@Override
	protected void onPreExecute() {
	}
}
