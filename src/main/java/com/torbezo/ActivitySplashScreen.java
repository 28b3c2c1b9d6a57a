package com.torbezo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ralsavia.PreferenceConnector;

/** The launcher: the wallet when a wallet id is stored, else the login screen. */
public class ActivitySplashScreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean loggedIn = !PreferenceConnector.readString(this, "walletid", "").isEmpty();
        startActivity(new Intent(this, loggedIn ? ActivityMainWallet.class : ActivityLogin.class));
        finish();
    }
}
