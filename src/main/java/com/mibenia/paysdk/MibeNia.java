/*
 * Provides a lazily created singleton whose init prepares the SDK and, when the wallet library is
 * present, its BaiduWallet. The public string constants are the channel flags that
 * MibeNiaPay.startPay(String) accepts.
 */
package com.mibenia.paysdk;

import android.content.Context;

import com.baidu.wallet.api.BaiduWallet;
import com.mibenia.paysdk.util.SdkInitializer;

/**
 * 客户端SDK入口类
 */
public final class MibeNia {

    public static final int REQUESTCODE = 4017;
    public static final int RESULTCODE = 1987;
    public static final String PAYRESULT_KEY = "pay_result";
    public static final String ALI = "ali";
    public static final String WX = "wx";
    public static final String BD = "baidu";
    public static final String UP = "unionpay";
    public static final String JD = "jd";
    public static final String YEE = "yee";
    public static final String BDWAP = "baidu_wap";

    private MibeNia() {
    }

    /**
     * volatile is what makes the double-checked locking in getInstance work: without it, another
     * thread could read a non-null reference before the object's construction is visible to it.
     */
    private static volatile MibeNia instance;

    public static MibeNia getInstance() {
        if (instance == null) {
            synchronized (MibeNia.class) {
                if (instance == null) {
                    instance = new MibeNia();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化SDK
     */
    public void init(Context context) {
        SdkInitializer.initialize(context);

        boolean bdExist = true;
        try {
            // The reflective probe lets an app leave the wallet library out: the direct
            // BaiduWallet call below then never runs, and the missing class is only logged.
            Class.forName("com.baidu.wallet.api.BaiduWallet");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            bdExist = false;
        }

        if (bdExist) {
            BaiduWallet.getInstance().initWallet(context);
        }
    }
}
