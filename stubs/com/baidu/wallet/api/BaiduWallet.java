/*
 * Stand-in for the Baidu wallet SDK (not served by any registry here). There is no wallet: every
 * order is answered unpaid, stateCode 2 (cancelled).
 */
package com.baidu.wallet.api;

import android.content.Context;

public class BaiduWallet {

    public interface PayCallBack {
        void onPayResult(int stateCode, String payDesc);
    }

    private static final BaiduWallet INSTANCE = new BaiduWallet();
    // the stateCode every order gets: 0 paid, 1 paying, 2 cancelled
    public static int stateCode = 2;

    public static BaiduWallet getInstance() {
        return INSTANCE;
    }

    public void initWallet(Context context) {
    }

    public void doPay(Context context, String orderInfo, PayCallBack callBack) {
        callBack.onPayResult(stateCode, stateCode == 0 ? "支付成功" : "用户取消");
    }
}
