/*
 * Exercises each entry of the wallet's earn-credits list against the backend. Every test starts
 * logged in as Ann, with 120 points and an open wallet. tap() finds an offer by its tag in the
 * list, clicks it and idles, so any request the click sends is answered. Results are read from the
 * stored wallet points, toasts, started intents, log lines and the fragments that the clicks add,
 * looked up by their tags. Offer walls and ad SDKs are checked only through what they receive, the
 * wallet id, or through their reward callbacks, which the tests call directly.
 */
package com.torbezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.adscendmedia.sdk.ui.OffersActivity;
import com.model.EarnCreditModel;
import com.nativex.monetization.business.reward.Reward;
import com.nativex.monetization.communication.RedeemRewardData;
import com.ralsavia.PreferenceConnector;
import com.torbezo.fragments.EarnCreditsFragment;
import com.torbezo.fragments.InviteFriendsFragment;

import net.adxmi.android.os.EarnPointsOrderInfo;
import net.adxmi.android.os.EarnPointsOrderList;
import net.adxmi.android.os.PointsManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class OffersTest extends WalletTestCase {
    /**
     * Replaced whenever a test opens a new wallet; every wallet opened stays in the base class
     * list and is torn down after the test.
     */
    private ActivityMainWallet wallet;

    @Before
    public void openWalletAsAnn() {
        loggedInAsAnn();
        wallet = openWallet();
    }

    /**
     * Tags in list order, read from the adapter's EarnCreditModel items rather than from the
     * views.
     */
    private List<String> offerTags() {
        ListView list = (ListView) wallet.findViewById(R.id.listearncredit);
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            tags.add(((EarnCreditModel) list.getAdapter().getItem(i)).getTag());
        }
        return tags;
    }

    /**
     * The tag must be listed, because indexOf gives -1 otherwise and the click reaches no row.
     * Idling after the click lets any requests it starts be answered and any fragments it adds be
     * attached.
     */
    private void tap(String tag) {
        ListView list = (ListView) wallet.findViewById(R.id.listearncredit);
        int position = offerTags().indexOf(tag);
        list.performItemClick(list.getChildAt(position), position, position);
        idle();
    }

    private Fragment shown(String tag) {
        return wallet.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Reads the stored points, not the screen; gives 0 if nothing was stored.
     */
    private int walletPoints() {
        return PreferenceConnector.readInteger(context, "walletpoin", 0);
    }

    @Test
    public void listsTwelveOffersAndHidesTheUsedCodeOffer() {
        // Twelve offers are listed while the invite code is unused. The second shows 20 Credits,
        // the same value that loggedInAsAnn stores as invitefriendreward.
        assertEquals(List.of("InstallApps", "InputCode", "InviteFriends", "DailyReward", "PS", "SS", "AR", "AM", "CL", "SR", "UT", "CB"), offerTags());
        ListView list = (ListView) wallet.findViewById(R.id.listearncredit);
        assertEquals("20 Credits", ((EarnCreditModel) list.getAdapter().getItem(1)).getCredits());

        // Once the code is marked as used, a freshly opened wallet leaves that offer out and
        // eleven remain.
        PreferenceConnector.writeBoolean(context, "inputinvitecodecompleted", true);
        wallet = openWallet();
        assertEquals(11, offerTags().size());
        assertFalse(offerTags().contains("InputCode"));
    }

    @Test
    public void installAppsListsOpensAndPaysAnInstalledApp() {
        tap("InstallApps");
        // Robolectric records the started activity but does not launch it, so the test builds
        // InstallApps itself below.
        assertEquals(InstallApps.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());

        ActivityController<InstallApps> controller = Robolectric.buildActivity(InstallApps.class).setup();
        idle();
        InstallApps installApps = controller.get();
        // The list is the only view set as the activity's content.
        ListView list = (ListView) ((ViewGroup) installApps.findViewById(android.R.id.content)).getChildAt(0);
        // Built from the backend's app list, which leaves out each app's link; the link is fetched
        // only when the row is clicked.
        assertEquals("Puzzle Quest\n25 Credits", list.getAdapter().getItem(0));
        list.performItemClick(null, 0, 0);
        idle();
        Intent store = shadowOf(installApps).getNextStartedActivity();
        assertEquals("market://details?id=com.example.puzzle", store.getDataString());

        // Installing the package in the shadow package manager and then cycling pause and resume
        // makes the screen see the app as installed and pay for it: 120 plus 25 gives 145.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.puzzle";
        shadowOf(context.getPackageManager()).installPackage(installed);
        controller.pause().resume();
        idle();
        assertEquals(145, walletPoints());
        assertEquals("Total Credits: 145", ShadowToast.getTextOfLatestToast());
        // The backend records each install report that carries a campaign id; exactly one must
        // arrive, and it must be for C11.
        assertEquals(1, backend.installs().length());
        assertEquals("C11", backend.installs().optJSONObject(0).optString("campaignid"));
    }

    @Test
    public void invitationCodeIsCheckedAndPaysOnce() {
        tap("InputCode");
        Fragment code = shown("InputInvitationCodeFragment");
        TextView field = (TextView) code.getView().findViewById(R.id.invite_code);
        // An empty code is refused before any request: the toast is already there without idling.
        code.getView().findViewById(R.id.submit).performClick();
        assertEquals(context.getString(R.string.error_empty_invite_code), ShadowToast.getTextOfLatestToast());

        // Ann's own wallet id: the backend rejects an invite code that names the user who enters
        // it.
        field.setText("WAL1001");
        code.getView().findViewById(R.id.submit).performClick();
        idle();
        assertEquals("This invite ID is not valid", ShadowToast.getTextOfLatestToast());
        assertFalse(PreferenceConnector.readBoolean(context, "inputinvitecodecompleted", false));

        // Bob's wallet id is accepted. The backend pays both the user entering it and the invited
        // friend, and Ann's 120 becomes 130, both stored and shown.
        field.setText("WAL1002");
        code.getView().findViewById(R.id.submit).performClick();
        idle();
        assertEquals("Invite ID accepted", ShadowToast.getTextOfLatestToast());
        assertTrue(PreferenceConnector.readBoolean(context, "inputinvitecodecompleted", false));
        assertEquals(130, walletPoints());
        assertEquals("130", ((TextView) wallet.findViewById(R.id.credit_wallet)).getText().toString());
    }

    @Test
    public void invitePageSharesTheInviteText() {
        // The share text is read from preferences, so it must be stored before the page opens.
        PreferenceConnector.writeString(context, "sharetext", "Join me");
        tap("InviteFriends");
        // This offer switches the pager to its third page instead of adding a fragment.
        assertEquals(2, wallet.pager.getCurrentItem());
        Fragment invite = wallet.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InviteFriendsFragment).findFirst().get();
        assertEquals("WAL1001", ((TextView) invite.getView().findViewById(R.id.invite_id)).getText().toString());
        invite.getView().findViewById(R.id.share).performClick();
        Intent share = shadowOf(wallet).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Join me", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void dailyRewardPaysOnceADay() {
        tap("DailyReward");
        Fragment daily = shown("DailyRewardFragment");
        // The reward shown is the dailyrewardpoints value stored at login.
        assertEquals("5 Credits", ((TextView) daily.getView().findViewById(R.id.daily_points)).getText().toString());
        daily.getView().findViewById(R.id.checkin).performClick();
        idle();
        assertEquals(125, walletPoints());
        // The backend keeps a check-in date for each user, so a second check-in on the same day is
        // refused with its message and pays nothing.
        daily.getView().findViewById(R.id.checkin).performClick();
        idle();
        assertEquals("You have already checked in today. Come back tomorrow!", ShadowToast.getTextOfLatestToast());
        assertEquals(125, walletPoints());
    }

    /**
     * ShadowLog keeps the app's Log calls, so offer walls that only log can be checked by tag and
     * text.
     */
    private boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(text));
    }

    @Test
    public void offerWallsGetTheWalletId() {
        for (String tag : List.of("PS", "SS", "SR")) {
            tap(tag);
        }
        assertTrue(logged("PersonaSdk", "for WAL1001"));
        assertTrue(logged("Supersonic", "for WAL1001"));
        assertTrue(logged("SuperRewards", "for WAL1001"));

        // This wall is an activity, and the wallet id travels as its subId1 extra.
        tap("AM");
        Intent offers = shadowOf(wallet).getNextStartedActivity();
        assertEquals(OffersActivity.class.getName(), offers.getComponent().getClassName());
        assertEquals("WAL1001", offers.getStringExtra("subId1"));

        for (String tag : List.of("AR", "CL")) {
            tap(tag);
            // Both offers show a WebView page under the same fragment tag, which is looked up
            // again after each tap; the wallet id must end the URL.
            WebView page = (WebView) shown("FragEARNCREDIT").getView();
            assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("WAL1001"));
        }
    }

    @Test
    public void videosPayOneCreditFiveTimesADay() {
        // Five video taps, four of one kind and one of the other, leave 124 stored. A sixth tap is
        // refused with the daily maximum message and pays nothing.
        for (int i = 0; i < 4; i++) {
            tap("UT");
        }
        tap("CB");
        assertEquals(124, walletPoints());
        tap("UT");
        assertEquals(context.getString(R.string.video_watched_maximum_times), ShadowToast.getTextOfLatestToast());
        assertEquals(124, walletPoints());

        // videos watched in the morning keep the limit in the afternoon of the same day
        TimeZone zone = TimeZone.getDefault();
        try {
            // Picks a whole-hour offset, from -12 to 11, that puts local time at about 18:00. For
            // example, at 03:xx UTC floorMod(27, 24) is 3, so the offset is -9 and local time is
            // 18:xx on the previous day. Twelve hours earlier is then 06:xx on the same local
            // date.
            int offset = Math.floorMod(18 - ZonedDateTime.now(ZoneOffset.UTC).getHour() + 12, 24) - 12;
            TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)));
            long morning = System.currentTimeMillis() - 12 * 60 * 60 * 1000L;
            // Stores that morning as the last video time; a newly opened wallet must read it and
            // still refuse the video.
            ActivityMainWallet.prefs.edit().putLong("BUTTON_CLICKED", morning).commit();
            wallet = openWallet();
            tap("UT");
            assertEquals(124, walletPoints());
        } finally {
            // The default time zone is shared by the whole JVM, so it is restored even when an
            // assertion fails.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void adRewardsReachTheWallet() {
        // The first fragment is the earn page, which handles the ad SDK's redeem callback.
        EarnCreditsFragment earn = (EarnCreditsFragment) wallet.getSupportFragmentManager().getFragments().get(0);
        // The two rewards' last arguments, 2 and 3, add up to the 5 that takes 120 to 125.
        earn.onRedeem(new RedeemRewardData(new Reward("coins", "1", 2), new Reward("coins", "2", 3)));
        idle();
        assertEquals(125, walletPoints());

        EarnPointsOrderList orders = new EarnPointsOrderList();
        orders.add(new EarnPointsOrderInfo(4));
        // An order of 4 points from the other SDK takes the total to 129, which the wallet's
        // credit view must also show.
        PointsManager.getInstance(context).pointsEarned(context, orders);
        idle();
        assertEquals(129, walletPoints());
        assertEquals("129", ((TextView) wallet.findViewById(R.id.credit_wallet)).getText().toString());
    }
}
