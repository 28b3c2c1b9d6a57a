/*
 * Runs one backend request on a background thread and gives the raw response string to a
 * WebServiceListener. The constructor sets the endpoint, parameters and request mode. onPreExecute
 * shows a progress dialog that cannot be cancelled. doInBackground builds the address and calls
 * the matching PostData method. onPostExecute, on the UI thread, closes the dialog and calls the
 * listener with the result and the endpoint name.
 */
package com.ralsavia;

import android.content.Context;
import android.os.AsyncTask;

import com.torbezo.R;
import com.immersion.content.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class WebService extends AsyncTask<String, Void, String> {
	/**
	 * Request modes for post; any value other than POST, GET or COMPLETEURL, including
	 * POSTWITHIMAGE, goes to the image-upload branch.
	 */
	public static final int POST = 1;
	public static final int GET = 2;
	public static final int POSTWITHIMAGE = 3;
	public static final int COMPLETEURL = 4;
	Context context;
	WebServiceListener listener;
	String url;
	String message;
	String country, campaignId, device;
	int appVersion;
	int post;
	private CustomProgressDialog customeProgressDialog;
	String path;

	public WebService(Context context, String message, String url,
			HashMap<String, String> value, WebServiceListener listener,
			int post) {
		super();
		this.context = context;
		this.url = url;
		this.keyValue = value;
		this.listener = listener;
		this.message = message;
		this.post = post;
	}

	/**
	 * path is read only by the image-upload branch of doInBackground.
	 */
	public WebService(Context context, String message, String url,
			HashMap<String, String> value, WebServiceListener listener,
			int post, String path) {
		super();
		this.context = context;
		this.url = url;
		this.keyValue = value;
		this.listener = listener;
		this.message = message;
		this.post = post;
		this.path = path;
	}

	/**
	 * country, campaignId, appVersion and device are only passed to getData2 when a VIP points
	 * update is sent.
	 */
	public WebService(Context context, String message, String country,
			String campaignId, int appVersion, String device, String url,
			HashMap<String, String> value, WebServiceListener listener,
			int post) {
		super();
		this.context = context;
		this.url = url;
		this.keyValue = value;
		this.listener = listener;
		this.message = message;
		this.country = country;
		this.campaignId = campaignId;
		this.appVersion = appVersion;
		this.device = device;
		this.post = post;
	}

	HashMap<String, String> keyValue;

	@Override
	protected void onPreExecute() {
		customeProgressDialog = new CustomProgressDialog(context,
				R.layout.dialog_progress);
		customeProgressDialog.setCancelable(false);
		customeProgressDialog.show();
		super.onPreExecute();
	}
	/**
	 * Logs every entry of the map; keyValue must not be null, because entrySet is called on it
	 * before any request is made.
	 */
	public static void printMap(Map mp) {
		Iterator it = mp.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry pair = (Map.Entry)it.next();
			// Never write the password to the log.
			Log.e("keyvalue...", pair.getKey() + " = " + ("password".equals(pair.getKey()) ? "****" : pair.getValue()));
		}
	}

	@Override
	protected String doInBackground(String... params) {
		Log.e("post", GlobalVariables.PRE_URL + url + "     ");
		printMap(keyValue);
		String jsonResult = null;
		if (post == POST){
			jsonResult = PostData.postData(context, GlobalVariables.PRE_URL + url, keyValue);
		}else if (post == GET){
			jsonResult = PostData.getData(context, GlobalVariables.PRE_URL + url, keyValue);
		}else if(post == COMPLETEURL){
			// COMPLETEURL treats url as a full address, as with GlobalVariables.USERCOUNTRY, so
			// PRE_URL is not prepended.
			jsonResult = PostData.getData(context, url, keyValue);
		} else{
			jsonResult = PostData.postDataWithImage(context, GlobalVariables.PRE_URL + url, keyValue, path);
		}
		// VIP point updates are also reported to the installs service; its response is not used
		if (url.equals(GlobalVariables.UPDATE_POINTS) && message.equals("VIP")){
			PostData.getData2(context, "http://installs.example/android/services_4.php", keyValue, country, campaignId, appVersion, device);
		}
		// When any parameter value is "get_packages", the installs service's response replaces the
		// backend result computed above.
		if (url.equals(GlobalVariables.CREDITS_COMPLETED_LIST) && keyValue.containsValue("get_packages")){
			jsonResult = PostData.getData3(context, "http://installs.example/android/services_4.php", keyValue);
		}
		// The backend request above has already run with the caller's parameters; here the map is
		// replaced by just m=payout, and the installs service's answer becomes the result.
		if(url.equals(GlobalVariables.PAYOUT)){
			keyValue = new HashMap<String, String>();
			keyValue.put("m", GlobalVariables.PAYOUT);
			jsonResult = PostData.getData3(context, "http://installs.example/android/services_4.php", keyValue);
		}
		return jsonResult;
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		if (customeProgressDialog != null && customeProgressDialog.isShowing())
			customeProgressDialog.dismiss();
		// The endpoint name is passed back so that one listener can tell which of several requests
		// finished.
		listener.onWebServiceActionComplete(result, url);

	}
}
