/*
 * Picks an integer font size from the screen's pixel width, read from the static mScreenMetric
 * that callers must set; until it is set, every getter works from the fallback size of 10, so the
 * Add2 and Add4 variants return 12 and 14.
 */
package com.talroro.utilitys.font;

import android.util.DisplayMetrics;

public class NPFontSize {

    /**
     * Shared global state read on every call; height is passed along with width, but only width
     * affects the result.
     */
    public static DisplayMetrics mScreenMetric = null;

    // 返回默认字号加2
    public static int getDefaultFontSizeAdd2() {
        return getDefaultFontSize() + 2;
    }

    // 返回默认字号加4
    public static int getDefaultFontSizeAdd4() {
        return getDefaultFontSize() + 4;
    }

    // 返回默认字号
    public static int getDefaultFontSize() {
        int fontSize = 10;

        if (mScreenMetric != null) {
            fontSize = adjustFontSize(mScreenMetric.widthPixels,
                    mScreenMetric.heightPixels);
        }

        return fontSize;
    }

    // 自适应字体大小
    public static int adjustFontSize(int width, int height) {
        int fontsize = 10;
        // Width buckets with inclusive upper bounds: e.g. 480 gives 24, 481 to 540 gives 26, and
        // anything above 540 gives 30.
        if (width <= 240) {
            fontsize = 10;
        } else if (width <= 320) {
            fontsize = 14;
        } else if (width <= 480) {
            fontsize = 24;
        } else if (width <= 540) {
            fontsize = 26;
        } else {
            fontsize = 30;
        }
        return fontsize;
    }
}
