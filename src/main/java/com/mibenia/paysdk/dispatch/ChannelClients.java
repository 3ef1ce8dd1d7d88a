/*
 * Turns a created charge's extra fields into the call each channel's client expects. start
 * switches on the channel: WeChat gets a PayReq, JD and the Baidu wallet page open a second
 * MibeNiaActivity showing HTML, Alipay runs on a worker thread, UnionPay gets the trade number,
 * and the Baidu wallet reports through a callback. Where the answer arrives in this class, it
 * becomes a MibeNiaResult and goes to ResultDispatcher, which ends the host activity.
 */
package com.mibenia.paysdk.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;

import com.alipay.sdk.app.PayTask;
import com.baidu.wallet.api.BaiduWallet;
import com.mibenia.paysdk.MibeNia;
import com.mibenia.paysdk.app.MibeNiaActivity;
import com.mibenia.paysdk.bean.MibeNiaResult;
import com.mibenia.paysdk.constant.Messages;
import com.mibenia.paysdk.constant.PayChannel;
import com.mibenia.paysdk.constant.SdkConfig;
import com.mibenia.paysdk.model.ChargeExtraBean;
import com.mibenia.paysdk.result.ResultDispatcher;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.util.Map;

/**
 * Hands a charge to its channel's client. WeChat answers through wxapi.PaymentActivity, the pages
 * and UnionPay through ChannelActivity.onActivityResult, Alipay and the Baidu wallet here.
 */
class ChannelClients {

    static void start(final Activity activity, PayChannel channel, final ChargeExtraBean extra) {
        switch (channel) {
            case WX:
                // Saved in the static SdkConfig.wxAppId before sendReq, so it is set ahead of any
                // reply.
                SdkConfig.wxAppId = extra.wxAppId;
                PayReq req = new PayReq();
                req.appId = extra.wxAppId;
                req.partnerId = extra.partner;
                req.prepayId = extra.prepayId;
                req.packageValue = extra.packageValue;
                req.nonceStr = extra.noncestr;
                req.timeStamp = extra.timeStamp;
                req.sign = extra.sign;
                WXAPIFactory.createWXAPI(activity, extra.wxAppId).sendReq(req);
                break;
            case JD:
                startPage(activity, MibeNia.JD, jdForm(extra));
                break;
            case BDWAP:
                // The Baidu page gets cashRequest as its HTML unchanged, unlike JD, whose form is
                // built below.
                startPage(activity, MibeNia.BDWAP, extra.cashRequest);
                break;
            case ALI:
                // payV2 waits for the Alipay client to finish, so it runs off the UI thread;
                // runOnUiThread carries the result back because dispatch finishes the activity.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final Map<String, String> result = new PayTask(activity).payV2(aliOrder(extra), true);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Alipay's resultStatus, such as 9000 or 6001, already matches the
                                // MibeNiaResult codes and is passed through unmapped; memo becomes
                                // payMsg.
                                ResultDispatcher.getInstance().dispatch(
                                        new MibeNiaResult(result.get("resultStatus"), result.get("memo"), MibeNia.ALI));
                            }
                        });
                    }
                }).start();
                break;
            case UP:
                UPPayAssistEx.startPay(activity, null, null, extra.tn, "00");
                break;
            case BD:
                BaiduWallet.getInstance().doPay(activity, extra.signedOrder, new BaiduWallet.PayCallBack() {
                    @Override
                    public void onPayResult(int stateCode, String payDesc) {
                        // Baidu states become result codes: 0 paid, 1 processing, 2 cancelled, and
                        // any other value, such as 3 or -1, failed.
                        String code = stateCode == 0 ? Messages.RESULT_CODE_SUCCESS
                                : stateCode == 1 ? Messages.RESULT_CODE_PROCESSING
                                : stateCode == 2 ? Messages.RESULT_CODE_CANCELLED : Messages.RESULT_CODE_FAILED;
                        ResultDispatcher.getInstance().dispatch(new MibeNiaResult(code, payDesc, MibeNia.BD));
                    }
                });
                break;
            default:
                // Reached only by YEE, the one channel without a client here; the caller gets a
                // start-failed result carrying YEE's flag.
                ResultDispatcher.getInstance().dispatch(new MibeNiaResult(
                        Messages.RESULT_CODE_UNKNOWN, Messages.RESULT_MSG_START_FAILED, channel.flag));
                break;
        }
    }

    /**
     * Opens another MibeNiaActivity on the named page with the HTML to load;
     * startActivityForResult with REQUESTCODE sends the page's result back to the launching
     * activity.
     */
    private static void startPage(Activity activity, String proxy, String html) {
        Intent intent = new Intent(activity, MibeNiaActivity.class);
        intent.putExtra("activity_proxy", proxy);
        intent.putExtra("html", html);
        activity.startActivityForResult(intent, MibeNia.REQUESTCODE);
    }

    // Alipay's order string: key="value" pairs joined with &
    private static String aliOrder(ChargeExtraBean e) {
        String[][] pairs = {{"service", e.service}, {"partner", e.partner}, {"_input_charset", e.inputCharset},
                {"notify_url", e.notifyUrl}, {"out_trade_no", e.outTradeNo}, {"subject", e.subject},
                {"payment_type", e.paymentType}, {"seller_id", e.sellerId}, {"total_fee", e.totalFee},
                {"body", e.body}, {"sign", e.sign}, {"sign_type", e.signType}};
        StringBuilder sb = new StringBuilder();
        for (String[] pair : pairs) {
            // Each value is quoted and every pair after the first gets a leading &, so service "s"
            // and partner "p" give service="s"&partner="p".
            sb.append(sb.length() == 0 ? "" : "&").append(pair[0]).append("=\"").append(pair[1]).append('"');
        }
        return sb.toString();
    }

    // JD's H5 cashier: a form that posts the charge's fields as soon as it loads
    private static String jdForm(ChargeExtraBean e) {
        String[][] pairs = {{"version", e.version}, {"merchant", e.merchant}, {"device", e.device},
                {"tradeNum", e.tradeNum}, {"tradeName", e.tradeName}, {"tradeDesc", e.tradeDesc},
                {"tradeTime", e.tradeTime}, {"amount", e.amount}, {"orderType", e.orderType},
                {"industryCategoryCode", e.industryCategoryCode}, {"currency", e.currency}, {"note", e.note},
                {"callbackUrl", e.callbackUrl}, {"notifyUrl", e.notifyUrl}, {"ip", e.ip},
                {"specCardNo", e.specCardNo}, {"specId", e.specId}, {"specName", e.specName},
                {"userType", e.userType}, {"userId", e.userId}, {"expireTime", e.expireTime}, {"sign", e.sign}};
        StringBuilder sb = new StringBuilder("<html><body onload=\"document.forms[0].submit()\">"
                + "<form method=\"post\" action=\"https://h5pay.jd.com/jdpay/saveOrder\">");
        for (String[] pair : pairs) {
            // Null fields are left out of the form; values pass through Html.escapeHtml, so
            // characters such as <, > and & become entities inside the value attribute.
            if (pair[1] != null) {
                sb.append("<input type=\"hidden\" name=\"").append(pair[0]).append("\" value=\"")
                        .append(Html.escapeHtml(pair[1])).append("\"/>");
            }
        }
        return sb.append("</form></body></html>").toString();
    }
}
