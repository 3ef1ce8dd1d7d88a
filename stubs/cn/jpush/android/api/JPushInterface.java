/*
 * Stand-in for JPush's JPushInterface (the push SDK is not served by any registry here): it keeps
 * the alias the app sets and reports success; there is no push service behind it.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static String alias;

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        if (callback != null) {
            callback.gotResult(0, alias, null);
        }
    }
}
