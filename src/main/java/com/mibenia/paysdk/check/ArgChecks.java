/*
 * Static argument checks and string trimming.
 */
package com.mibenia.paysdk.check;

import android.text.TextUtils;

public class ArgChecks {

    /**
     * Throws IllegalArgumentException with the given message, unlike checkNotNull's bare
     * NullPointerException.
     */
    public static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
        return object;
    }

    public static <T> T checkNotNull(T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static String truncate(String text, int max) {
        // Keeps the first max characters: "abcdef" with max 4 gives "abcd"; null passes through
        // unchanged.
        return text == null || text.length() <= max ? text : text.substring(0, max);
    }

    // Keeps the last max characters; a value shorter than min is refused as empty.
    public static String truncate(String text, int max, int min) {
        // With max 4 and min 2, "abcdef" gives "cdef" and "a" gives null.
        if (text == null || text.length() < min) {
            return null;
        }
        return text.length() <= max ? text : text.substring(text.length() - max);
    }

    public static boolean isValidAmount(double amount) {
        // Anything below one cent fails, and so does NaN, since every comparison with NaN is
        // false.
        return amount >= 0.01;
    }

    public static double checkAmount(double amount, String message) {
        if (!isValidAmount(amount)) {
            throw new IllegalArgumentException(message);
        }
        return amount;
    }
}
