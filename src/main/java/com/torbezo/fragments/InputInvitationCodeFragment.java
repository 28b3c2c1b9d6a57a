/*
 * A form that sends the typed invite code with the wallet id to the invitation url. When the
 * answer is YES, it stores that the code step is done. The points and the message are handled by
 * the daily reward screen's shared answer method.
 */
package com.torbezo.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ralsavia.GlobalData;
import com.ralsavia.GlobalVariables;
import com.ralsavia.PreferenceConnector;
import com.ralsavia.WebService;
import com.ralsavia.WebServiceListener;
import com.torbezo.R;

import java.util.HashMap;

/** Takes a friend's invite id once, for credits to both. */
public class InputInvitationCodeFragment extends Fragment implements WebServiceListener {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.fragment_input_invitation_code, container, false);
		view.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Spaces around the code are dropped, and an empty code stops here with a toast.
				String code = ((EditText) view.findViewById(R.id.invite_code)).getText().toString().trim();
				if (code.isEmpty()) {
					GlobalData.showToast(getString(R.string.error_empty_invite_code), getActivity());
					return;
				}
				HashMap<String, String> hash = new HashMap<String, String>();
				hash.put("wallet_id", PreferenceConnector.readString(getActivity(), "walletid", ""));
				hash.put("invite_code", code);
				new WebService(getActivity(), "", GlobalVariables.INVITATIONCODE, hash, InputInvitationCodeFragment.this, WebService.POST).execute();
			}
		});
		return view;
	}

	@Override
	public void onWebServiceActionComplete(String data, String url) {
		// The flag is set only on a YES, so a refused or unreadable answer leaves the code step
		// open for another try.
		if (DailyRewardFragment.showPointsAnswer(getActivity(), data)) {
			PreferenceConnector.writeBoolean(getActivity(), "inputinvitecodecompleted", true);
		}
	}
}
