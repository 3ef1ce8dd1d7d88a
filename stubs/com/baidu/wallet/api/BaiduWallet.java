/*
 * Stand-in for the Baidu wallet SDK (not served by any registry here): a plain stand-in with no
 * wallet behind it.
 */
package com.baidu.wallet.api;

import android.content.Context;

public class BaiduWallet {

    private static final BaiduWallet INSTANCE = new BaiduWallet();

    public static BaiduWallet getInstance() {
        return INSTANCE;
    }

    public void initWallet(Context context) {
    }
}
