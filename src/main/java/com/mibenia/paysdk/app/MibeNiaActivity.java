/*
 * Hosts one ActivityProxy page per launch and forwards the Activity callbacks to it. onCreate
 * picks the page from the launching Intent, after which destruction, results, new intents and key
 * presses pass straight through, so the proxy has to exist before any of them arrive.
 */
package com.mibenia.paysdk.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.mibenia.paysdk.MibeNia;
import com.mibenia.paysdk.channel.baiduwap.BaiduWapActivity;
import com.mibenia.paysdk.channel.jdpay.JdPayActivity;
import com.mibenia.paysdk.channel.presenter.ChannelActivity;
import com.mibenia.paysdk.constant.Messages;
import com.mibenia.paysdk.util.LogUtil;

/**
 * The SDK's one Activity: it runs the page named by the extra "activity_proxy".
 */
public class MibeNiaActivity extends Activity {

    private ActivityProxy proxy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ChannelClients.startPage sets this extra to the JD or BDWAP flag, "transparent" selects
        // ChannelActivity, and any other value, null included, ends in the exception below.
        String name = getIntent().getStringExtra("activity_proxy");
        if ("transparent".equals(name)) {
            LogUtil.debug(getClass(), Messages.LOG_TRANSPARENT_PROXY_CREATE);
            proxy = new ChannelActivity();
        } else if (MibeNia.JD.equals(name)) {
            proxy = new JdPayActivity();
        } else if (MibeNia.BDWAP.equals(name)) {
            proxy = new BaiduWapActivity();
        } else {
            throw new IllegalStateException(Messages.ERROR_PROXY_ILLEGAL);
        }
        // Set before the page's onCreate, because setContentLayout there goes through this field.
        proxy.activity = this;
        proxy.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        proxy.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        proxy.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        proxy.onNewIntent(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The page sees each key first; the default Activity handling runs only when it returns
        // false.
        return proxy.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
