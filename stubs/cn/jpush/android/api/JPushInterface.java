/*
 * Stand-in for JPush's JPushInterface (the push SDK is not served by any registry here). It keeps
 * the alias the app sets; a custom message given to it for that alias is broadcast to the app as
 * JPush does (ACTION_MESSAGE_RECEIVED with EXTRA_MESSAGE). There is no push service behind it.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

public class JPushInterface {

    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    private static String alias;

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        if (callback != null) {
            callback.gotResult(0, alias, null);
        }
    }

    /** A custom message pushed to an alias; it reaches the app only if the app set that alias. */
    public static boolean receive(Context context, String toAlias, String message) {
        if (alias == null || !alias.equals(toAlias)) {
            return false;
        }
        Intent intent = new Intent(ACTION_MESSAGE_RECEIVED).setPackage(context.getPackageName());
        context.sendBroadcast(intent.putExtra(EXTRA_MESSAGE, message));
        return true;
    }
}
