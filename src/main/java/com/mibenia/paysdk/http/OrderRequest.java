/*
 * Builds a charge order as JSON, signs it with the signer chosen from the settings, posts it to
 * the "create_pay" method and parses the reply. The call does blocking network work, and the
 * result is null whenever the parser rejects the reply or cannot read it.
 */
package com.mibenia.paysdk.http;

import com.mibenia.paysdk.bean.OrderBean;
import com.mibenia.paysdk.bean.PaySDKSettingBean;
import com.mibenia.paysdk.constant.PayChannel;
import com.mibenia.paysdk.model.PayResponse;
import com.mibenia.paysdk.sign.SignerFactory;
import com.mibenia.paysdk.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderRequest {
    /**
     * chargeCode must be non-null; it is sent as the channel and later selects the per-channel
     * block in the reply.
     */
    public PayResponse createCharge(String chargeCode, OrderBean orderBean, PaySDKSettingBean setting) throws JSONException {
        JSONObject orderJson = new JSONObject();
        orderJson.put("channel", chargeCode);
        orderJson.put("order_no", orderBean.order_no);
        orderJson.put("amount", orderBean.amount);
        orderJson.put("notify_url", orderBean.notify_url);
        orderJson.put("subject",orderBean.subject);
        orderJson.put("body",orderBean.body);
        // Currency is always sent as "cny".
        orderJson.put("currency","cny");

        if(chargeCode.equals(PayChannel.JD.chargeCode)){
            JSONObject extraJson = new JSONObject();
            extraJson.put("return_url","http://m.paysdk.example/");
            orderJson.put("extra", extraJson);
        }

        // Only the JD and BDWAP channels get an extra object; for other channels the key is
        // absent.
        if(chargeCode.equals(PayChannel.BDWAP.chargeCode)){
            JSONObject extraJson = new JSONObject();
            extraJson.put("return_url","http://m.paysdk.example/");
            extraJson.put("wap_isRedirect",false);
            orderJson.put("extra", extraJson);
        }

        String payload = SignerFactory.createSigner(setting).sign(orderJson);
        String jsonData = ChargeClient.getInstance().requestCharge("create_pay", payload);
        LogUtil.log(getClass(), "JSON = " + jsonData);
        return new ResponseParser().parse(jsonData, chargeCode, setting);
    }
}
