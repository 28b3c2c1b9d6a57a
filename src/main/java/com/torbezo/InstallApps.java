/*
 * Lists apps from the server and pays for installing them. Tapping a row remembers that app as
 * pending, fetches its link and opens it. When the screen resumes with the pending package
 * installed, it posts the points to the update url and clears the pending app. Both kinds of
 * answer arrive in onWebServiceActionComplete, which tells them apart by url: the package list
 * fills the rows, and any other answer updates the stored total.
 */
package com.torbezo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ralsavia.GlobalData;
import com.ralsavia.GlobalVariables;
import com.ralsavia.PreferenceConnector;
import com.ralsavia.WebService;
import com.ralsavia.WebServiceListener;
import com.torbezo.fragments.EarnCreditsFragment;
import com.utils.Urls;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** "VIP": apps to install for credits, paid when the user comes back with the app installed. */
public class InstallApps extends Activity implements WebServiceListener {
    private ListView listApps;
    /**
     * Replaced by the server's array, and row positions index into it.
     */
    private JSONArray apps = new JSONArray();
    /**
     * Only the app opened last is remembered, so opening another before coming back replaces it.
     */
    private JSONObject pendingApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listApps = new ListView(this);
        setContentView(listApps);
        listApps.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openApp(apps.optJSONObject(position));
            }
        });
        HashMap<String, String> hash = new HashMap<String, String>();
        hash.put("m", "get_packages");
        // Posts m=get_packages to the completed-list url, whose answer is parsed below as the
        // package array.
        new WebService(this, "", GlobalVariables.CREDITS_COMPLETED_LIST, hash, this, WebService.POST).execute();
    }

    private void openApp(JSONObject app) {
        // Set before the link fetch, so the app stays pending even when no link comes back.
        pendingApp = app;
        new Urls.AsyncGET() {
            @Override
            protected void onPostExecute(String link) {
                // An empty or whitespace-only answer opens nothing.
                if (!link.trim().isEmpty()) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.trim())));
                }
            }
        }.execute(Urls.GET_APP.replace("[PACKAGEID]", app.optString("packageid"))
                .replace("[CAMPAIGNID]", app.optString("campaignid")));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, the first one after onCreate included. If the package is not
        // installed yet, the app stays pending for a later resume.
        if (pendingApp != null && packageInfo(pendingApp.optString("packageid")) != null) {
            HashMap<String, String> hash = new HashMap<String, String>();
            hash.put("wallet_id", PreferenceConnector.readString(this, "walletid", ""));
            hash.put("points", pendingApp.optString("points"));
            hash.put("sdkName", "VIP");
            // This WebService constructor also takes the "VIP" name, the stored country code, the
            // campaign id, this app's version code and the device model.
            new WebService(this, "VIP", PreferenceConnector.readString(this, "countrycode", ""),
                    pendingApp.optString("campaignid"), packageInfo(getPackageName()).versionCode, Build.MODEL,
                    GlobalVariables.UPDATE_POINTS, hash, this, WebService.POST).execute();
            // Cleared right after sending, so a later resume cannot send the same app again.
            pendingApp = null;
        }
    }

    private PackageInfo packageInfo(String packageName) {
        try {
            return getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // An app that is not installed answers null.
            return null;
        }
    }

    @Override
    public void onWebServiceActionComplete(String data, String url) {
        try {
            if (url.equals(GlobalVariables.CREDITS_COMPLETED_LIST)) {
                // An answer that is not a JSON array throws and shows the server error. Example:
                // {"name":"X","points":"50"} becomes the row "X", newline, "50 Credits".
                apps = new JSONArray(data);
                List<String> rows = new ArrayList<String>();
                for (int i = 0; i < apps.length(); i++) {
                    rows.add(apps.getJSONObject(i).getString("name") + "\n" + apps.getJSONObject(i).getString("points") + " Credits");
                }
                listApps.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
            } else {
                JSONObject jsonobj = new JSONObject(data);
                if (jsonobj.getString("RESULT").equals("YES")) {
                    PreferenceConnector.writeInteger(this, "walletpoin", jsonobj.getJSONObject("Data").getInt("user_points"));
                    // Refreshes the earn-credits view with the new total before the toast shows
                    // it.
                    EarnCreditsFragment.onUpdateView(this);
                    GlobalData.showToast("Total Credits: " + PreferenceConnector.readInteger(this, "walletpoin", 0), this);
                } else {
                    GlobalData.showToast(jsonobj.getString("Message"), this);
                }
            }
        } catch (JSONException e) {
            GlobalData.showToast(getString(R.string.error_server), this);
        }
    }
}
