// Stand-in for the crash-report library's font helper: gives every text view the system sans-serif font.
package com.archiveinfotech.crashreport;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Utils {
    public static void setFontAllView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                setFontAllView((ViewGroup) child);
            } else if (child instanceof TextView) {
                ((TextView) child).setTypeface(Typeface.SANS_SERIF);
            }
        }
    }
}
