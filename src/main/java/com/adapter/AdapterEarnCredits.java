/*
 * Binds a list of EarnCreditModel items to rows of the row_earn_credit layout. Each row gets its
 * image resource and its name, detail and credits texts from the item at its position, and a
 * recycled row is filled again instead of being inflated anew.
 */
package com.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.EarnCreditModel;
import com.torbezo.R;

import java.util.List;

public class AdapterEarnCredits extends ArrayAdapter<EarnCreditModel> {

    public AdapterEarnCredits(Fragment fragment, Context context, List<EarnCreditModel> list) {
        super(context, R.layout.row_earn_credit, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView already has the row's views, so only their contents change.
        // Inflating with attachToRoot false leaves attaching the row to the list.
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.row_earn_credit, parent, false);
        EarnCreditModel model = getItem(position);
        ((ImageView) row.findViewById(R.id.image)).setImageResource(model.getImage());
        ((TextView) row.findViewById(R.id.name)).setText(model.getName());
        ((TextView) row.findViewById(R.id.detail)).setText(model.getDetail());
        ((TextView) row.findViewById(R.id.credits)).setText(model.getCredits());
        return row;
    }
}
