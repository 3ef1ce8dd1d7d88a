/*
 * Holds the SDK's fixed texts. The starred ERROR_ strings are the exception messages thrown by
 * MibeNiaPay and its Builder. The RESULT_ constants hold four-digit result codes as strings, each
 * next to its Chinese message.
 */
package com.mibenia.paysdk.constant;

public class Messages {
    public static final String ERROR_ACTIVITY_NULL = "********** MibeNia: activity is null **********";
    public static final String ERROR_ORDER_ID_NULL = "********** MibeNia: orderId is null **********";
    public static final String ERROR_SUBJECT_NULL = "********** MibeNia: subject is null **********";
    public static final String ERROR_NOTIFY_URL_NULL = "********** MibeNia: notifyUrl is null **********";
    public static final String ERROR_APPKEY_NULL = "********** MibeNia: appkey is null **********";
    public static final String ERROR_RSA_KEY_NULL = "********** MibeNia: rsaprivatekeypkcs8 is null **********";
    public static final String ERROR_MD5_KEY_NULL = "********** MibeNia: md5privatekey is null **********";
    /**
     * Used both by Builder.amount and by build, which also throws it when amount was never set.
     */
    public static final String ERROR_AMOUNT = "********** MibeNia: amount is less than 0.01 **********";
    /**
     * Also the message used for a null channel flag in pro-mode checkPay, not only for a
     * normal-mode build with every channel disabled.
     */
    public static final String ERROR_CHANNELS_CLOSED = "********** MibeNia: payment channel are all closed **********";
    /**
     * Thrown when the startPay overload does not match the promode setting, or when the channel
     * flag is not one of the known constants.
     */
    public static final String ERROR_START_PAY = "********** MibeNia: startPay method is error **********";

    public static final String ERROR_PROXY_ILLEGAL = "---------- MibeNia: proxy is illegal ----------";
    public static final String LOG_TRANSPARENT_PROXY_CREATE = "---------- MibeNia: transparentProxy_onCreate ----------";

    /**
     * Codes are strings, so compare them with equals, for example "9000".equals(code).
     */
    public static final String RESULT_CODE_SUCCESS = "9000";
    public static final String RESULT_MSG_SUCCESS = "订单支付成功";
    public static final String RESULT_CODE_PROCESSING = "8000";
    public static final String RESULT_MSG_PROCESSING = "正在处理中";
    public static final String RESULT_CODE_FAILED = "4000";
    public static final String RESULT_MSG_FAILED = "订单支付失败";
    public static final String RESULT_CODE_CANCELLED = "6001";
    public static final String RESULT_MSG_CANCELLED = "用户中途取消";
    public static final String RESULT_CODE_NETWORK_ERROR = "6002";
    public static final String RESULT_MSG_NETWORK_ERROR = "网络连接出错";
    public static final String RESULT_CODE_UNKNOWN = "5000";
    public static final String RESULT_MSG_START_FAILED = "无法正常启动支付";
}
