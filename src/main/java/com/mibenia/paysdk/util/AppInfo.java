/*
 * Reads the app's key and name from the package manager.
 */
package com.mibenia.paysdk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The app key comes from the manifest's meta-data MIBENIA_APPKEY.
 */
public class AppInfo {

    public static String getAppKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Null when the manifest has no meta-data or no such key, and below when the package
            // lookup fails.
            return metaData == null ? null : metaData.getString("MIBENIA_APPKEY");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppName(Context context) {
        // loadLabel returns a CharSequence, which String.valueOf turns into a plain string.
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
