/*
 * Holds the ARGB color ints the SDK's views use, parsed once at class initialization; parseColor
 * reads each six-digit hex string as fully opaque.
 */
package com.mibenia.paysdk.constant;

import android.graphics.Color;

public class Colors {
    public static final int COLOR_WHITE = -1;
    public static final int COLOR_RED = Color.parseColor("#FF4848");
    public static final int COLOR_DARK_RED = Color.parseColor("#C62B2E");
    public static final int COLOR_GRAY = Color.parseColor("#999999");
    public static final int COLOR_LIGHT_GRAY = Color.parseColor("#F5F5F5");
    public static final int COLOR_BORDER = Color.parseColor("#E7E9F3");
    public static final int COLOR_BACKGROUND = Color.parseColor("#F5F6FA");
    public static final int COLOR_DARK = Color.parseColor("#1D1D26");
}
