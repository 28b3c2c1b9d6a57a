package com.torbezo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.ralsavia.PreferenceConnector;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** Each test gets a fresh backend stand-in, reached through the JVM's proxy setting as the app's HTTP calls go. */
@RunWith(RobolectricTestRunner.class)
public abstract class WalletTestCase {
    protected Backend backend;
    protected final List<ActivityController<ActivityMainWallet>> wallets = new ArrayList<>();
    protected Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        backend = new Backend(0, "stubs/backend/data.json");
        System.setProperty("http.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
        System.setProperty("http.proxyPort", String.valueOf(backend.port()));
        // background work runs at once; its result waits on the main looper as on a device
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopBackend() {
        // a wallet left running would keep its SDK listeners registered into the next test
        for (ActivityController<ActivityMainWallet> wallet : wallets) {
            wallet.pause().stop().destroy();
        }
        backend.stop();
    }

    protected ActivityMainWallet openWallet() {
        ActivityController<ActivityMainWallet> wallet = Robolectric.buildActivity(ActivityMainWallet.class).setup();
        wallets.add(wallet);
        idle();
        return wallet.get();
    }

    /** Stores what a login of the data file's first user stores. */
    protected void loggedInAsAnn() {
        PreferenceConnector.writeString(context, "walletid", "WAL1001");
        PreferenceConnector.writeString(context, "username", "ann@example.com");
        PreferenceConnector.writeString(context, "password", "annpass");
        PreferenceConnector.writeInteger(context, "walletpoin", 120);
        PreferenceConnector.writeString(context, "invitefriendreward", "20");
        PreferenceConnector.writeString(context, "dailyrewardpoints", "5");
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
