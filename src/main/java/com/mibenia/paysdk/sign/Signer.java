/*
 * Common contract of the MD5 and RSA signers: sign wraps and signs a charge JSON, and verify
 * checks a result against a signature.
 */
package com.mibenia.paysdk.sign;

import org.json.JSONObject;

public interface Signer {
    String sign(JSONObject chargeInfo);

    boolean verify(String result, String signature);
}
