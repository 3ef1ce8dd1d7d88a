/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using a fixed key and IV
 * and converting between UTF-8 text and Base64 without line breaks. Each direction builds a fresh
 * Cipher through cipher(), and any failure is logged and turned into a null result, so callers
 * must check for null.
 */
package sany.com.kangclaile.utils;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求参数的加密：AES/CBC/PKCS5Padding，结果 Base64
 */
public final class AESPlus {

    /**
     * KEY's 16 ASCII characters give a 16-byte key, so AES-128 is used; IV's 16 characters fill
     * one 16-byte CBC block.
     */
    public static final String KEY = "kangclaile201701";
    public static final String IV = "0102030405060708";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private AESPlus() {
    }

    public static String encrypt(String content) {
        try {
            // Example: a 5-byte input is padded to one 16-byte block, which encodes to 24 Base64
            // characters; a 16-byte input pads to 32 bytes and gives 44 characters.
            byte[] data = cipher(Cipher.ENCRYPT_MODE).doFinal(content.getBytes(UTF8));
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e("AESPlus", "encrypt", e);
            return null;
        }
    }

    public static String decrypt(String content) {
        try {
            // The input must be Base64 of whole 16-byte blocks with valid padding; anything else,
            // including null, throws inside the try and yields null.
            byte[] data = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(content, Base64.NO_WRAP));
            return new String(data, UTF8);
        } catch (Exception e) {
            Log.e("AESPlus", "decrypt", e);
            return null;
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        // A new Cipher is made on every call because a Cipher keeps state between init and
        // doFinal.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY.getBytes(UTF8), "AES"), new IvParameterSpec(IV.getBytes(UTF8)));
        return cipher;
    }
}
