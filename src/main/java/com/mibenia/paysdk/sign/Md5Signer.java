/*
 * Builds and checks MD5-signed request envelopes with the md5Key taken from the settings. sign
 * adds the envelope fields around the charge and turns the envelope into a sorted link string
 * through SignParams. It then stores Md5Util's hex signature under sign_info before returning the
 * JSON text. verify runs the same MD5 signing over the response text and compares the hex strings.
 */
package com.mibenia.paysdk.sign;

import com.mibenia.paysdk.bean.PaySDKSettingBean;
import com.mibenia.paysdk.constant.SdkConfig;
import com.mibenia.paysdk.util.DateUtil;
import com.mibenia.paysdk.util.LogUtil;
import com.mibenia.paysdk.util.NetworkUtil;

import org.json.JSONObject;

public class Md5Signer implements Signer {

    private PaySDKSettingBean setting;

    public Md5Signer(PaySDKSettingBean setting) {
        this.setting = setting;
    }

    @Override
    public String sign(JSONObject chargeInfo) {
        JSONObject signJson = new JSONObject();
        try {
            signJson.put("app_id", setting.appId);
            signJson.put("charset", "UTF-8");
            // The yyyyMMddHHmmss pattern gives 14 digits: year, month, day, hour, minute and
            // second.
            signJson.put("timestamp", DateUtil.format(System.currentTimeMillis(), "yyyyMMddHHmmss"));
            signJson.put("client_ip", NetworkUtil.getIpAddress());
            signJson.put("device", "android");
            signJson.put("live_mode", true);
            signJson.put("version", "V2.1.1");
            signJson.put("sign_type", "MD5");
            signJson.put("sdk_mark", setting.sdkMark + SdkConfig.SDK_VERSION);
            signJson.put("charge", chargeInfo);
            String content = SignParams.buildLinkString(SignParams.flattenJson(signJson));
            LogUtil.debug(getClass(), "2.1.1 link = " + content);
            // The link string is built before sign_info exists, so the signature never covers
            // itself.
            String hexSign = Md5Util.sign(content, setting.md5Key);
            LogUtil.debug(getClass(), "2.1.1 MD5 hexSign = " + hexSign);
            signJson.put("sign_info", hexSign);
            return signJson.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // null signals failure to the caller; the exception is only printed.
            return null;
        }
    }

    @Override
    public boolean verify(String result, String signature) {
        try
        {
            String hexSign = Md5Util.sign(result, setting.md5Key);
            // Comparison ignores case, so upper- and lower-case hex signatures both match.
            return signature.equalsIgnoreCase(hexSign);
        }
        catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
