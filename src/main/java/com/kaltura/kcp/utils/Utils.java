/*
 * Holds one static helper that closes the soft keyboard from any screen.
 */
package com.kaltura.kcp.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class Utils {

    /**
     * Hides the soft keyboard shown for the window that holds view. Any view attached to that
     * window works, not only the focused edit text.
     */
    public static void hideKeyboard(Context context, View view) {
        // A null context or view does nothing, as does a missing input method service.
        if (context == null || view == null) return;

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 sets no HIDE_IMPLICIT_ONLY limit, so a keyboard the user opened is hidden
            // too.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
