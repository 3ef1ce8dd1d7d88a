/*
 * Picks the Signer for the given settings. A non-empty md5Key wins, then a non-empty
 * rsaPrivateKey, and otherwise Md5KeySigner with its built-in key is used. A null setting throws a
 * RuntimeException.
 */
package com.mibenia.paysdk.sign;

import com.mibenia.paysdk.bean.PaySDKSettingBean;
import com.mibenia.paysdk.check.ArgChecks;

public class SignerFactory {
    public static Signer createSigner(PaySDKSettingBean setting) {
        if (setting == null) {
            throw new RuntimeException("sdk setting is null");
        }
        if (!ArgChecks.isEmpty(setting.md5Key)) {
            return new Md5Signer(setting);
        } else if (!ArgChecks.isEmpty(setting.rsaPrivateKey)) {
            return new RsaSigner(setting);
        }else {
            return new Md5KeySigner(setting);
        }
    }
}
