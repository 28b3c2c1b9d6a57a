/*
 * Shows the list of ways to earn credits, opens the chosen offerwall or rewarded video, and
 * reports earned points to the server. onCreateView and onViewCreated build the list from
 * index-aligned arrays and start each ad library once, guarded by mAlreadyLoaded; taps go through
 * loadListView's click listener either to local screens or to initOffer. Completion callbacks from
 * Heyzap, RevMob, ADXMI, AdColony, NativeX, Vungle, AppLovin and Unity call upDatePoints, which
 * posts to the updatePoints service, and onWebServiceActionComplete writes the returned balance
 * into the walletpoin preference and the static wallet TextView. The refresh icon instead re-runs
 * login_authentication and stores the returned profile, while the lifecycle methods pause, resume
 * and register the libraries in step with the fragment.
 */
package com.torbezo.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.adapter.AdapterEarnCredits;
import com.adscendmedia.sdk.ui.OffersActivity;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;
import com.archiveinfotech.crashreport.Utils;
import com.chartboost.sdk.Chartboost;
import com.ralsavia.GlobalData;
import com.ralsavia.PreferenceConnector;
import com.ralsavia.WebServiceListener;
import com.ralsavia.WebServiceWithoutDialog;
import com.torbezo.ActivityLogin;
import com.torbezo.ActivityMainWallet;
import com.torbezo.CPLeadCreditScreen;
import com.torbezo.InstallApps;
import com.torbezo.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.helper.MyUtils;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.VideoAd;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.model.EarnCreditModel;
import com.nativex.monetization.MonetizationManager;
import com.nativex.monetization.business.reward.Reward;
import com.nativex.monetization.communication.RedeemRewardData;
import com.nativex.monetization.enums.AdEvent;
import com.nativex.monetization.enums.NativeXAdPlacement;
import com.nativex.monetization.listeners.OnAdEventV2;
import com.nativex.monetization.listeners.RewardListener;
import com.nativex.monetization.listeners.SessionListener;
import com.nativex.monetization.mraid.AdInfo;
import com.playerize.superrewards.SuperRewards;
import com.pollfish.constants.Position;
import com.pollfish.main.PollFish;
import com.revmob.RevMob;
import com.revmob.RevMobAdsListener;
import com.revmob.ads.interstitial.RevMobFullscreen;
import com.supersonic.adapters.supersonicads.SupersonicConfig;
import com.supersonic.mediationsdk.sdk.Supersonic;
import com.supersonic.mediationsdk.sdk.SupersonicFactory;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJEarnedCurrencyListener;
import com.tapjoy.TJError;
import com.tapjoy.TJGetCurrencyBalanceListener;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJViewListener;
import com.tapjoy.Tapjoy;
import com.tapjoy.TapjoyLog;
import com.trialpay.android.Trialpay;
import com.trialpay.android.TrialpayEvent;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;
import com.vungle.publisher.AdConfig;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import ly.persona.sdk.PersonaSdk;

import net.adxmi.android.interstitial.Interstitial;
import net.adxmi.android.os.EarnPointsOrderInfo;
import net.adxmi.android.os.EarnPointsOrderList;
import net.adxmi.android.os.OffersManager;
import net.adxmi.android.os.PointsEarnNotify;
import net.adxmi.android.os.PointsManager;

import org.json.JSONException;
import org.json.JSONObject;

public class EarnCreditsFragment extends Fragment implements WebServiceListener, AdColonyAdAvailabilityListener, OnAdEventV2, SessionListener, RewardListener, PointsEarnNotify, AppLovinAdDisplayListener, IUnityAdsListener {
    /**
     * Log tag for the Tapjoy view and placement callbacks, the currency balance log and the
     * connect failure message.
     */
    public static final String TAG = "TapjoyEasyApp";
    private static final String CATEGORY_OFFERWALL = "Offerwall";
    /**
     * Static so the click listener and onResume can reach it; it is assigned in the first
     * onViewCreated, and onResume relies on that call having already run.
     */
    public static ImageView creditRefresh;
    /**
     * Static so onUpdateView and updateCredits can refresh the balance from any context;
     * updateCredits dereferences it directly, so it must only be called after onViewCreated has
     * assigned it.
     */
    private static TextView creditWallet;
    /**
     * Count of Chartboost and Unity video taps, shared by all instances because it is static;
     * checkPrefs resets it to 0 when a new calendar day has started since the last saved tap, and
     * initOffer blocks further videos once the stored count passes 4.
     */
    private static int countVideo = 0;

    AppLovinInterstitialAdDialog adDialog;
    private View rootView = null;
    private ListView listEarnCredit;
    private Context context;
    private GlobalData gd;
    private Animation rotate;
    /**
     * Set on the first onViewCreated so the view lookups, the list and the ad library setup run
     * only once per fragment instance, even when the view is created again.
     */
    public boolean mAlreadyLoaded = false;
    /**
     * Running total rebuilt from zero on each onRedeem call before it is sent as NativeX points.
     */
    int totalRewardAmount = 0;
    /// RevMob
    private RevMobFullscreen video;
    TrialpayEvent tpButtonClickEvent;

    private TJPlacement offerwallPlacement;
    private Supersonic mMediationAgent;

    private String mUserId, mAppKey;

    private String[] strCreditOfferName, strCreditOfferCredits;


    /**
     * Reads the stored balance and shows it; does nothing when the context is null or no view has
     * yet assigned creditWallet. Called after an updatePoints reply has stored a new balance.
     */
    public static void onUpdateView(Context context) {

        if (context != null && creditWallet != null) {
            creditWallet.setText("" + PreferenceConnector.readInteger(context, "walletpoin", 0));
        }
    }

    /**
     * Same as onUpdateView without the null checks; onWebServiceActionComplete calls it after a
     * successful login_authentication reply, when the view exists.
     */
    public static void updateCredits(Context context) {
        creditWallet.setText("" + PreferenceConnector.readInteger(context, "walletpoin", 0));
    }


    /**
     * Icons for the offer rows; index i must match strCreditOfferName, strCreditOfferDetail,
     * strCreditOfferCredits and offerTags at the same i, because loadListView reads all five
     * arrays with one index. The ic_input_code icon also marks the invite code row that
     * loadListView drops once the code was entered.
     */
    private Integer[] intCreditOfferImage = {R.drawable.ic_offerwall_vip,
            R.drawable.ic_input_code, R.drawable.ic_invite_friends,
            R.drawable.ic_daily_reward,
            R.drawable.ic_offerwall_personaly,
            R.drawable.ic_offerwall_ironsource,
            R.drawable.ic_offerwall_adgate,
            R.drawable.ic_offerwall_adscendmedia,
            R.drawable.ic_offerwall_cpalead,
            R.drawable.ic_offerwall_superrewards,
            R.drawable.ic_offerwall_unity,
            R.drawable.ic_offerwall_chartboost,

    };

    /**
     * Subtitle for each row, in the same order as offerTags.
     */
    private String[] strCreditOfferDetail = {
            "Instant rewards, 100% Guaranteed!",
            "Input Your Friend’s Invite ID to Earn Credits.\nYou Can Only Do This Once.",
            "Invite an Unlimited Number of Friends to\nMoney Maker to Earn Credits",
            "Get Your Daily Login Bonus!\nCollect Credits Every Day\n",
            "Try Apps for at least 3 minutes",
            "Try Apps for at least 3 minutes",
            "Try Apps for at Least 3 Minutes",
            "Try Apps for at Least 3 Minutes",
            "Try Apps for at Least 3 Minutes",
            "Try Apps for at Least 3 Minutes ",
            "Watch video To Get 1 credits. Install the app if you like it!",
            "Watch video To Get 1 credits. Install the app if you like it!"
    };


    /**
     * Rows actually shown; filled by loadListView and passed to the adapter, so a skipped row
     * makes it shorter than the arrays.
     */
    private List<EarnCreditModel> listEarnCredits = new ArrayList<EarnCreditModel>();

    private AdView mAdView;


    /**
     * Set by createSessionCompleted; OnButtonMultiofferClick only shows a NativeX ad while it is
     * true.
     */
    private Boolean _canShowAds = false;
    /**
     * Created in setUpAdColony; button_text_runnable is posted through this handler when AdColony
     * reports an ad available.
     */
    Handler button_text_handler;
    Runnable button_text_runnable;

    InterstitialAd mInterstitialAd;

    //vungle
    final VunglePub vunglePub = VunglePub.getInstance();
    /**
     * Set to true only by button_text_runnable; startAdColony plays an ad only when it is true and
     * otherwise shows a wait toast. Nothing in this class sets it back to false.
     */
    boolean AdColonyAdSLoaded = false;
    String mAdColonyAppId, mAdColonyZoneId;

    /**
     * Row tags read by the click listener: the first four open local screens or the pager, the
     * remaining two-letter codes are passed to initOffer.
     */
    private String[] offerTags = {"InstallApps", "InputCode", "InviteFriends",
            "DailyReward", "PS", "SS", "AR", "AM", "CL", "SR", "UT", "CB"};
    /**
     * 1 lets the Chartboost and Unity rows play a video, 0 shows the maximum-reached toast
     * instead; set by checkPrefs and by the counter check in initOffer.
     */
    private int dailyRewardActive = 0;
    /**
     * Loaded from prefs under FIRST_TIME with default true; saveClickedTime stores false after the
     * first video tap.
     */
    private boolean firstTimeUsed = false;
    private String firstTimeUsedKey = "FIRST_TIME", buttonClickedKey = "BUTTON_CLICKED";
    /**
     * Millisecond time of the last Chartboost or Unity tap, read from prefs under BUTTON_CLICKED;
     * 0 means nothing was stored.
     */
    private long savedDate = 0;
    // rewardedVideo
    private RevMob revmob;


    public EarnCreditsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Inflate the layout for this fragment
        if (rootView == null) {
            // rootView is kept across calls, so a later onCreateView returns the same inflated
            // view rather than a new one.
            rootView = inflater.inflate(R.layout.fragment_earn_credits, container, false);
        }
        // Both values come from the activity's static prefs, which must exist before this fragment
        // builds its view; checkPrefs then derives dailyRewardActive from them.
        savedDate = ActivityMainWallet.prefs.getLong(buttonClickedKey, 0);
        firstTimeUsed = ActivityMainWallet.prefs.getBoolean(firstTimeUsedKey, true);
        checkPrefs();

        // Unity Ads
        UnityAds.init(getActivity(), getString(R.string.unity_ads_id), this);
        // The debug and test flags are string resources parsed as booleans; any text other than
        // true, ignoring case, gives false.
        UnityAds.setDebugMode(Boolean.parseBoolean(getString(R.string.unity_ads_debug_mode)));
        UnityAds.setTestMode(Boolean.parseBoolean(getString(R.string.unity_ads_test_mode)));

        new PollFish.ParamsBuilder("YOUR_POLLFISH_API_KEY")
                .indicatorPosition(Position.MIDDLE_RIGHT)
                .build();

        // Applovin
        adDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(getActivity()), getActivity());
        // With this fragment as display listener, adDisplayed reports a point each time an
        // AppLovin interstitial appears.
        adDialog.setAdDisplayListener(this);

        // RevMob
        revmob = RevMob.startWithListener(getActivity(), new RevMobAdsListener() {
            @Override
            public void onRevMobSessionIsStarted() {
                // The RevMob video is created only once the session has started, so until then the
                // RM offer finds video null and shows a not-ready toast.
                createVideo();
            }

            @Override
            public void onRevMobVideoLoaded() {
            }

            @Override
            public void onRevMobSessionNotStarted(String message) {
                super.onRevMobSessionNotStarted(message);
            }

            @Override
            public void onRevMobAdNotReceived(String message) {
                super.onRevMobAdNotReceived(message);
            }
        });
        // Font change
        Utils.setFontAllView((ViewGroup) rootView);
        // HeyZap Setup
        VideoAd.setOnStatusListener(new HeyzapAds.OnStatusListener() {

            @Override
            public void onShow(String tag) {
                // After a Heyzap video is shown another is fetched, so the next tap can find one
                // available, and one point is reported for the shown video.
                VideoAd.fetch();
                upDatePoints("1", "Heyzap");
            }

            @Override
            public void onHide(String tag) {
            }

            @Override
            public void onFailedToFetch(String tag) {
            }

            @Override
            public void onClick(String tag) {
            }

            @Override
            public void onAvailable(String tag) {
            }

            @Override
            public void onFailedToShow(String tag) {
            }

            @Override
            public void onAudioStarted() {
            }

            @Override
            public void onAudioFinished() {
            }
        });
        return rootView;
    }

    /**
     * Decides whether video offers are allowed today by comparing the calendar day of the last
     * saved tap with today.
     */
    private void checkPrefs() {
        if (!firstTimeUsed) {
            if (savedDate > 0) {
                // Both calendars are moved to 01:01:01.001 on their own date, so only the day
                // takes part in the comparison.
                Calendar currentCal = Calendar.getInstance();
                currentCal.set(Calendar.MINUTE, 1);
                currentCal.set(Calendar.HOUR_OF_DAY, 1);
                currentCal.set(Calendar.SECOND, 1);
                currentCal.set(Calendar.MILLISECOND, 1);
                Calendar savedCal = Calendar.getInstance();
                savedCal.setTimeInMillis(savedDate);
                savedCal.set(Calendar.MINUTE, 1);
                savedCal.set(Calendar.HOUR_OF_DAY, 1);
                savedCal.set(Calendar.SECOND, 1);
                savedCal.set(Calendar.MILLISECOND, 1);

                // Example: a tap saved at 23:50 on the 4th and now 00:10 on the 5th normalize to
                // the 4th and the 5th at 01:01:01.001, so the later date enables videos and resets
                // countVideo; a tap saved earlier today gives equal times and disables them. If
                // the saved day is later than today neither branch runs and dailyRewardActive
                // keeps its value.
                if (currentCal.getTime().after(savedCal.getTime())) {
                    dailyRewardActive = 1;
                    countVideo = 0;

                } else if (currentCal.getTime().equals(savedCal.getTime())) {
                    dailyRewardActive = 0;
                }
            }
        } else {
            // A first run always allows videos, whatever savedDate holds.
            dailyRewardActive = 1;
        }


    }

    /**
     * Runs on every Chartboost or Unity tap before the limit check, so the stored day becomes
     * today; a later checkPrefs on the same day then finds equal dates and sets dailyRewardActive
     * to 0. commit writes synchronously.
     */
    private void saveClickedTime() {
        SharedPreferences.Editor mEditor = ActivityMainWallet.prefs.edit();
        Calendar cal = Calendar.getInstance();
        long millis = cal.getTimeInMillis();
        mEditor.putLong(buttonClickedKey, millis);
        mEditor.putBoolean(firstTimeUsedKey, false);
        mEditor.commit();
    }

    private void createVideo() {
        // Replaces the video field with a new RevMob video whose finish callback reports one
        // point.
        video = revmob.createVideo(getActivity(), new RevMobAdsListener() {

            @Override
            public void onRevMobVideoFinished() {
                super.onRevMobVideoFinished();
                upDatePoints("1", "Revmob");
            }

            @Override
            public void onRevMobAdDismissed() {
            }


            @Override
            public void onRevMobAdNotReceived(String message) {
                super.onRevMobAdNotReceived(message);
            }

            @Override
            public void onRevMobEulaWasRejected() {
                super.onRevMobEulaWasRejected();
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the first call on this instance does the setup below; later calls skip straight to
        // the flag icon and balance refresh.
        if (!mAlreadyLoaded) {
            mAlreadyLoaded = true;
            // context, rootView and gd are captured here and used by every later method, so
            // upDatePoints, refreshPoints and the list all depend on this block having run.
            context = getActivity();
            rootView = getView();
            gd = new GlobalData(context);

            mAdColonyAppId = getResources().getString(R.string.api_ad_colony_app_id);
            mAdColonyZoneId = getResources().getString(R.string.api_ad_colony_zone_id);

            strCreditOfferName = new String[]{
                    getResources().getString(R.string.offer_install_apps),
                    getResources().getString(R.string.offer_input_invitation_code),
                    getResources().getString(R.string.offer_invite_friends),
                    getResources().getString(R.string.offer_daily_reward),
                    getResources().getString(R.string.offer_persona),
                    getResources().getString(R.string.offer_super_sonic),
                    getResources().getString(R.string.offer_adgate_rewards),
                    getResources().getString(R.string.offer_ascend_media),
                    getResources().getString(R.string.offer_cpalead),
                    getResources().getString(R.string.offer_super_rewards),
                    getResources().getString(R.string.offer_unity),
                    getResources().getString(R.string.offer_chartboost),
            };

            // Only rows 1 to 3 show an amount: rows 1 and 2 both use the invitefriendreward value
            // and row 3 the dailyrewardpoints value, each followed by Credits; an unset preference
            // gives just " Credits".
            strCreditOfferCredits = new String[strCreditOfferName.length];
            for (int i = 0; i < strCreditOfferName.length; i++) {

                if (i == 0) {
                    strCreditOfferCredits[i] = "";
                }

                else if (i == 1) {
                    strCreditOfferCredits[i] = PreferenceConnector.readString(getActivity(), "invitefriendreward", "") + " Credits";
                } else if (i == 2) {
                    strCreditOfferCredits[i] = PreferenceConnector.readString(getActivity(), "invitefriendreward", "") + " Credits";
                } else if (i == 3) {
                    strCreditOfferCredits[i] = PreferenceConnector.readString(getActivity(), "dailyrewardpoints", "") + " Credits";
                } else {
                    strCreditOfferCredits[i] = "";
                }
            }
            mAdView = (AdView) rootView.findViewById(R.id.adView);
            listEarnCredit = (ListView) rootView.findViewById(R.id.listearncredit);
            creditWallet = (TextView) rootView.findViewById(R.id.credit_wallet);
            creditRefresh = (ImageView) rootView.findViewById(R.id.credit_refresh);
            creditRefresh.setVisibility(View.VISIBLE);
            rotate = AnimationUtils.loadAnimation(context, R.anim.rotate);
            // The rotation starts 10 ms later via postDelayed, while refreshPoints sends its login
            // request at once.
            creditRefresh.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    creditRefresh.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            creditRefresh.startAnimation(rotate);
                        }
                    }, 10);
                    refreshPoints();
                }
            });

            // Advertisement configuration
            if (getActivity().getString(R.string.ads_on_off).equals("true")) {

                // The banner and interstitial load only when the ads_on_off string is exactly
                // true; otherwise the banner is hidden and mInterstitialAd stays null.
                mAdView.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder().build();

                // Start loading the ad in the background.
                mAdView.loadAd(adRequest);

                // Create the InterstitialAd and set it up.
                mInterstitialAd = new InterstitialAd(context);
                mInterstitialAd.setAdUnitId(context.getResources().getString(
                        R.string.interstitial_full_screen));

                // Create ad request.
                AdRequest adRequest2 = new AdRequest.Builder().build();

                // Begin loading your interstitial.
                mInterstitialAd.loadAd(adRequest2);
                // The listener shows the interstitial as soon as it finishes loading, so it
                // appears without any tap.
                mInterstitialAd.setAdListener(new AdListener() {

                    @Override
                    public void onAdLoaded() {
                        showInterstitial();
                    }
                });
            } else {
                mAdView.setVisibility(View.GONE);

            }

            // These run once; setUpPersonaSdk, trialPay and setUpSuperSonic pass the walletid
            // stored at this moment, and Tapjoy reads it later in onConnectSuccess.
            setupADXMI();
            loadListView();
            setUpPersonaSdk();
            trialPay();
            setUpSuperSonic();
            connectToTapjoy();
            setUpVungle();
            setUpAdColony();

        }
        ((ActivityMainWallet) getActivity()).initCountryFlagIcon(rootView);
        // Runs on every view creation; context is null only until the guarded block has run once,
        // so the balance is shown from the first call onward.
        if (context != null)
            creditWallet.setText("" + PreferenceConnector.readInteger(context, "walletpoin", 0));

    }

    /**
     * Called from onAdLoaded; isLoaded keeps show from running before the ad is ready.
     */
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Builds rows from the five parallel arrays, binds the adapter and routes taps by tag. It
     * appends to listEarnCredits without clearing it, which matches its single call under the
     * mAlreadyLoaded guard.
     */
    public void loadListView() {

        for (int i = 0; i < strCreditOfferName.length; i++) {
            EarnCreditModel model = new EarnCreditModel(strCreditOfferName[i], strCreditOfferDetail[i], strCreditOfferCredits[i], intCreditOfferImage[i], false);
            model.setTag(offerTags[i]);
            // The invite code row is recognised by its icon, not its tag, and is left out once the
            // inputinvitecodecompleted preference is true.
            if (!(model.getImage() == R.drawable.ic_input_code && PreferenceConnector.readBoolean(context, "inputinvitecodecompleted", false))) {
                listEarnCredits.add(model);
            }

        }
        AdapterEarnCredits offerListAdapter = new AdapterEarnCredits(this, context, listEarnCredits);
        listEarnCredit.setAdapter(offerListAdapter);
        listEarnCredit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The model is taken from the adapter rather than the arrays because a skipped row
                // shifts positions.
                AdapterEarnCredits adapter = (AdapterEarnCredits) parent.getAdapter();
                EarnCreditModel model = adapter.getItem(position);
                switch (model.getTag()) {

                    case "InputCode":
                        switchFragment(new InputInvitationCodeFragment(), "InputInvitationCodeFragment");
                        break;
                    // Switches the host pager to page 2; the cast requires the host to be
                    // ActivityMainWallet.
                    case "InviteFriends":
                        ((ActivityMainWallet) context).pager.setCurrentItem(2);
                        break;
                    case "DailyReward":
                        switchFragment(new DailyRewardFragment(), "DailyRewardFragment");
                        break;
                    case "InstallApps":
                        Intent intent = new Intent(getActivity(), InstallApps.class);
                        startActivity(intent);
                        break;
                    default:
                        // Tags from this list that reach initOffer are PS, SS, AR, AM, CL, SR, UT
                        // and CB.
                        initOffer (model.getTag());
                        break;
                }
            }
        });


    }

    /**
     * Opens the offer for a code; a code with no case does nothing. Most branches also send an
     * Offerwall analytics event named for the library.
     */
    private void initOffer (String offerName) {
        switch (offerName) {
            case "ADXMI":
                OffersManager.getInstance(context).showOffersWall();
                MyUtils.sendEventToGoogleAnalytics(getActivity().getApplication(), "Offerwall", "ADXMI");
                break;
            case "TJ":
                callShowOffers();
                MyUtils.sendEventToGoogleAnalytics(getActivity().getApplication(), "Offerwall", "ADXMI");

                break;
            case "SR":
                // walletid is the user id handed to each offerwall; here a missing value falls
                // back to TapJoy, where the other branches fall back to the empty string.
                String userId = PreferenceConnector.readString(context, "walletid", "TapJoy");
                String appHash = getResources().getString(R.string.api_super_rewards_hash);

                SuperRewards sr = new SuperRewards(getResources(), getResources().getString(R.string.api_super_rewards_app_package_name));

                sr.showOffers(getActivity(), appHash, userId);
                break;
            case "AM":
                String publisherId = getResources().getString(R.string.api_ascendmedia_publisher_id);
                String adwallId = getResources().getString(R.string.api_ascendmedia_adwall_id);
                String subId1 = PreferenceConnector.readString(context, "walletid", "");
                Intent intent = OffersActivity.getIntentForOfferWall(getActivity(), publisherId, adwallId, subId1);
                startActivity(intent);
                MyUtils.sendEventToGoogleAnalytics(getActivity().getApplication(), "Offerwall", "AdscendMedia");
                break;
            case "AR":
                // AR and CL both open CPLeadCreditScreen through switchFragment with a url
                // argument; the wallet id ends the path for AR and is the subid parameter for CL.
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://wall.adgaterewards.com/YOUR_ADGATE_WALL_ID/" + PreferenceConnector.readString(context, "walletid", ""));
                Fragment fragment = new CPLeadCreditScreen();
                fragment.setArguments(bundle);
                switchFragment(fragment, "FragEARNCREDIT");
                MyUtils.sendEventToGoogleAnalytics(getActivity().getApplication(), "Offerwall", "AdGateRewards");
                break;
            case "CL":
                Bundle bundle1 = new Bundle();
                bundle1.putString("url", "https://cpalead.com/mobile/locker/?pub=" + getResources().getString(R.string.api_cpalead_publisher_id) + "&gateid=" + getResources().getString(R.string.api_cpalead_gateway_id) + "&subid=" + PreferenceConnector.readString(context, "walletid", ""));
                Fragment fragment1 = new CPLeadCreditScreen();
                fragment1.setArguments(bundle1);
                switchFragment(fragment1, "FragEARNCREDIT");
                MyUtils.sendEventToGoogleAnalytics(getActivity().getApplication(), "Offerwall", "CPALead");
                break;
            case "SS":
                // The offerwall opens only if Supersonic reports it available; otherwise the tap
                // has no visible effect.
                if (mMediationAgent.isOfferwallAvailable()) {
                    mMediationAgent.showOfferwall();
                    MyUtils.sendEventToGoogleAnalytics(getActivity().getApplication(), "Offerwall", "SuperSonic");
                }
                break;
            case "PS":
                //Put the unique user id here
                PersonaSdk.getInstance().setUserId(PreferenceConnector.readString(context, "walletid", ""));
                PersonaSdk.showOffers();
                MyUtils.sendEventToGoogleAnalytics(getActivity().getApplication(), "Offerwall", "Personaly");
                break;
            case "TP":
                // tpButtonClickEvent is created by trialPay during onViewCreated; the event fires
                // only when the availability callback reports true, and otherwise a wait toast is
                // shown.
                tpButtonClickEvent.isAvailable(new TrialpayEvent.IsAvailableCallback() {
                    @Override
                    public void isAvailableCallback(boolean isAvail) {
                        // Only fire the event once it is reported as available.
                        System.out.println("*********************************" + isAvail);
                        if (isAvail) {
                            tpButtonClickEvent.fire();
                            MyUtils.sendEventToGoogleAnalytics(getActivity().getApplication(), "Offerwall", "TrialPay");

                        } else {
                            GlobalData.showToast("Please wait", context);
                        }
                    }
                });
                break;
            case "VG":
                // A fresh incentivized, muted config is built for each play; credit comes later
                // from vungleListener.onVideoView.
                AdConfig overrideConfig = new AdConfig();
                overrideConfig.setIncentivized(true);
                overrideConfig.setSoundEnabled(false);
                vunglePub.playAd(overrideConfig);
                MyUtils.sendEventToGoogleAnalytics(getActivity().getApplication(), "Offerwall", "Vungle");
                break;
            case "NX":
                OnButtonMultiofferClick();
                MyUtils.sendEventToGoogleAnalytics(getActivity().getApplication(), "Offerwall", "nativeX");
                break;
            case "AC":
                startAdColony();
                MyUtils.sendEventToGoogleAnalytics(getActivity().getApplication(), "Offerwall", "AdColony");
                break;
            case "CB":
                // Daily limit: while dailyRewardActive is 1, each show raises the static
                // countVideo, stores it as videowatched and reads it back, and a value above 4
                // sets the flag to 0. Example: the fifth tap takes countVideo from 4 to 5, 5 > 4,
                // so the sixth tap only shows the toast.
                saveClickedTime();
                if (dailyRewardActive == 0) {
                    GlobalData.showToast(getString(R.string.video_watched_maximum_times), getActivity());
                }

                if (dailyRewardActive == 1) {
                    Chartboost.showInterstitial("Default");
                    MyUtils.sendEventToGoogleAnalytics(getActivity().getApplication(), "Offerwall", "ChartBoost");

                    countVideo++;
                    PreferenceConnector.writeInteger(context, "videowatched", countVideo);
                    if (PreferenceConnector.readInteger(context, "videowatched", 0) > 4) {
                        dailyRewardActive = 0;
                    }
                }
                break;
            case "AL":
                // No point is reported here; adDisplayed does that when the AppLovin ad appears.
                if (adDialog.isAdReadyToDisplay()) {
                    adDialog.show();

                    MyUtils.sendEventToGoogleAnalytics(getActivity().getApplication(), "Offerwall", "AppLovin");

                } else {
                    Toast.makeText(getActivity(), "Ad not ready", Toast.LENGTH_SHORT).show();
                }
                break;
            case "HZ":
                if (VideoAd.isAvailable()) {
                    VideoAd.display(getActivity());
                    MyUtils.sendEventToGoogleAnalytics(getActivity().getApplication(), "Offerwall", "HeyZap");
                } else {
                    Toast.makeText(getActivity(), "Ad not ready", Toast.LENGTH_SHORT).show();
                }
                break;
            case "UT":
                // Same daily limit as the Chartboost case; the counter rises even when
                // UnityAds.canShow is false, and the point comes from onVideoCompleted.
                saveClickedTime();
                if (dailyRewardActive == 0) {
                    GlobalData.showToast(getString(R.string.video_watched_maximum_times), getActivity());
                }

                if (dailyRewardActive == 1) {
                    if (UnityAds.canShow()) {
                        UnityAds.show();
                    }
                    countVideo++;
                    PreferenceConnector.writeInteger(context, "videowatched", countVideo);
                    if (PreferenceConnector.readInteger(context, "videowatched", 0) > 4) {
                        dailyRewardActive = 0;
                    }
                }
                break;

            case "RM":
                // All three must be present because revmob and video are created asynchronously
                // once the RevMob session starts.
                if (revmob != null && revmob.isVideoLoaded() && video != null) {
                    MyUtils.sendEventToGoogleAnalytics(getActivity().getApplication(), "Offerwall", "RevMob");
                    video.show();
                } else {
                    Toast.makeText(getActivity(), "Revmob video not ready not ready", Toast.LENGTH_SHORT).show();

                }
                break;
        }
    }

    /**
     * ADXMI delivers a list of earned orders; each is reported separately with its own point
     * value, so n orders make n updatePoints requests.
     */
    @Override
    public void onPointEarn(Context context, EarnPointsOrderList list) {

        for (int j = 0; j < list.size(); j++) {
            EarnPointsOrderInfo info = list.get(j);
            upDatePoints(String.valueOf(info.getPoints()), "ADXMI");
        }
    }

    /**
     * Plays an incentivized AdColony video in the configured zone once an availability report has
     * set AdColonyAdSLoaded.
     */
    private void startAdColony() {

        if (AdColonyAdSLoaded) {
            AdColonyV4VCAd ad = new AdColonyV4VCAd(mAdColonyZoneId).withListener(new AdColonyAdListener() {
                @Override
                public void onAdColonyAdStarted(AdColonyAd ad) {
                    // Ad playback started, optional tracking if desired
                }

                @Override
                public void onAdColonyAdAttemptFinished(AdColonyAd ad) {
                    // Reward the user only if the ad has been shown.
                    if (ad.shown()) {
                        upDatePoints("1", "AdColony");
                    }
                }
            });
            // An attempt that ends without the ad being shown grants nothing.
            ad.show();
        } else
            GlobalData.showToast("Please wait", getActivity());
    }

    @Override
    public void onRedeem(RedeemRewardData data) {
        // Sum all redeemed rewards and report them to the server.
        totalRewardAmount = 0;
        // Rewards are summed so one updatePoints request covers the whole redemption.
        Reward[] rewards = data.getRewards();
        for (Reward reward : rewards) {
            Log.d("SampleApp", "Reward: rewardName:" + reward.getRewardName() + " rewardId:" + reward.getRewardId() + " amount:" + Double.toString(reward.getAmount()));
            // The cast truncates after each addition: amounts 1.5 and 1.5 give (int)1.5 = 1, then
            // (int)2.5 = 2, so 2 is sent rather than 3.
            totalRewardAmount = (int) (totalRewardAmount + reward.getAmount());
        }

        upDatePoints(totalRewardAmount + "", "NativeX");

    }

    /**
     * Posts wallet_id, points and sdkName to updatePoints; the reply returns through
     * onWebServiceActionComplete, whose second block stores Data.user_points. Without a connection
     * only a toast is shown and the points are not kept for a later retry.
     */
    public void upDatePoints(String points, String sdkName) {

        String arr_param_name[] = {"wallet_id", "points", "sdkName"};

        String arr_param_value[] = {PreferenceConnector.readString(context, "walletid", ""), points, sdkName};
        HashMap<String, String> hash = new HashMap<String, String>();
        for (int i = 0; i < arr_param_name.length; i++) {
            System.out.println(arr_param_name[i] + "......." + arr_param_value[i]);
            hash.put(arr_param_name[i], arr_param_value[i]);
        }
        if (gd.isConnectingToInternet()) {
            callWebService("updatePoints", hash);
        } else {
            GlobalData.showToast(getResources().getString(R.string.error_no_internet), context);
        }

    }

    /**
     * Logs in again with the stored username, password, device id and gcm id, so the reply
     * refreshes the whole stored profile, balance included.
     */
    public void refreshPoints() {

        String arr_param_name[] = {"email", "password", "device_id", "gcm_id"};

        String device_id = MyUtils.getStringPref(context, "pref_device_id");
        String gcm_registration_id = PreferenceConnector.readString(context, "gcmid", "");
        ActivityLogin.getUserCountry(context);

        String arr_param_value[] = {PreferenceConnector.readString(context, "username", ""), PreferenceConnector.readString(context, "password", ""), device_id, gcm_registration_id};

        HashMap<String, String> hash = new HashMap<String, String>();
        for (int i = 0; i < arr_param_name.length; i++) {
            // Never write the password to the log.
            String loggedValue = "password".equals(arr_param_name[i]) ? "****" : arr_param_value[i];
            Log.e("---", arr_param_name[i] + "......." + loggedValue);
            hash.put(arr_param_name[i], arr_param_value[i]);
        }
        if (gd.isConnectingToInternet()) {
            callWebService("login_authentication", hash);
        } else {
            GlobalData.showToast(getResources().getString(R.string.error_no_internet), context);
        }

    }


    /**
     * Runs the POST asynchronously with this fragment as listener, so every reply lands in
     * onWebServiceActionComplete together with the url that was called.
     */
    private void callWebService(String url, HashMap<String, String> hash) {
        WebServiceWithoutDialog callwebservice = new WebServiceWithoutDialog(context, "", url, hash, this, WebServiceWithoutDialog.POST);
        callwebservice.execute();
    }

    /**
     * Dispatches on the url: the login block runs only for login_authentication, while the balance
     * block after it runs for every reply.
     */
    @Override
    public void onWebServiceActionComplete(String jsonData, String url) {
        System.out.println(jsonData + ".........jsonresponse....." + url);


        if (url.contains("login_authentication")) {

            try {
                JSONObject jsonobj = new JSONObject(jsonData);
                String str_RESULT = jsonobj.getString("RESULT");
                String str_Message = jsonobj.getString("Message");
                // RESULT NO means the stored credentials were refused: the message is shown,
                // ActivityLogin is started and the host activity finishes.
                if (str_RESULT.equals("NO")) {


                    GlobalData.showToast(str_Message, context);

                    Intent i = new Intent(context, ActivityLogin.class);
                    startActivity(i);
                    getActivity().finish();


                } else {
                    // Every field is read before any preference is written, so a missing key
                    // throws JSONException and leaves the stored profile unchanged; points and
                    // invite_code_disable_points are parsed as integers.
                    JSONObject Data_obj = jsonobj.getJSONObject("Data");

                    String str_user_id = Data_obj.getString("user_id");
                    String str_wallet_id = Data_obj.getString("wallet_id");
                    String str_points = Data_obj.getString("points");
                    String str_first_name = Data_obj.getString("first_name");
                    String str_last_name = Data_obj.getString("last_name");
                    String str_email = Data_obj.getString("paypal_account");
                    String str_invite_code_disable_points = Data_obj.getString("invite_code_disable_points");
                    String str_rewards_checkin = Data_obj.getString("rewards_checkin");
                    String str_invite_friend_reward = Data_obj.getString("invite_friend_reward");

                    String str_invite_user_reward = Data_obj.getString("invite_user_reward");
                    String str_daily_reward_limit = Data_obj.getString("daily_reward_limit");
                    String str_daily_reward_points = Data_obj.getString("daily_reward_points");
                    String str_assistance_content = Data_obj.getString("assistance_content");
                    String str_invite_text = Data_obj.getString("invite_text");
                    String str_share_text = Data_obj.getString("share_text");
                    String str_term_content = Data_obj.getString("term_content");
                    String str_faq_content = Data_obj.getString("faq_content");
                    String str_app_version = Data_obj.getString("app_version");

                    PreferenceConnector.writeString(context, "first_name", str_first_name);
                    PreferenceConnector.writeString(context, "last_name", str_last_name);
                    PreferenceConnector.writeString(context, "paypal_account", str_email);
                    PreferenceConnector.writeString(context, "userid", str_user_id);
                    PreferenceConnector.writeString(context, "walletid", str_wallet_id);
                    PreferenceConnector.writeInteger(context, "walletpoin", Integer.parseInt(str_points));
                    PreferenceConnector.writeInteger(context, "invitedisablepoint", Integer.parseInt(str_invite_code_disable_points));
                    PreferenceConnector.writeString(context, "rewardcheckin", str_rewards_checkin);
                    PreferenceConnector.writeString(context, "invitefriendreward", str_invite_friend_reward);
                    PreferenceConnector.writeString(context, "inviteuserreward", str_invite_user_reward);
                    PreferenceConnector.writeString(context, "dailyrewardlimit", str_daily_reward_limit);
                    PreferenceConnector.writeString(context, "dailyrewardpoints", str_daily_reward_points);
                    PreferenceConnector.writeString(context, "assistancecontent", str_assistance_content);
                    PreferenceConnector.writeString(context, "invitetext", str_invite_text);
                    PreferenceConnector.writeString(context, "sharetext", str_share_text);
                    PreferenceConnector.writeString(context, "termcontent", str_term_content);
                    PreferenceConnector.writeString(context, "faqtext", str_faq_content);
                    PreferenceConnector.writeString(context, "app_version", str_app_version);

                    // Both the navigation drawer total and this fragment's balance are refreshed
                    // from the value just stored.
                    ActivityMainWallet.navigationTotalCreditTextView.setText("Total Credits: " + PreferenceConnector.readInteger(context, "walletpoin", 0));
                    EarnCreditsFragment.updateCredits(context);

                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

        // Runs for every reply, login included: with RESULT YES it expects Data.user_points, and a
        // missing key throws JSONException, which is caught and printed after the login block
        // above has already stored its data.
        try {
            JSONObject jsonobj = new JSONObject(jsonData);
            String str_RESULT = jsonobj.getString("RESULT");
            jsonobj.getString("Message");
            if (str_RESULT.equals("YES")) {
                JSONObject Data_obj = jsonobj.getJSONObject("Data");

                String str_user_points = Data_obj.getString("user_points");
                PreferenceConnector.writeInteger(context, "walletpoin", Integer.parseInt(str_user_points));

                EarnCreditsFragment.onUpdateView(context);

            }

        } catch (JSONException e1) {
            e1.printStackTrace();
        }

    }

    /**
     * Does nothing when detached or when the host is another activity type; otherwise it hands the
     * fragment and title to ActivityMainWallet.switchContent.
     */
    private void switchFragment(Fragment fragment, String title) {
        if (getActivity() == null)
            return;
        if (getActivity() instanceof ActivityMainWallet) {
            ActivityMainWallet mActivity = (ActivityMainWallet) getActivity();
            mActivity.switchContent(fragment, title);
        }
    }

    /**
     * Initialises the offerwall with the wallet id as user id after turning client-side callbacks
     * off in SupersonicConfig; this class registers no Supersonic listener, and the agent only
     * receives onPause and onResume.
     */
    private void setUpSuperSonic() {
        mUserId = PreferenceConnector.readString(context, "walletid", "");
        mAppKey = getResources().getString(R.string.api_super_sonic_app_key);
        mMediationAgent = SupersonicFactory.getInstance();
        SupersonicConfig.getConfigObj().setClientSideCallbacks(false);
        mMediationAgent.initOfferwall(getActivity(), mAppKey, mUserId);
    }

    /**
     * Sets the wallet id as Trialpay sid and creates the money_maker button event that the TP case
     * later checks and fires.
     */
    private void trialPay() {
        // init app, sid
        Trialpay.initApp(getActivity(), getResources().getString(R.string.api_trialpay_app_key));
        Trialpay.setSid(PreferenceConnector.readString(context, "walletid", ""));
        System.out.println(Trialpay.getSid() + ":::::::::::::::::::tpButtonClickEvent.getFullName()");
        tpButtonClickEvent =
                Trialpay.event.buttonClicked("money_maker");
    }


    /**
     * Preloads ADXMI interstitials with the advance animation; the offer wall is opened by the
     * ADXMI case and points arrive through onPointEarn.
     */
    private void setupADXMI() {
        Interstitial.getInstance(getActivity()).loadAds();
        Interstitial.getInstance(getActivity()).setAnimationType(Interstitial.ANIM_ADVANCE);
    }

    private void setUpPersonaSdk() {
        PersonaSdk.init(
                getActivity(),
                getResources().getString(R.string.api_persona_app_id),
                PreferenceConnector.readString(context, "walletid", ""));
    }

    /**
     * Connects with SDK logging on; the success callback is qualified with
     * EarnCreditsFragment.this because an unqualified onConnectSuccess inside the listener would
     * call the listener's own method again.
     */
    private void connectToTapjoy() {
        Hashtable<String, Object> connectFlags = new Hashtable<String, Object>();
        connectFlags.put("TJC_OPTION_ENABLE_LOGGING", "true");
        String tapjoySDKKey = getResources().getString(R.string.api_tapjoy_sdk_key);
        Tapjoy.connect(getActivity(), tapjoySDKKey, connectFlags, new TJConnectListener() {
            @Override
            public void onConnectSuccess() {
                EarnCreditsFragment.this.onConnectSuccess();
            }

            @Override
            public void onConnectFailure() {
                onConnectFail();
            }
        });
    }

    /**
     * Sets the Tapjoy user id to the stored wallet id and installs the currency and view listeners
     * once the connection succeeds.
     */
    public void onConnectSuccess() {

        Tapjoy.setUserID(PreferenceConnector.readString(context, "walletid", ""));

        Tapjoy.setEarnedCurrencyListener(new TJEarnedCurrencyListener() {
            @Override
            public void onEarnedCurrency(String currencyName, int amount) {


            }
        });

        // Open and close events are logged by name through getViewName, and each close triggers a
        // balance request whose result is only logged.
        Tapjoy.setTapjoyViewListener(new TJViewListener() {
            @Override
            public void onViewWillOpen(int viewType) {
                TapjoyLog.i(TAG, getViewName(viewType) + " is about to open");
            }

            @Override
            public void onViewWillClose(int viewType) {
                TapjoyLog.i(TAG, getViewName(viewType) + " is about to close");
            }

            @Override
            public void onViewDidOpen(int viewType) {
                TapjoyLog.i(TAG, getViewName(viewType) + " did open");
            }

            @Override
            public void onViewDidClose(int viewType) {
                TapjoyLog.i(TAG, getViewName(viewType) + " did close");

                // Log the user's currency balance after the view closes.
                Tapjoy.getCurrencyBalance(new TJGetCurrencyBalanceListener() {
                    @Override
                    public void onGetCurrencyBalanceResponse(String currencyName, int balance) {
                        Log.i(TAG, "currencyName: " + currencyName);
                        Log.i(TAG, "balance: " + balance);
                    }

                    @Override
                    public void onGetCurrencyBalanceResponseFailure(String error) {

                    }
                });


            }
        });
    }

    public void onConnectFail() {
        Log.e(TAG, "Tapjoy connect call failed");
    }


    /**
     * Registers for ADXMI point notifications only while started; onStop unregisters, so
     * onPointEarn is called only between the two.
     */
    @Override
    public void onStart() {
        super.onStart();
        Tapjoy.onActivityStart(getActivity());
        PointsManager.getInstance(getContext()).registerPointsEarnNotify(this);
    }


    @Override
    public void onStop() {
        super.onStop();
        Tapjoy.onActivityStop(getActivity());
        PointsManager.getInstance(getContext()).unRegisterPointsEarnNotify(this);

    }

    /**
     * Builds a new placement on every tap and requests content; onContentReady shows it
     * immediately, and a successful request without content shows a toast posted to the UI thread,
     * which needs getActivity to still be non-null.
     */
    private void callShowOffers() {

        offerwallPlacement = new TJPlacement(context, "Money Maker Offerwall Placement", new TJPlacementListener() {
            @Override
            public void onRequestSuccess(final TJPlacement placement) {
                getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (!placement.isContentAvailable()) {

                            GlobalData.showToast("No Offerwall content available", getActivity());
                        }
                    }
                });
            }

            @Override
            public void onRequestFailure(TJPlacement placement, TJError error) {
            }

            @Override
            public void onContentReady(TJPlacement placement) {
                TapjoyLog.i(TAG, "onContentReady for placement " + placement.getName());
                placement.showContent();
            }

            @Override
            public void onContentShow(TJPlacement placement) {
                TapjoyLog.i(TAG, "onContentShow for placement " + placement.getName());
            }

            @Override
            public void onContentDismiss(TJPlacement placement) {
                TapjoyLog.i(TAG, "onContentDismiss for placement " + placement.getName());
            }

            @Override
            public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId) {
            }

            @Override
            public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity) {
            }
        });

        offerwallPlacement.requestContent();
    }

    /**
     * Returns the view name associated with an integer view type.
     */
    public String getViewName(int type) {
        String name;
        switch (type) {
            case 0:
                name = "placement";
                break;
            case 1:
                name = "offer wall ad";
                break;
            case 2:
                name = "other ad";
                break;

            // Any other value is reported with its number, so 5 gives undefined type: 5.
            default:
                name = "undefined type: " + type;
                break;
        }

        return name;
    }

    /**
     * Answers the createSession call made in onResume; on success the Main_Menu_Screen ad is
     * fetched at once so showReadyAd can display it on a later tap.
     */
    @Override
    public void createSessionCompleted(boolean success, boolean offerWallEnabled, String error) {
        if (success) {
            System.out.println("Wahoo! We are now ready to show an ad!");
            _canShowAds = true;
            MonetizationManager.fetchAd(getActivity(), NativeXAdPlacement.Main_Menu_Screen, this);
        } else {
            System.out.println("Oh no! Something isn't set up correctly - re-read the documentation or ask customer support for help https://selfservice.nativex.com/Help");
            _canShowAds = false;
        }
    }

    public void OnButtonMultiofferClick() {
        // Show the MultiOffer ad
        Log.d("Click button", "OnButtonMultiofferClick");
        if (_canShowAds) {
            MonetizationManager.showReadyAd(getActivity(), NativeXAdPlacement.Main_Menu_Screen, this);
        } else {
            Log.d("ShowAd", "Can't show ads but still button clicked");
        }
    }


    /**
     * Runs in the first onViewCreated and again on every onResume. Each call configures AdColony
     * again, registers this fragment as availability listener again and replaces the handler and
     * runnable; on phones it also locks the host activity to portrait.
     */
    private void setUpAdColony() {
        AdColony.configure(getActivity(), "version:1.0,store:google", mAdColonyAppId, mAdColonyZoneId);
        AdColony.addAdAvailabilityListener(this);
        if (!AdColony.isTablet()) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }


        button_text_handler = new Handler();

        button_text_runnable = new Runnable() {
            public void run() {
                // Mark the AdColony ad as loaded
                AdColonyAdSLoaded = true;
            }
        };
    }

    /**
     * Only a report of available has an effect; zone_id is not checked, and an unavailable report
     * leaves AdColonyAdSLoaded as it was.
     */
    @Override
    public void onAdColonyAdAvailabilityChange(boolean available, String zone_id) {
        // Running in a separate message queue controlled by button_text_handler ensures
        //   that any changes to the UI are safe for multi-threaded applications
        if (available) {
            button_text_handler.post(button_text_runnable);
        }
    }

    /**
     * Registers vungleListener right after init, so a completed Vungle view reports a point.
     */
    private void setUpVungle() {

        String app_id = getResources().getString(R.string.api_vungle_app_id);
        vunglePub.init(getActivity(), app_id);
        vunglePub.setEventListeners(vungleListener);
        // Create a "global" AdConfig for default ad settings
        AdConfig overrideConfig = new AdConfig();
        overrideConfig.setIncentivized(true);
        overrideConfig.setSoundEnabled(false);
    }

    @Override
    public void onEvent(AdEvent adEvent, AdInfo adInfo, String s) {

    }

    /**
     * Initialised with the fragment instance, so it already exists when setUpVungle registers it.
     */
    private final EventListener vungleListener = new EventListener() {
        @Override
        public void onAdEnd(final boolean wasSuccessfulView) {
        }

        @Override
        public void onAdStart() {
        }

        @Override
        public void onAdUnavailable(String reason) {
        }

        @Override
        public void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) {
            // Only a completed view earns a point; partial views earn nothing whatever
            // watchedMillis holds.
            if (isCompletedView) {
                upDatePoints("1", "Vungle");
            }
        }

        @Override
        public void onAdPlayableChanged(boolean isAdPlayable) {
        }
    };

    /**
     * The null checks cover a fragment whose onViewCreated has not yet created the banner or the
     * Supersonic agent.
     */
    @Override
    public void onPause() {
        super.onPause();
        AdColony.pause();
        vunglePub.onPause();
        if (mAdView != null) {
            mAdView.pause();
        }
        if (mMediationAgent != null) {
            mMediationAgent.onPause(getActivity());
        }
    }

    /**
     * Re-initialises Pollfish, AdColony and the NativeX session on every resume and hands the
     * current activity to Unity Ads; creditRefresh is static and was set by onViewCreated, which
     * runs before onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        PollFish.initWith(getActivity(),
                new PollFish.ParamsBuilder("YOUR_POLLFISH_API_KEY")
                        .indicatorPosition(Position.MIDDLE_RIGHT)
                        .releaseMode(true)
                        .build());
        // Refresh points
        creditRefresh.setVisibility(View.VISIBLE);

        if (mAdView != null) {
            mAdView.resume();
        }

        // Exceptions from the repeated AdColony setup are caught and dropped so the remaining
        // libraries still resume.
        try {
            setUpAdColony();
        } catch (Exception e) {
        }
        // createSession replies through createSessionCompleted, and setRewardListener routes
        // NativeX redemptions to onRedeem.
        MonetizationManager.createSession(getActivity(), getResources().getString(R.string.api_nativex_app_id), this);
        MonetizationManager.setRewardListener(this);

        AdColony.resume(getActivity());
        vunglePub.onResume();
        UnityAds.changeActivity(getActivity());

        if (mMediationAgent != null) {
            mMediationAgent.onResume(getActivity());
        }
    }

    /**
     * Runs each time an AppLovin interstitial appears, so credit is granted on display rather than
     * on completion.
     */
    @Override
    public void adDisplayed(AppLovinAd appLovinAd) {
        upDatePoints("1", "AppLovin");
    }

    @Override
    public void adHidden(AppLovinAd appLovinAd) {

    }


    // Unity ad listeners
    @Override
    public void onFetchCompleted() {
    }

    @Override
    public void onFetchFailed() {
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onVideoStarted() {
    }

    /**
     * Both parameters are ignored: one point is reported for every completion callback, even when
     * completedView is false.
     */
    @Override
    public void onVideoCompleted(String productId, boolean completedView) {
        upDatePoints("1", "Unity");
    }

}
