/*
 * Shows the payout screen: the first time the fragment is set up it finds its labels, sends a
 * "payout" POST request, and shows the stored wallet balance, and the tab-separated reply fills in
 * the payout count and total. The inflated view is kept in a field and reused, so the labels keep
 * their text when the fragment is shown again. onWebServiceActionComplete writes to labels found
 * in onActivityCreated, so the request is only sent after they are looked up. The wallet label is
 * held statically so onUpdateView can refresh it from outside without a fragment reference.
 */
package com.torbezo.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.archiveinfotech.crashreport.Utils;
import com.ralsavia.GlobalData;
import com.ralsavia.PreferenceConnector;
import com.ralsavia.WebService;
import com.ralsavia.WebServiceListener;
import com.torbezo.ActivityMainWallet;
import com.torbezo.R;
import com.helper.MyUtils;
import com.pollfish.main.PollFish;

import java.util.HashMap;

public class PayOutFragment extends Fragment implements WebServiceListener {

	private View view = null;
	private Context context;
	private TextView payoutNumber, payoutAmount;
	/**
	 * Static, so it points at the label of whichever instance last ran setup, and onUpdateView
	 * updates that one.
	 */
	private static TextView creditWallet;
	private GlobalData globalData; 

	/**
	 * Kept per instance, so a new fragment object repeats setup and the request.
	 */
	private boolean mAlreadyLoaded = false;
	public PayOutFragment() {
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflating only when empty keeps the same view, and any payout text already shown, across
		// view recreation.
		if (view == null) {
			view = inflater.inflate(R.layout.fragment_payout, container, false);
		}
		PollFish.hide();
		
		// Needs EarnCreditsFragment to have set its static creditRefresh first, or this
		// dereference fails.
		EarnCreditsFragment.creditRefresh.setVisibility(View.INVISIBLE);
		Utils.setFontAllView((ViewGroup) view);
		MyUtils.sendScreenToGoogleAnalytics(getActivity().getApplication(),"Payouts");

		return view;
	}
	
	@Override public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Setup and the payout request run once per instance, also when it is restored from saved state.
		if (!mAlreadyLoaded) {
			mAlreadyLoaded = true;
			context = getActivity();
			// Same view object as inflated above, since onCreateView returns the kept field.
			view = getView();
			globalData = new GlobalData(context);
			creditWallet = (TextView) view.findViewById(R.id.credit_wallet);
			payoutNumber = (TextView) view.findViewById(R.id.tv_payout_number);
			payoutAmount = (TextView) view.findViewById(R.id.tv_payout_amount);
			
			if (globalData.isConnectingToInternet()) {
				callWebService("payout", new HashMap<String,String>());
			} else {
				GlobalData.showToast(getResources().getString(R.string.error_no_internet),context);
			}
			
			((ActivityMainWallet)getActivity()).initCountryFlagIcon(view);
		}
		// Runs on every call, not just the first, so the balance is re-read from "walletpoin"
		// (default 0) whenever the activity is recreated.
		if(context!=null && creditWallet!=null)
		creditWallet.setText(""+PreferenceConnector.readInteger(context,"walletpoin",0));
	}

	private void callWebService(String lastKey,HashMap<String, String> postParams) {
		WebService webService = new WebService(context,"",lastKey,postParams, this, WebService.POST);
		webService.execute();
		
	}
	
	@Override
	public void onWebServiceActionComplete(String data, String type) {
		// Replies without a tab are ignored and the labels keep their current text.
		if (data.contains("\t")) {
			// Response is "<payout count>\t<payout total>"
			data = data.replace("\r", "").replace("\n", "");
			String payout_number = data.split("\t")[0];
			String payout_amount = data.split("\t")[1];
			// The count is HTML-escaped before being placed inside the markup.
			payoutNumber.setText(Html.fromHtml("We've sent payments <font color='#000'>" + TextUtils.htmlEncode(payout_number) + "</font> times. App launched on 21st of January (2017)"));
			payoutAmount.setText("$" + payout_amount);
		}
	}
	/**
	 * Lets other code refresh the balance label from preferences without holding this fragment.
	 */
	public static void onUpdateView(Context context) {
		if(context!=null && creditWallet!=null)
			creditWallet.setText(""+PreferenceConnector.readInteger(context,"walletpoin",0));
	}
}
