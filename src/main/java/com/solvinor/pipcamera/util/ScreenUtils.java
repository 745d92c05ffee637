/*
 * Converts dp to rounded pixels through display density, so 60dp at 1.5 gives 90, and reads the
 * configured screen width in dp.
 */
package com.solvinor.pipcamera.util;

import android.content.Context;

public class ScreenUtils {

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidthDp(Context context) {
        return context.getResources().getConfiguration().screenWidthDp;
    }
}
