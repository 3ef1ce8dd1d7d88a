/*
 * Stand-in for Umeng social share's UMShareAPI (not served by any registry here). It hands a
 * share to the platform's client; no WeChat client exists on this device, so each share ends
 * with onError, after the link is kept as the last share.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private String lastShareUrl;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public String getLastShareUrl() {
        return lastShareUrl;
    }

    void share(SHARE_MEDIA platform, String title, String targetUrl, UMShareListener listener) {
        lastShareUrl = targetUrl;
        if (listener != null) {
            listener.onError(platform, new Throwable(platform + " client is not installed"));
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
