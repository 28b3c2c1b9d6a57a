/*
 * A pager page that lists what the wallet has earned. Each time its view is created, it posts the
 * wallet id to the completed-list url without a dialog. Each entry of the answer's Data.credits
 * array becomes one text row.
 */
package com.torbezo.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ralsavia.GlobalVariables;
import com.ralsavia.PreferenceConnector;
import com.ralsavia.WebServiceListener;
import com.ralsavia.WebServiceWithoutDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The credits the wallet has earned, as the server lists them. */
public class CompletedOffersFragment extends Fragment implements WebServiceListener {
	private ListView listCompleted;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		listCompleted = new ListView(getActivity());
		HashMap<String, String> hash = new HashMap<String, String>();
		hash.put("wallet_id", PreferenceConnector.readString(getActivity(), "walletid", ""));
		// Runs every time the view is created, so the page asks again after its view has been
		// destroyed.
		new WebServiceWithoutDialog(getActivity(), "", GlobalVariables.CREDITS_COMPLETED_LIST, hash, this, WebServiceWithoutDialog.POST).execute();
		return listCompleted;
	}

	@Override
	public void onWebServiceActionComplete(String data, String url) {
		// Rows start empty, so a missing or malformed list still sets an empty adapter.
		List<String> rows = new ArrayList<String>();
		try {
			JSONArray credits = new JSONObject(data).getJSONObject("Data").getJSONArray("credits");
			for (int i = 0; i < credits.length(); i++) {
				// Example: {"sdkName":"VIP","points":"25"} becomes "VIP: 25 Credits".
				rows.add(credits.getJSONObject(i).getString("sdkName") + ": " + credits.getJSONObject(i).getString("points") + " Credits");
			}
		} catch (JSONException e) {
			// no list: nothing earned yet, or no answer
		}
		// The answer can arrive after the fragment has left its activity; in that case no adapter
		// is set.
		if (getActivity() != null)
			listCompleted.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, rows));
	}
}
