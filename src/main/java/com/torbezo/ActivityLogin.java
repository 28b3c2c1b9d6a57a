/*
 * Signs the user in. It checks the typed email and password, stores the device id, starts a
 * country lookup and posts the credentials to the login url. On a YES answer it copies the Data
 * fields into the app's preferences, stores the points and the typed credentials, then opens the
 * wallet and closes itself. Any other answer shows the server's message instead.
 */
package com.torbezo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.ralsavia.GlobalData;
import com.ralsavia.GlobalVariables;
import com.ralsavia.PreferenceConnector;
import com.ralsavia.WebService;
import com.ralsavia.WebServiceListener;
import com.utils.Urls;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class ActivityLogin extends Activity implements WebServiceListener {
    /** The login's Data fields and the names they are stored under, as the earn-credits refresh stores them. */
    private static final String[][] STORED_FIELDS = {{"first_name", "first_name"}, {"last_name", "last_name"},
            {"paypal_account", "paypal_account"}, {"user_id", "userid"}, {"wallet_id", "walletid"},
            {"rewards_checkin", "rewardcheckin"}, {"invite_friend_reward", "invitefriendreward"},
            {"invite_user_reward", "inviteuserreward"}, {"daily_reward_limit", "dailyrewardlimit"},
            {"daily_reward_points", "dailyrewardpoints"}, {"assistance_content", "assistancecontent"},
            {"invite_text", "invitetext"}, {"share_text", "sharetext"}, {"term_content", "termcontent"},
            {"faq_content", "faqtext"}, {"app_version", "app_version"}};
    private EditText email, password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        email = (EditText) findViewById(R.id.email);
        password = (EditText) findViewById(R.id.password);
        findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        // Only the email is trimmed; the password is sent as typed, spaces included.
        String userEmail = email.getText().toString().trim(), userPassword = password.getText().toString();
        if (userEmail.isEmpty() || userPassword.isEmpty()) {
            GlobalData.showToast(getString(R.string.error_empty_login), this);
            return;
        }
        // Both checks stop before anything is stored or sent.
        if (!new GlobalData(this).isConnectingToInternet()) {
            GlobalData.showToast(getString(R.string.error_no_internet), this);
            return;
        }
        // The device id is kept where the earn-credits refresh reads it, so both send the same one.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("pref_device_id", deviceId).commit();
        // The lookup runs alongside the login call, so the stored country code may still be the
        // old one when the login answer arrives.
        getUserCountry(this);

        HashMap<String, String> hash = new HashMap<String, String>();
        hash.put("email", userEmail);
        hash.put("password", userPassword);
        hash.put("device_id", deviceId);
        // An empty gcm id is sent when none has been stored yet.
        hash.put("gcm_id", PreferenceConnector.readString(this, "gcmid", ""));
        // The answer comes back in onWebServiceActionComplete.
        new WebService(this, "", GlobalVariables.LOGIN, hash, this, WebService.POST).execute();
    }

    @Override
    public void onWebServiceActionComplete(String data, String url) {
        try {
            JSONObject jsonobj = new JSONObject(data);
            // Anything other than exactly "YES" counts as a refusal and shows the server's
            // Message.
            if (!jsonobj.getString("RESULT").equals("YES")) {
                GlobalData.showToast(jsonobj.getString("Message"), this);
                return;
            }
            JSONObject dataObj = jsonobj.getJSONObject("Data");
            // Example: Data {"user_id":"42"} is stored as userid "42". getString throws when a
            // listed field is missing. That lands in the catch, where the fields written before it
            // stay stored and the wallet is not opened.
            for (String[] field : STORED_FIELDS) {
                PreferenceConnector.writeString(this, field[1], dataObj.getString(field[0]));
            }
            // Both numbers must be readable as ints, otherwise the JSONException shows the server
            // error.
            PreferenceConnector.writeInteger(this, "walletpoin", dataObj.getInt("points"));
            PreferenceConnector.writeInteger(this, "invitedisablepoint", dataObj.getInt("invite_code_disable_points"));
            // The fields are read again when the answer arrives, so an edit made while the call
            // ran is what gets stored.
            PreferenceConnector.writeString(this, "username", email.getText().toString().trim());
            PreferenceConnector.writeString(this, "password", password.getText().toString());
            // walletid is now stored, so on later launches the splash screen opens the wallet
            // directly.
            startActivity(new Intent(this, ActivityMainWallet.class));
            // Finishing takes the login off the back stack, so back from the wallet does not
            // return here.
            finish();
        } catch (JSONException e) {
            GlobalData.showToast(getString(R.string.error_server), this);
        }
    }

    /** Looks up the user's country in the background and stores its two-letter code. */
    public static void getUserCountry(final Context context) {
        new Urls.AsyncGET() {
            @Override
            protected void onPostExecute(String result) {
                try {
                    PreferenceConnector.writeString(context, "countrycode", new JSONObject(result).getString("countryCode"));
                } catch (JSONException e) {
                    // the country stays as it was
                }
            }
        }.execute(GlobalVariables.USERCOUNTRY);
    }
}
