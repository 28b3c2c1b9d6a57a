/*
 * Covers the way into the app and the account it stores: the splash screen's choice between login
 * and wallet, logging in through the login form, the wallet's first page and header, the completed
 * offers page and the credit refresh. Logins and refreshes go to the backend. Each screen's
 * outcome is read from the intents it starts, whether it is finishing, its toasts and the stored
 * preferences.
 */
package com.torbezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.ralsavia.GlobalVariables;
import com.ralsavia.PreferenceConnector;
import com.torbezo.fragments.CompletedOffersFragment;
import com.torbezo.fragments.EarnCreditsFragment;
import com.utils.HttpConnect;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class StartAndAccountTest extends WalletTestCase {

    /**
     * Pops the next activity that the given one started; gives null when it started none.
     */
    private Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void splashOpensLoginWithoutWalletAndWalletWithOne() {
        // Nothing is stored yet, so the splash must send the user to login and finish.
        Activity splash = Robolectric.buildActivity(ActivitySplashScreen.class).setup().get();
        assertEquals(ActivityLogin.class.getName(), started(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());

        loggedInAsAnn();
        // With Ann's wallet id stored, the splash goes to the wallet instead.
        splash = Robolectric.buildActivity(ActivitySplashScreen.class).setup().get();
        assertEquals(ActivityMainWallet.class.getName(), started(splash).getComponent().getClassName());
    }

    /**
     * Fills in and submits the login form, then idles so the backend's answer is handled before
     * the caller checks anything.
     */
    private ActivityLogin logIn(String email, String password) {
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        ((TextView) login.findViewById(R.id.email)).setText(email);
        ((TextView) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
        idle();
        return login;
    }

    @Test
    public void loginStoresTheAccountAndOpensTheWallet() {
        ActivityLogin login = logIn("bob@example.com", "bobpass");
        assertEquals(ActivityMainWallet.class.getName(), started(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
        // Bob's account in the data file has wallet WAL1002 with 40 points. The daily reward of 5
        // comes from the settings that the backend merges into every login answer, and DE is the
        // country the backend gives for the ip-api lookup.
        assertEquals("WAL1002", PreferenceConnector.readString(context, "walletid", ""));
        assertEquals(40, PreferenceConnector.readInteger(context, "walletpoin", 0));
        assertEquals("bobpass", PreferenceConnector.readString(context, "password", ""));
        assertEquals("5", PreferenceConnector.readString(context, "dailyrewardpoints", ""));
        assertEquals("DE", PreferenceConnector.readString(context, "countrycode", ""));
        // The password is stored, but it must never reach the log.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("bobpass")));
    }

    @Test
    public void loginRefusesAWrongPasswordAndEmptyFields() {
        // Bob's email with Ann's password: the backend refuses and its message is shown as a
        // toast, nothing starts and no wallet id is stored.
        ActivityLogin login = logIn("bob@example.com", "annpass");
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
        assertNull(started(login));
        assertEquals("", PreferenceConnector.readString(context, "walletid", ""));

        // An empty password is refused by the screen itself.
        login = logIn("bob@example.com", "");
        assertEquals(context.getString(R.string.error_empty_login), ShadowToast.getTextOfLatestToast());
        assertNull(started(login));
    }

    @Test
    public void walletShowsTotalFlagAndFourPages() {
        loggedInAsAnn();
        PreferenceConnector.writeString(context, "countrycode", "DE");
        ActivityMainWallet wallet = openWallet();
        // The header total comes from the stored 120 points; the pager holds four pages, with the
        // earn page first.
        assertEquals("Total Credits: 120", ActivityMainWallet.navigationTotalCreditTextView.getText().toString());
        assertEquals(4, wallet.pager.getAdapter().getCount());
        assertTrue(wallet.getSupportFragmentManager().getFragments().get(0) instanceof EarnCreditsFragment);
        // The flag text is built from the stored country code.
        assertEquals("\uD83C\uDDE9\uD83C\uDDEA", ((TextView) wallet.findViewById(R.id.country_flag)).getText().toString());
        // 0 is View.VISIBLE, so the refresh control shows on the earn page.
        assertEquals(0, EarnCreditsFragment.creditRefresh.getVisibility());
    }

    @Test
    public void completedOffersPageListsTheEarnedCredits() throws Exception {
        loggedInAsAnn();
        // Adds 3 points under Unity directly on the backend before the wallet opens, so that
        // credit is the first entry on the completed page.
        HttpConnect.get(GlobalVariables.PRE_URL + "updatePoints?wallet_id=WAL1001&points=3&sdkName=Unity", "utf-8");
        ActivityMainWallet wallet = openWallet();
        // Fragment 1 is the completed offers page, whose view is the list itself.
        CompletedOffersFragment page = (CompletedOffersFragment) wallet.getSupportFragmentManager().getFragments().get(1);
        ListView list = (ListView) page.getView();
        assertEquals("Unity: 3 Credits", list.getAdapter().getItem(0));
    }

    /**
     * Opens a wallet, clicks the refresh control and idles until the backend's answer is handled.
     */
    private ActivityMainWallet refresh() {
        ActivityMainWallet wallet = openWallet();
        wallet.findViewById(R.id.credit_refresh).performClick();
        idle();
        return wallet;
    }

    @Test
    public void refreshStoresAndShowsTheServersCredits() {
        loggedInAsAnn();
        // Stored points are set to zero, so the 120 can only come from the server.
        PreferenceConnector.writeInteger(context, "walletpoin", 0);
        ActivityMainWallet wallet = refresh();
        assertEquals(120, PreferenceConnector.readInteger(context, "walletpoin", 0));
        assertEquals("120", ((TextView) wallet.findViewById(R.id.credit_wallet)).getText().toString());
        assertEquals("Total Credits: 120", ActivityMainWallet.navigationTotalCreditTextView.getText().toString());
    }

    @Test
    public void refreshRefusedSendsBackToLogin() {
        loggedInAsAnn();
        // A changed stored password makes the backend refuse the refresh. The wallet then shows
        // the message, starts the login screen and finishes.
        PreferenceConnector.writeString(context, "password", "changed");
        ActivityMainWallet wallet = refresh();
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
        assertEquals(ActivityLogin.class.getName(), started(wallet).getComponent().getClassName());
        assertTrue(wallet.isFinishing());
    }
}
