/*
 * Fills its layout from strings that the login stored: the invite text, and the wallet id shown as
 * the invite id. A share button sends the stored share text as a plain-text send intent.
 */
package com.torbezo.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsavia.PreferenceConnector;
import com.torbezo.R;

/** The invite text, the user's invite id (the wallet id) and a way to share it. */
public class InviteFriendsFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_invite_friends, container, false);
		((TextView) view.findViewById(R.id.invite_text)).setText(PreferenceConnector.readString(getActivity(), "invitetext", ""));
		((TextView) view.findViewById(R.id.invite_id)).setText(PreferenceConnector.readString(getActivity(), "walletid", ""));
		view.findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/plain");
				// Read at tap time, so a share text stored after the view was built is the one
				// sent. It is empty when none was ever stored.
				share.putExtra(Intent.EXTRA_TEXT, PreferenceConnector.readString(getActivity(), "sharetext", ""));
				// If no app on the device handles a plain-text send, startActivity throws
				// ActivityNotFoundException.
				startActivity(share);
			}
		});
		return view;
	}
}
