/*
 * A dialog with no title bar whose whole content is the layout resource passed in.
 */
package com.ralsavia;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class CustomProgressDialog extends Dialog {

	public CustomProgressDialog(Context context, int layout) {
		super(context);
		// Has to come before setContentView, since window features cannot be requested once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(layout);
	}
}
