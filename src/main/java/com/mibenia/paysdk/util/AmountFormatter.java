/*
 * Formats amounts; Locale.US keeps a dot decimal point, so 12.5 becomes "12.50".
 */
package com.mibenia.paysdk.util;

import java.util.Locale;

public class AmountFormatter {

    // yuan with two decimals
    public static String format(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }
}
