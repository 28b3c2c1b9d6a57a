/*
 * The main wallet screen: a header with the stored credit total above a four-page pager of earn
 * credits, completed offers, invite friends and payout. switchContent places a fragment over the
 * pager, and back takes it off again. initCountryFlagIcon shows the stored country as a flag.
 * prefs and the header view are public static and refer to the most recently created wallet
 * screen.
 */
package com.torbezo;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.ralsavia.PreferenceConnector;
import com.torbezo.fragments.CompletedOffersFragment;
import com.torbezo.fragments.EarnCreditsFragment;
import com.torbezo.fragments.InviteFriendsFragment;
import com.torbezo.fragments.PayOutFragment;

public class ActivityMainWallet extends FragmentActivity {
    public static SharedPreferences prefs;
    public static TextView navigationTotalCreditTextView;
    public ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so it is already there when super.onCreate restores any
        // fragments.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_wallet);
        navigationTotalCreditTextView = (TextView) findViewById(R.id.nav_total_credit);
        // Shows 0 when no points have been stored yet.
        navigationTotalCreditTextView.setText("Total Credits: " + PreferenceConnector.readInteger(this, "walletpoin", 0));
        pager = (ViewPager) findViewById(R.id.pager);
        // Payout sits two pages away from earn credits: it hides the refresh icon that only
        // earn credits' onResume shows again.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new EarnCreditsFragment();
                    case 1:
                        return new CompletedOffersFragment();
                    case 2:
                        return new InviteFriendsFragment();
                    default:
                        // getCount limits positions to 0 to 3, so only position 3 reaches this
                        // branch.
                        return new PayOutFragment();
                }
            }

            @Override
            public int getCount() {
                return 4;
            }
        });
    }

    /** Shows the fragment over the pager, on the back stack under the tag. */
    public void switchContent(Fragment fragment, String tag) {
        // replace removes any fragment already in content_frame. Back pops this transaction and
        // brings the earlier one back.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment, tag)
                .addToBackStack(tag).commit();
    }

    /** Shows the stored country's flag, its two regional-indicator letters, in the view's country_flag. */
    public void initCountryFlagIcon(View view) {
        // Example: stored "fr" becomes "FR". F is 5 after A, giving 0x1F1E6 + 5 = 0x1F1EB, and R
        // is 17 after A, giving 0x1F1F7.
        String code = PreferenceConnector.readString(this, "countrycode", "").toUpperCase();
        TextView flag = (TextView) view.findViewById(R.id.country_flag);
        // Only a two-character code is drawn; an empty or longer code leaves the view as it is.
        if (flag != null && code.length() == 2) {
            // Each regional-indicator letter lies above U+FFFF, so toChars gives a surrogate pair
            // for it.
            flag.setText(new String(Character.toChars(0x1F1E6 + code.charAt(0) - 'A'))
                    + new String(Character.toChars(0x1F1E6 + code.charAt(1) - 'A')));
        }
    }
}
