/*
 * Turns the raw charge reply into a PayResponse and accepts it only when its signature checks out.
 * Top-level fields are copied first, then the charge object and, for the requested channel only,
 * its parmMap parameters. A reply that holds ret_code or ret_info but no charge is returned
 * unverified as an error report. Any other reply is flattened, rebuilt into a link string and
 * verified against sign_info with the signer from the settings. Every parse error or failed check
 * is printed and yields null.
 */
package com.mibenia.paysdk.http;

import com.mibenia.paysdk.bean.PaySDKSettingBean;
import com.mibenia.paysdk.check.ArgChecks;
import com.mibenia.paysdk.model.ChargeExtraBean;
import com.mibenia.paysdk.model.ChargeInfo;
import com.mibenia.paysdk.model.PayResponse;
import com.mibenia.paysdk.sign.SignParams;
import com.mibenia.paysdk.sign.SignerFactory;
import com.mibenia.paysdk.util.AmountFormatter;
import com.mibenia.paysdk.util.LogUtil;

import org.json.JSONObject;

/**
 * Stateless, so creating a new instance per call, as OrderRequest does, is enough.
 */
public class ResponseParser {
    /**
     * 解析响应的结果
     */
    public PayResponse parse(String json, String chargeCode, PaySDKSettingBean setting) {
        // Empty input, such as the empty string HttpPoster returns on failure, gives null at once.
        if (ArgChecks.isEmpty(json))
            return null;
        // Set only after verification succeeds, so every exception path below falls through to
        // return null.
        PayResponse verified = null;
        try {
            // Fields are filled on a fresh object that leaves this method only through the return
            // paths below.
            PayResponse payResponse = new PayResponse();
            // Malformed JSON throws JSONException here, which is caught at the end.
            JSONObject root = new JSONObject(json);
            // Each field is copied only when its key exists, so absent keys leave the PayResponse
            // defaults in place.
            if (root.has("ret_code"))
                payResponse.retCode = root.optString("ret_code");
            if (root.has("ex_code"))
                payResponse.exCode = root.optString("ex_code");
            if (root.has("ret_info"))
                payResponse.retInfo = root.optString("ret_info");
            if (root.has("ex_msg"))
                payResponse.exMsg = root.optString("ex_msg");
            if (root.has("charset"))
                payResponse.charset = root.optString("charset");
            // Kept for the verification step at the end.
            if (root.has("sign_info"))
                payResponse.signInfo = root.optString("sign_info");

            if (root.has("app_id"))
                payResponse.appId = root.optString("app_id");
            if (root.has("sign_type"))
                payResponse.signType = root.optString("sign_type");
            if (root.has("version"))
                payResponse.version = root.optString("version");
            // A value that cannot be read as a boolean gives false.
            if (root.has("live_mode"))
                payResponse.liveMode = root.optBoolean("live_mode");

            // The charge is parsed before the error check below, so that check can see whether a
            // charge was built.
            if (root.has("charge")) {
                // If "charge" is present but not an object, this is null and the has call below
                // throws, so the whole parse returns null.
                JSONObject chargeJSON = root.optJSONObject("charge");
                ChargeInfo charge = new ChargeInfo();
                if (chargeJSON.has("charge_id"))
                    charge.chargeId = chargeJSON.optString("charge_id");
                if (chargeJSON.has("order_no"))
                    charge.orderNo = chargeJSON.optString("order_no");
                if (chargeJSON.has("merch_id"))
                    charge.merchId = chargeJSON.optString("merch_id");
                if (chargeJSON.has("channel"))
                    charge.channel = chargeJSON.optString("channel");
                if (chargeJSON.has("currency"))
                    charge.currency = chargeJSON.optString("currency");
                // The amount is read as a double and passed through AmountFormatter; a non-numeric
                // value reads as NaN first.
                if (chargeJSON.has("amount"))
                    charge.amount = AmountFormatter.format(chargeJSON.optDouble("amount"));
                if (chargeJSON.has("subject"))
                    charge.subject = chargeJSON.optString("subject");
                if (chargeJSON.has("body"))
                    charge.body = chargeJSON.optString("body");
                if (chargeJSON.has("time_expire"))
                    charge.timeExpire = chargeJSON.optString("time_expire");
                if (chargeJSON.has("time_paid"))
                    charge.timePaid = chargeJSON.optString("time_paid");
                if (chargeJSON.has("ex_trans_no"))
                    charge.exTransNo = chargeJSON.optString("ex_trans_no");
                if (chargeJSON.has("ex_code"))
                    charge.exCode = chargeJSON.optString("ex_code");
                if (chargeJSON.has("ex_msg"))
                    charge.exMsg = chargeJSON.optString("ex_msg");
                if (chargeJSON.has("create_time"))
                    charge.createTime = chargeJSON.optString("create_time");
                // Only the block keyed by the requested chargeCode is read. Blocks for other
                // channels are ignored, and without a matching block charge.extra stays unset.
                if (chargeJSON.has("extra")) {
                    JSONObject extraJSON = chargeJSON.optJSONObject("extra");
                    if (extraJSON.has(chargeCode)) {
                        JSONObject channelJSON = extraJSON.optJSONObject(chargeCode);
                        // Without parmMap, no ChargeExtraBean is made and charge.extra stays
                        // unset.
                        if (channelJSON.has("parmMap")) {
                            ChargeExtraBean chargeExtra = new ChargeExtraBean();
                            JSONObject extra = channelJSON.optJSONObject("parmMap");
                            // Keys mix snake_case and camelCase; each one is copied as a string
                            // into its matching ChargeExtraBean field.
                            if(extra.has("sign"))
                                chargeExtra.sign = extra.optString("sign");
                            if(extra.has("body"))
                                chargeExtra.body = extra.optString("body");
                            if(extra.has("_input_charset"))
                                chargeExtra.inputCharset = extra.optString("_input_charset");
                            if(extra.has("total_fee"))
                                chargeExtra.totalFee = extra.optString("total_fee");
                            if(extra.has("subject"))
                                chargeExtra.subject = extra.optString("subject");
                            if(extra.has("sign_type"))
                                chargeExtra.signType = extra.optString("sign_type");
                            // Both notify_url here and notifyUrl further down fill the same field;
                            // if both keys are present, notifyUrl wins because it is copied later.
                            if(extra.has("notify_url"))
                                chargeExtra.notifyUrl = extra.optString("notify_url");
                            if(extra.has("service"))
                                chargeExtra.service = extra.optString("service");
                            if(extra.has("seller_id"))
                                chargeExtra.sellerId = extra.optString("seller_id");
                            if(extra.has("partner"))
                                chargeExtra.partner = extra.optString("partner");
                            if(extra.has("out_trade_no"))
                                chargeExtra.outTradeNo = extra.optString("out_trade_no");
                            if(extra.has("payment_type"))
                                chargeExtra.paymentType = extra.optString("payment_type");
                            if(extra.has("wxAppId"))
                                chargeExtra.wxAppId = extra.optString("wxAppId");
                            if(extra.has("timestamp"))
                                chargeExtra.timeStamp = extra.optString("timestamp");
                            if(extra.has("noncestr"))
                                chargeExtra.noncestr = extra.optString("noncestr");
                            if(extra.has("packageValue"))
                                chargeExtra.packageValue = extra.optString("packageValue");
                            if(extra.has("prepayId"))
                                chargeExtra.prepayId = extra.optString("prepayId");
                            if(extra.has("tn"))
                                chargeExtra.tn = extra.optString("tn");
                            if(extra.has("signedOrder"))
                                chargeExtra.signedOrder = extra.optString("signedOrder");
                            if(extra.has("cashRequest"))
                                chargeExtra.cashRequest = extra.optString("cashRequest");
                            if(extra.has("expireTime"))
                                chargeExtra.expireTime = extra.optString("expireTime");
                            if(extra.has("specCardNo"))
                                chargeExtra.specCardNo = extra.optString("specCardNo");
                            if(extra.has("orderType"))
                                chargeExtra.orderType = extra.optString("orderType");
                            if(extra.has("tradeTime"))
                                chargeExtra.tradeTime = extra.optString("tradeTime");
                            if(extra.has("merchant"))
                                chargeExtra.merchant = extra.optString("merchant");
                            if(extra.has("tradeDesc"))
                                chargeExtra.tradeDesc = extra.optString("tradeDesc");
                            if (extra.has("tradeNum"))
                                chargeExtra.tradeNum = extra.optString("tradeNum");
                            if(extra.has("tradeName"))
                                chargeExtra.tradeName = extra.optString("tradeName");
                            if(extra.has("userType"))
                                chargeExtra.userType = extra.optString("userType");
                            if(extra.has("ip"))
                                chargeExtra.ip = extra.optString("ip");
                            if(extra.has("currency"))
                                chargeExtra.currency = extra.optString("currency");
                            if(extra.has("version"))
                                chargeExtra.version = extra.optString("version");
                            // Unlike charge.amount, this amount is kept as the raw string without
                            // formatting.
                            if(extra.has("amount"))
                                chargeExtra.amount = extra.optString("amount");
                            if(extra.has("callbackUrl"))
                                chargeExtra.callbackUrl = extra.optString("callbackUrl");
                            if(extra.has("specName"))
                                chargeExtra.specName = extra.optString("specName");
                            if(extra.has("industryCategoryCode"))
                                chargeExtra.industryCategoryCode = extra.optString("industryCategoryCode");
                            if(extra.has("userId"))
                                chargeExtra.userId = extra.optString("userId");
                            if(extra.has("specId"))
                                chargeExtra.specId = extra.optString("specId");
                            if(extra.has("device"))
                                chargeExtra.device = extra.optString("device");
                            // Overwrites the notify_url value read above when both keys exist.
                            if(extra.has("notifyUrl"))
                                chargeExtra.notifyUrl = extra.optString("notifyUrl");
                            if(extra.has("note"))
                                chargeExtra.note = extra.optString("note");
                            charge.extra = chargeExtra;
                        }
                    }
                }
                // Set whenever the charge key exists, even if the object held none of the known
                // fields.
                payResponse.charge = charge;
            }
            // An error-style reply (ret_code or ret_info with no charge) skips the signature check
            // and is returned as is, so callers read retCode and retInfo from it. A reply with a
            // charge must pass the check even if it also carries ret_code.
            if ((root.has("ret_code") || root.has("ret_info")) && payResponse.charge == null) {
                return payResponse;
            }
            //检查signInfo
            String target = SignParams.buildLinkString(SignParams.flattenJson(root));
            // signInfo is whatever sign_info held, or the PayResponse default when the key was
            // missing.
            boolean isVerify = SignerFactory.createSigner(setting).verify(target, payResponse.signInfo);
            LogUtil.log("isVerify = " + isVerify);
            if (isVerify) {
                verified = payResponse;
            } else {
                // Thrown only to reach the catch below, which prints it and leaves verified null.
                throw new SecurityException("sign_info does not verify");
            }
        } catch (Exception e) {
            // Catching Exception covers JSON errors, null lookups and the signature failure alike;
            // none of them reaches the caller.
            e.printStackTrace();
        }
        // Null here means the reply was empty, unreadable or failed verification.
        return verified;
    }
}
