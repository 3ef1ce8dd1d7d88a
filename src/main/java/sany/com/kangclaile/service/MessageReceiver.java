/*
 * Forwards the text of each JPush custom message to the foreground activity's setCostomMsg, taking
 * that activity from App.getTopActivity.
 */
package sany.com.kangclaile.service;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import sany.com.kangclaile.App;
import sany.com.kangclaile.base.BaseActivity;

/**
 * 极光推送的自定义消息，交给前台的页面显示
 */
public class MessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Activity top = App.getInstance().getTopActivity();
        // Other actions are ignored; a message that arrives while the top activity is null or not
        // a BaseActivity is dropped, not kept for later.
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction()) && top instanceof BaseActivity) {
            ((BaseActivity) top).setCostomMsg(intent.getStringExtra(JPushInterface.EXTRA_MESSAGE));
        }
    }
}
