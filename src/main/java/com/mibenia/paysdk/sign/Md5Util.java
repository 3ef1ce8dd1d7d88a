/*
 * Signs content with a shared key using MD5.
 */
package com.mibenia.paysdk.sign;

import java.security.MessageDigest;

public class Md5Util {

    // MD5 of content&key=key, lower-case hex
    public static String sign(String content, String key) throws Exception {
        MessageDigest md = MessageDigest.getInstance("MD5");
        // For content "a=1" and key "k" the digest covers "a=1&key=k".
        return HexUtil.bytesToHex(md.digest((content + "&key=" + key).getBytes("UTF-8"))).toLowerCase();
    }
}
