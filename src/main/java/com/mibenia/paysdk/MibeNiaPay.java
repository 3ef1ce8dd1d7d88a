/*
 * Collects an order's fields, keys and payment choices through Builder, validates them in build,
 * and hands them to MibeNiaActivity as Intent extras. build fills a PaySDKSettingBean and an
 * OrderBean. In normal mode it also builds a list of the enabled channels; in pro mode that list
 * stays null and the caller names one channel per startPay call. checkPay allows only the startPay
 * overload that matches setting.proMode, and then pay stamps the order and starts the activity.
 * The result comes back through the calling Activity's onActivityResult.
 */
package com.mibenia.paysdk;

import android.app.Activity;
import android.content.Intent;

import com.mibenia.paysdk.app.MibeNiaActivity;
import com.mibenia.paysdk.bean.OrderBean;
import com.mibenia.paysdk.bean.PayChannelBean;
import com.mibenia.paysdk.bean.PaySDKSettingBean;
import com.mibenia.paysdk.check.ArgChecks;
import com.mibenia.paysdk.constant.Messages;
import com.mibenia.paysdk.constant.PayChannel;
import com.mibenia.paysdk.util.AmountFormatter;
import com.mibenia.paysdk.util.AppInfo;

import java.util.ArrayList;

/**
 * Holds one order with its settings and channels. Instances come only from Builder, and startPay
 * opens MibeNiaActivity for a result.
 */
public final class MibeNiaPay {

    private final Activity activity;
    private final OrderBean order;
    /**
     * Null in pro mode, where pay sends channel_flag instead; in normal mode build ensures this
     * list has at least one entry.
     */
    private final ArrayList<PayChannelBean> channels;
    private final PaySDKSettingBean setting;

    private MibeNiaPay(Activity activity, PaySDKSettingBean setting,
                        ArrayList<PayChannelBean> channels, OrderBean order) {
        this.activity = activity;
        this.order = order;
        this.channels = channels;
        this.setting = setting;
    }

    /**
     * 开启支付，普通模式
     */
    public void startPay() {
        // Requires a Builder built with promode(false); if the activity is null or finishing,
        // nothing is launched and no error is raised.
        if (checkPay(false, null))
            pay(null);
    }

    /**
     * 开启支付，专业模式
     *
     * @param channelFlag "ali","wx","baidu","unionpay","jd","yee","baidu_wap"
     */
    public void startPay(String channelFlag) {
        // channelFlag must equal one of the MibeNia channel constants, otherwise this throws.
        if (checkPay(true, channelFlag))
            pay(channelFlag);
    }

    /**
     * mode is true for the pro-mode overload. A mismatch with setting.proMode throws before the
     * activity is looked at; false is returned only when the activity cannot start a new screen.
     */
    private boolean checkPay(boolean mode, String channelFlag) {
        if (mode != setting.proMode)
            throw new IllegalStateException(Messages.ERROR_START_PAY);

        boolean isLegal = true;

        if (activity == null || activity.isFinishing())
            isLegal = false;
        // The flag is validated only when the activity is usable, so a finishing activity in pro
        // mode returns false even for an unknown flag.
        if (isLegal && setting.proMode) {
            ArgChecks.requireNonNull(channelFlag, Messages.ERROR_CHANNELS_CLOSED);
            // Flags are compared with equals, so case matters: "ALI" is rejected even though "ali"
            // is accepted.
            if (!MibeNia.ALI.equals(channelFlag)
                    && !MibeNia.WX.equals(channelFlag)
                    && !MibeNia.BD.equals(channelFlag)
                    && !MibeNia.UP.equals(channelFlag)
                    && !MibeNia.JD.equals(channelFlag)
                    && !MibeNia.YEE.equals(channelFlag)
                    && !MibeNia.BDWAP.equals(channelFlag))
                throw new IllegalStateException(Messages.ERROR_START_PAY);
        }
        return isLegal;
    }


    private void pay(String channelFlag) {
        // Stamped at launch, not at build, so starting the same MibeNiaPay twice overwrites the
        // time on the shared order.
        order.createTime = System.currentTimeMillis();
        // The order, setting and channel list go in as extras, so OrderBean, PaySDKSettingBean and
        // PayChannelBean must stay Serializable or Parcelable for these putExtra calls to compile.
        Intent intent = new Intent(activity, MibeNiaActivity.class);
        intent.putExtra("activity_proxy", "transparent");
        intent.putExtra("order", order);
        // 2: 专业模式, 1: 普通模式
        intent.putExtra("mode_type", setting.proMode ? 2 : 1);
        intent.putExtra("setting", setting);

        //普通模式时,channel_flag为null,专业模式时,channels为null
        if (!setting.proMode)
            intent.putExtra("channels", channels);
        else
            intent.putExtra("channel_flag", channelFlag);

        // The caller receives the result under MibeNia.REQUESTCODE and should match on that code.
        activity.startActivityForResult(intent, MibeNia.REQUESTCODE);
    }

    /**
     * Each setter overwrites its field, so the last call wins; required fields, defaults and
     * checks that span several fields are handled only in build.
     */
    public static final class Builder {
        private Activity activity;
        private String orderId;
        private String subject;
        private String body;
        private String notifyUrl;
        private double amount;
        private boolean isProMode;

        private String rsaPrivateKey;
        private String md5Key;
        private boolean isAlipay;
        private boolean isWXpay;
        private boolean isUnionpay;
        private boolean isBaidupay;
        private boolean isJdpay;
        private boolean isYeepay;
        private boolean isBaiduWappay;

        private int aliFlag;
        private int wxFlag;
        private int upFlag;
        private int bdFlag;
        private int jdFlag;
        private int yeeFlag;
        private int bdwapFlag;

        public Builder(Activity activity) {
            // This activity is used later to read the app key and name, and to launch the payment
            // screen.
            this.activity = ArgChecks.requireNonNull(activity, Messages.ERROR_ACTIVITY_NULL);
        }

        /**
         * 设置客户端RSA私钥(PKCS8格式)
         */
        public Builder rsaPrivatePKCS8(String rsaPrivatePKCS8) {
            this.rsaPrivateKey = ArgChecks.requireNonNull(rsaPrivatePKCS8, Messages.ERROR_RSA_KEY_NULL);
            return this;
        }

        /**
         * 设置加密秘钥md5privatekey
         */
        public Builder md5PrivateKey(String md5PrivateKey) {
            this.md5Key = ArgChecks.requireNonNull(md5PrivateKey, Messages.ERROR_MD5_KEY_NULL);
            return this;
        }

        /**
         * 设置商户订单号（必须）
         *
         * @param orderId 商户订单号
         */
        public Builder orderID(String orderId) {
            // A missing id is not caught here: build throws if ArgChecks.isEmpty reports the
            // stored value empty.
            this.orderId = ArgChecks.truncate(orderId, 20, 8);
            return this;
        }

        /**
         * 设置商品名称（必须）
         *
         * @param subject 商品名称
         */
        public Builder subject(String subject) {
            // As with orderID, a missing subject surfaces only when build runs.
            this.subject = ArgChecks.truncate(subject, 32);
            return this;
        }

        /**
         * 设置商品描述（非必须，若无则取subject值）
         *
         * @param body 商品描述
         */
        public Builder body(String body) {
            // Optional; if this is empty, build replaces it with a text derived from subject.
            this.body = ArgChecks.truncate(body, 128);
            return this;
        }

        /**
         * 设置服务器异步通知页面地址（必须）
         *
         * @param notifyUrl 异步通知地址
         */
        public Builder notifyUrl(String notifyUrl) {
            // Required: build throws ERROR_NOTIFY_URL_NULL if the stored value is empty.
            this.notifyUrl = ArgChecks.truncate(notifyUrl, 254);
            return this;
        }

        /**
         * 设置支付金额（必须）
         *
         * @param amount 支付金额, 不小于0.01
         */
        public Builder amount(double amount) {
            // build() checks again because amount stays 0.0 when amount() is never called.
            this.amount = ArgChecks.checkAmount(amount, Messages.ERROR_AMOUNT);
            return this;
        }

        /**
         * 设置是否启用专业模式
         */
        public Builder promode(boolean flag) {
            // Must match the startPay overload used later: true pairs with startPay(String) and
            // false with startPay(). In pro mode the channel setters below do not affect what
            // build produces.
            isProMode = flag;
            return this;
        }

        /**
         * 设置是否使用支付宝支付
         */
        public Builder alipay(boolean alipay) {
            // The one-argument channel setters also reset the flag to 0, so alipay(true, 2)
            // followed by alipay(true) leaves aliFlag at 0. The same holds for each channel pair.
            isAlipay = alipay;
            aliFlag = 0;
            return this;
        }

        /**
         * 设置是否使用支付宝支付
         */
        public Builder alipay(boolean alipay, int flag) {
            // The flag is stored as given and passed unchanged to PayChannelBean in build; it is
            // ignored when the channel is disabled or in pro mode.
            isAlipay = alipay;
            aliFlag = flag;
            return this;
        }

        /**
         * 设置是否使用微信支付
         */
        public Builder wxpay(boolean wxpay) {
            isWXpay = wxpay;
            wxFlag = 0;
            return this;
        }

        /**
         * 设置是否使用微信支付
         */
        public Builder wxpay(boolean wxpay, int flag) {
            isWXpay = wxpay;
            wxFlag = flag;
            return this;
        }

        /**
         * 设置是否使用百度支付
         */
        public Builder baidupay(boolean baidupay) {
            isBaidupay = baidupay;
            bdFlag = 0;
            return this;
        }

        /**
         * 设置是否使用百度支付
         */
        public Builder baidupay(boolean baidupay, int flag) {
            isBaidupay = baidupay;
            bdFlag = flag;
            return this;
        }

        /**
         * 设置是否使用百度Wap支付
         */
        public Builder baiduwappay(boolean baiduwappay) {
            isBaiduWappay = baiduwappay;
            bdwapFlag = 0;
            return this;
        }

        /**
         * 设置是否使用百度Wap支付
         */
        public Builder baiduwappay(boolean baiduwappay, int flag) {
            isBaiduWappay = baiduwappay;
            bdwapFlag = flag;
            return this;
        }


        /**
         * 设置是否使用银联支付
         */
        public Builder unionpay(boolean unionpay) {
            isUnionpay = unionpay;
            upFlag = 0;
            return this;
        }

        /**
         * 设置是否使用银联支付
         */
        public Builder unionpay(boolean unionpay, int flag) {
            isUnionpay = unionpay;
            upFlag = flag;
            return this;
        }


        /**
         * 设置是否使用京东支付
         */
        public Builder jdpay(boolean jdpay) {
            isJdpay = jdpay;
            jdFlag = 0;
            return this;
        }

        /**
         * 设置是否使用京东支付
         */
        public Builder jdpay(boolean jdpay, int flag) {
            isJdpay = jdpay;
            jdFlag = flag;
            return this;
        }

        /**
         * 设置是否使用易宝支付
         */
        @Deprecated
        public Builder yeepay(boolean yeepay) {
            isYeepay = yeepay;
            yeeFlag = 0;
            return this;
        }

        /**
         * 设置是否使用易宝支付
         */
        @Deprecated
        public Builder yeepay(boolean yeepay, int flag) {
            isYeepay = yeepay;
            yeeFlag = flag;
            return this;
        }

        /**
         * Checks run in a fixed order: amount, then orderId, subject and notifyUrl, so only the
         * first failure is reported.
         */
        public MibeNiaPay build() {
            if (!ArgChecks.isValidAmount(amount))
                throw new IllegalArgumentException(Messages.ERROR_AMOUNT);
            if (ArgChecks.isEmpty(orderId))
                throw new IllegalArgumentException(Messages.ERROR_ORDER_ID_NULL);
            if (ArgChecks.isEmpty(subject))
                throw new IllegalArgumentException(Messages.ERROR_SUBJECT_NULL);
            if (ArgChecks.isEmpty(notifyUrl))
                throw new IllegalArgumentException(Messages.ERROR_NOTIFY_URL_NULL);
            // Example: subject "Tea" with no body gives body "交易详情:Tea".
            if (ArgChecks.isEmpty(body))
                body = "交易详情:" + subject;

            PaySDKSettingBean setting = new PaySDKSettingBean();
            // The app key goes through ArgChecks.requireNonNull with the app-key message, while
            // the app name is stored unchecked.
            setting.appId = ArgChecks.requireNonNull(AppInfo.getAppKey(activity.getApplication()),
                    Messages.ERROR_APPKEY_NULL);
            setting.appName = AppInfo.getAppName(activity.getApplication());
            setting.proMode = isProMode;

            // Keys that were never set, or are empty, leave the setting's own defaults in place.
            if (!ArgChecks.isEmpty(rsaPrivateKey))
                setting.rsaPrivateKey = rsaPrivateKey;
            if (!ArgChecks.isEmpty(md5Key))
                setting.md5Key = md5Key;

            ArrayList<PayChannelBean> channels = null;
            // In pro mode, channels stays null and the per-channel booleans and flags are dropped.
            if (!isProMode) {
                // In normal mode at least one channel must be enabled; otherwise build throws
                // IllegalStateException rather than IllegalArgumentException.
                if (!isAlipay && !isWXpay && !isBaidupay && !isUnionpay && !isJdpay && !isYeepay
                        && !isBaiduWappay)
                    throw new IllegalStateException(Messages.ERROR_CHANNELS_CLOSED);

                // List order is fixed by these checks, not by the order of setter calls:
                // wxpay(true) then alipay(true, 1) yields ALI with flag 1 followed by WX with flag
                // 0.
                channels = new ArrayList<>();
                if (isAlipay)
                    channels.add(new PayChannelBean(PayChannel.ALI, aliFlag));
                if (isWXpay)
                    channels.add(new PayChannelBean(PayChannel.WX, wxFlag));
                if (isBaidupay)
                    channels.add(new PayChannelBean(PayChannel.BD, bdFlag));
                if (isUnionpay)
                    channels.add(new PayChannelBean(PayChannel.UP, upFlag));
                if (isJdpay)
                    channels.add(new PayChannelBean(PayChannel.JD, jdFlag));
                if (isYeepay)
                    channels.add(new PayChannelBean(PayChannel.YEE, yeeFlag));
                if (isBaiduWappay)
                    channels.add(new PayChannelBean(PayChannel.BDWAP, bdwapFlag));
            }

            // Only the formatted string form of the double amount reaches OrderBean; pay sets
            // createTime later.
            String newAmount = AmountFormatter.format(amount);
            OrderBean order = new OrderBean(orderId, subject, body, newAmount, notifyUrl);

            return new MibeNiaPay(activity, setting, channels, order);
        }
    }
}
