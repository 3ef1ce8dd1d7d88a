package com.mibenia.paysdk.sign;

import com.mibenia.paysdk.bean.PaySDKSettingBean;
import com.mibenia.paysdk.util.DateUtil;
import com.mibenia.paysdk.util.LogUtil;
import com.mibenia.paysdk.util.NetworkUtil;

import org.json.JSONObject;

public class RsaSigner implements Signer {
    private PaySDKSettingBean setting;

    public RsaSigner(PaySDKSettingBean setting) {
        this.setting = setting;
    }

    @Override
    public String sign(JSONObject chargeInfo) {
        JSONObject signJson = new JSONObject();
        try {
            signJson.put("app_id", setting.appId);
            signJson.put("charset", "UTF-8");
            signJson.put("timestamp", DateUtil.format(System.currentTimeMillis(), "yyyyMMddHHmmss"));
            signJson.put("client_ip", NetworkUtil.getIpAddress());
            signJson.put("device", "android");
            signJson.put("live_mode", true);
            signJson.put("version", "V2.1.1");
            signJson.put("sign_type", "RSA");
            signJson.put("sdk_mark", setting.sdkMark + "2.3.0");
            signJson.put("charge", chargeInfo);
            String content = SignParams.buildLinkString(SignParams.flattenJson(signJson));
            LogUtil.debug(getClass(), "2.1.1 link = " + content);
            String hexSign = RsaCrypto.sign(content, setting.rsaPrivateKey);
            signJson.put("sign_info", hexSign);
            return signJson.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean verify(String result, String signature) {
        try {
            String tmp = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC8YcqjoN9TQ75LwxC0cO1ywbnqRXfvtGTsC9EFh0jtBDNp/jsOvWG0nNB9z3fY9ilRU7rs/AyQt+PTuDB+ZiF+Emq+UteNw5C1RPJpj20Cpkvyf/80C6NSZrWMZjvdo1zPKo0KRz0RvCnfBry6LZZ2hEgXr2n3nDld3liMoZIDhQIDAQAB";
            return RsaCrypto.verify(result, signature, tmp);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
