/*
 * Converts dp to pixels with the display density of the given Context.
 */
package com.talroro.utilitys;

import android.content.Context;

public class NPScreenUtil {

    // dp转px
    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to nearest: 3 dp at density 1.5 gives 4.5 + 0.5 =
        // 5.0, so 5.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
