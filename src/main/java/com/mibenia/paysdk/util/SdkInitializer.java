/*
 * Sets logging from the app's debuggable flag, then logs the app name.
 */
package com.mibenia.paysdk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class SdkInitializer {

    // logs only from a debuggable app
    public static void initialize(Context context) {
        // Without FLAG_DEBUGGABLE, as in release builds, logging turns off from here on.
        LogUtil.enabled = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        LogUtil.debug(SdkInitializer.class, "init " + AppInfo.getAppName(context));
    }
}
