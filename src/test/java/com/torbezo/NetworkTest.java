/*
 * Drives the app's networking pieces against the backend that each test starts: WebService in each
 * request mode, Urls.AsyncGET, and the payout page inside a wallet. Requests run at once on the
 * executor the base class installs, but their results wait on the main looper, so every step that
 * sends a request is followed by idle() before anything is checked. The payout tests log in as Ann
 * first, open a wallet and switch its pager to the payout page. That page's figures come from the
 * backend's payout list and from the stored wallet points.
 */
package com.torbezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.ralsavia.GlobalVariables;
import com.ralsavia.WebService;
import com.torbezo.fragments.EarnCreditsFragment;
import com.torbezo.fragments.PayOutFragment;
import com.utils.Urls;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class NetworkTest extends WalletTestCase {
    /**
     * Set by the callback of the last WebService that answered; call() reads them only after
     * idling.
     */
    private String answer, answeredUrl;

    /**
     * Sends one request and returns its body; passing a path selects the constructor that also
     * uploads that file. The progress dialog must be up while the result is still queued and gone
     * once idle() delivers it. The callback must report the same URL the service was built with.
     */
    private String call(String url, Map<String, String> values, int mode, String... path) {
        // A bare Activity is enough to host the progress dialog.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebService service = path.length > 0
                ? new WebService(activity, "", url, new HashMap<>(values), (data, u) -> { answer = data; answeredUrl = u; }, mode, path[0])
                : new WebService(activity, "", url, new HashMap<>(values), (data, u) -> { answer = data; answeredUrl = u; }, mode);
        service.execute();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        idle();
        assertFalse(progress.isShowing());
        assertEquals(url, answeredUrl);
        return answer;
    }

    @Test
    public void webServiceSendsEachModeToTheServer() throws Exception {
        Map<String, String> reward = Map.of("wallet_id", "WAL1001", "points", "2", "sdkName", "Vungle");
        // Ann's wallet holds 120 on the backend, so posting 2 points answers 122. The multipart
        // post below adds 2 more, for 124, and the backend reads its text fields from the form
        // parts.
        String posted = call(GlobalVariables.UPDATE_POINTS, reward, WebService.POST);
        assertEquals(122, new JSONObject(posted).getJSONObject("Data").getInt("user_points"));

        File image = File.createTempFile("avatar", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        String multipart = call(GlobalVariables.UPDATE_POINTS, reward, WebService.POSTWITHIMAGE, image.getPath());
        assertEquals(124, new JSONObject(multipart).getJSONObject("Data").getInt("user_points"));

        String list = call(GlobalVariables.CREDITS_COMPLETED_LIST, Map.of("wallet_id", "WAL1001"), WebService.GET);
        // Each update above appends one entry to the wallet's credit list, which then holds two.
        assertEquals(2, new JSONObject(list).getJSONObject("Data").getJSONArray("credits").length());

        // This mode answers with the raw text body, here the app's store link, rather than JSON;
        // the backend routes it by the path ending in services_4.php.
        String link = call("http://installs.example/android/services_4.php?m=get_app", Map.of("packageid", "com.example.runner"), WebService.COMPLETEURL);
        assertEquals("market://details?id=com.example.runner", link);
    }

    @Test
    public void asyncGetAnswersTheBodyOrNothing() throws Exception {
        // Fills both placeholders of the template; the backend looks the app up by package id
        // only.
        String url = Urls.GET_APP.replace("[PACKAGEID]", "com.example.puzzle").replace("[CAMPAIGNID]", "C11");
        assertEquals("market://details?id=com.example.puzzle", new Urls.AsyncGET().execute(url).get());
        // With the server stopped the connection fails, and the task's result must be the empty
        // string.
        backend.stop();
        assertEquals("", new Urls.AsyncGET().execute(GlobalVariables.USERCOUNTRY).get());
    }

    private String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private PayOutFragment payoutPage(ActivityMainWallet wallet) {
        // Page 3 is the last of the wallet's four pages. Switching without smooth scrolling and
        // then idling lets the page build its view and finish its requests.
        wallet.pager.setCurrentItem(3, false);
        idle();
        // get() throws if no PayOutFragment is attached yet.
        return (PayOutFragment) wallet.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PayOutFragment).findFirst().get();
    }

    @Test
    public void payoutPageShowsThePaymentsAndTheWallet() {
        loggedInAsAnn();
        ActivityMainWallet wallet = openWallet();
        PayOutFragment payout = payoutPage(wallet);
        View page = payout.getView();
        // The count and the sum come from the backend's tab-separated payout line; three payouts
        // in the data file totalling 49.75 give this text.
        assertTrue(text(page, R.id.tv_payout_number).startsWith("We've sent payments 3 times."));
        assertEquals("$49.75", text(page, R.id.tv_payout_amount));
        assertEquals("120", text(page, R.id.credit_wallet));
        // The refresh control belongs to the earn page and is hidden while the payout page is
        // current.
        assertEquals(View.INVISIBLE, EarnCreditsFragment.creditRefresh.getVisibility());

        // An answer that is not a payout line must leave the amount shown as it was.
        payout.onWebServiceActionComplete("Service unavailable", GlobalVariables.PAYOUT);
        assertEquals("$49.75", text(page, R.id.tv_payout_amount));

        wallet.pager.setCurrentItem(0, false);
        idle();
        assertEquals(View.VISIBLE, EarnCreditsFragment.creditRefresh.getVisibility());
    }

    @Test
    public void payoutPageIsFilledAgainWhenTheWalletIsRecreated() {
        loggedInAsAnn();
        payoutPage(openWallet());
        // wallets.get(0) is the controller that openWallet recorded. recreate() replaces the
        // activity, so the page found afterwards is a new instance that must ask the backend
        // again.
        wallets.get(0).recreate();
        idle();
        View page = payoutPage(wallets.get(0).get()).getView();
        assertEquals("$49.75", text(page, R.id.tv_payout_amount));
        assertEquals("120", text(page, R.id.credit_wallet));
    }

    @Test
    public void payoutPageWithoutNetworkSaysSoAndCallsNothing() {
        loggedInAsAnn();
        ActivityMainWallet wallet = openWallet();
        // With no active network reported, the page must show the no-internet toast and leave the
        // amount empty.
        shadowOf((ConnectivityManager) context.getSystemService(ActivityMainWallet.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        View page = payoutPage(wallet).getView();
        assertEquals(context.getString(R.string.error_no_internet), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(page, R.id.tv_payout_amount));
    }
}
