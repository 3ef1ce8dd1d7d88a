/*
 * Returns the MD5 digest of a string as 32 lowercase hex characters, or null if the charset name
 * is unknown or hashing fails.
 */
package sany.com.kangclaile.utils;

import java.security.MessageDigest;

public class MD5Util {

    //小写十六进制摘要，charsetName 为空时用默认编码
    public static String MD5Encode(String origin, String charsetName) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = charsetName == null ? origin.getBytes() : origin.getBytes(charsetName);
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest(bytes)) {
                // Masking with 0xff turns a negative byte such as -1 into 255, printed as ff; %02x
                // keeps 0x0f as 0f so every byte gives two characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
