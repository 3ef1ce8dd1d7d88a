package com.mibenia.paysdk.constant;

import com.mibenia.paysdk.MibeNia;

/**
 * The channels, each with its title in the list, the MibeNia flag (also its icon key) and the
 * channel code the charge server knows it by.
 */
public enum PayChannel {
    ALI("支付宝", MibeNia.ALI, "ali_pay_app"),
    WX("微信支付", MibeNia.WX, "wx_pay_app"),
    BD("百度钱包", MibeNia.BD, "bd_pay_app"),
    UP("银联支付", MibeNia.UP, "up_pay_app"),
    JD("京东支付", MibeNia.JD, "jd_pay_api"),
    YEE("易宝支付", MibeNia.YEE, "yee_pay_app"),
    BDWAP("百度钱包网页", MibeNia.BDWAP, "bd_pay_wap");

    // badge images for the types 1 and 2
    public static final String[] ICON_NAMES = {"badge_recommend", "badge_discount"};

    public final String title;
    public final String flag;
    public final String chargeCode;

    PayChannel(String title, String flag, String chargeCode) {
        this.title = title;
        this.flag = flag;
        this.chargeCode = chargeCode;
    }
}
