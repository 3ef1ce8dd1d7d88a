/*
 * Stand-in for the scaleruler demo's DrawUtil (never published to a registry).
 */
package com.lost.zou.scaleruler.utils;

import android.content.res.Resources;

public class DrawUtil {

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
