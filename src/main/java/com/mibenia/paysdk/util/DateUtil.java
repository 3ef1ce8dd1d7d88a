/*
 * Formats epoch millis with a new formatter per call, in the device's default time zone.
 */
package com.mibenia.paysdk.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }
}
