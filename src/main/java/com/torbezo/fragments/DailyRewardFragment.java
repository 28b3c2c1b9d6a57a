/*
 * A check-in screen that shows the stored daily reward points and has a button that posts the
 * wallet id to the check-in url. Its answer goes to showPointsAnswer, which the invitation code
 * screen also uses. A YES stores the returned user_points as the wallet total and refreshes the
 * earn-credits view, and each readable answer's Message is toasted.
 */
package com.torbezo.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsavia.GlobalData;
import com.ralsavia.GlobalVariables;
import com.ralsavia.PreferenceConnector;
import com.ralsavia.WebService;
import com.ralsavia.WebServiceListener;
import com.torbezo.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/** The daily login bonus: one check-in a day. */
public class DailyRewardFragment extends Fragment implements WebServiceListener {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_daily_reward, container, false);
		((TextView) view.findViewById(R.id.daily_points)).setText(
				PreferenceConnector.readString(getActivity(), "dailyrewardpoints", "") + " Credits");
		view.findViewById(R.id.checkin).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HashMap<String, String> hash = new HashMap<String, String>();
				hash.put("wallet_id", PreferenceConnector.readString(getActivity(), "walletid", ""));
				// Taps are not blocked here; each one sends a new request.
				new WebService(getActivity(), "", GlobalVariables.CHECKIN, hash, DailyRewardFragment.this, WebService.POST).execute();
			}
		});
		return view;
	}

	@Override
	public void onWebServiceActionComplete(String data, String url) {
		showPointsAnswer(getActivity(), data);
	}

	/** Stores the new points of a YES answer and shows the answer's message; true for a YES. */
	static boolean showPointsAnswer(Context context, String data) {
		// The points are written before Message is read. So a YES without a Message keeps the new
		// points, still shows the server error and returns false.
		try {
			JSONObject jsonobj = new JSONObject(data);
			boolean yes = jsonobj.getString("RESULT").equals("YES");
			if (yes) {
				PreferenceConnector.writeInteger(context, "walletpoin", jsonobj.getJSONObject("Data").getInt("user_points"));
				EarnCreditsFragment.onUpdateView(context);
			}
			GlobalData.showToast(jsonobj.getString("Message"), context);
			return yes;
		} catch (JSONException e) {
			GlobalData.showToast(context.getString(R.string.error_server), context);
			return false;
		}
	}
}
