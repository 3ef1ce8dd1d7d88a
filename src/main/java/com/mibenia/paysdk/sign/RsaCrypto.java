/*
 * Signs, verifies, encrypts and decrypts with RSA keys given as Base64 strings, using
 * RSA/ECB/PKCS1Padding. Keys are parsed from their PKCS#8 (private) or X.509 (public) encodings on
 * every call. Encryption and decryption go through cryptInBlocks, which cuts the input into
 * fixed-size chunks and concatenates each chunk's cipher output. A signature here is the 20-byte
 * SHA-1 digest from Sha1Digest, encrypted with one key and hex encoded. Verification decrypts it
 * with the other key and compares it with a fresh digest.
 */
package com.mibenia.paysdk.sign;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

public class RsaCrypto {
    // 加密块大小
    private static final int ENCRYPT_BLOCK_SIZE = 117;
    /**
     * Both sizes fit a 128-byte (1024-bit) RSA modulus. A ciphertext block is 128 bytes, and
     * PKCS#1 v1.5 padding takes 11 bytes, leaving 117 bytes of plaintext per block.
     */
    private static final int DECRYPT_BLOCK_SIZE = 128;

    /**
     * Example: 300 bytes with a block size of 117 are processed as 117, 117 and 66 bytes, giving
     * three cipher outputs written one after another. Empty input produces an empty stream.
     */
    private static ByteArrayOutputStream cryptInBlocks(Cipher cipher, byte[] content, int blockSize) throws IllegalBlockSizeException, BadPaddingException, IOException {
        InputStream is = new ByteArrayInputStream(content);
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        int read;
        byte[] block, buffer = new byte[blockSize];
        while ((read = is.read(buffer)) != -1) {
            // A full read can pass the buffer itself, because doFinal consumes it before the next
            // read overwrites it. A short last read is copied to its exact length so leftover
            // bytes from the previous chunk are not included.
            if (buffer.length == read)
                block = buffer;
            else {
                block = new byte[read];
                System.arraycopy(buffer, 0, block, 0, read);
            }
            bout.write(cipher.doFinal(block));
        }
        return bout;
    }

    /**
     * Expects Base64 of a PKCS#8-encoded RSA private key; a malformed key makes KeyFactory throw,
     * and the exception reaches the caller.
     */
    private static PrivateKey loadPrivateKey(String keyString) throws Exception {
        byte[] keyBytes = Base64Util.decode(keyString);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePrivate(keySpec);
    }

    /**
     * Expects Base64 of an X.509 SubjectPublicKeyInfo-encoded RSA public key.
     */
    private static PublicKey loadPublicKey(String keyString) throws Exception {
        byte[] keyBytes = Base64Util.decode(keyString);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(keySpec);
    }

    /**
     * The 20-byte digest fits in one 117-byte chunk, so the result is a single cipher block in
     * hex. The digest is also printed to standard output.
     */
    public static String sign(String content, String privateKey) throws Exception {
        //用私钥进行签名
        byte[] digest = Sha1Digest.digest(content.getBytes("UTF-8"));
        System.out.println("SHA1:" + HexUtil.bytesToHex(digest));
        byte[] crypt = encryptPrivate(digest, privateKey);
        return HexUtil.bytesToHex(crypt);
    }

    /**
     * Mirror of sign with the roles swapped: the digest is encrypted with the public key, to be
     * checked with verifyPrivate.
     */
    public static String signPublic(String content, String publicKey) throws Exception {
        //用公钥进行签名
        byte[] digest = Sha1Digest.digest(content.getBytes("UTF-8"));
        System.out.println("SHA1:" + HexUtil.bytesToHex(digest));
        byte[] crypt = encryptPublic(digest, publicKey);
        return HexUtil.bytesToHex(crypt);
    }

    public static byte[] encryptPublic(byte[] content, String publicKey) throws Exception {
        PublicKey key = loadPublicKey(publicKey);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        ByteArrayOutputStream bout = cryptInBlocks(cipher, content, ENCRYPT_BLOCK_SIZE);
        return bout.toByteArray();
    }

    /**
     * sign is hex decoded and decrypted with the public key; a malformed signature or wrong key
     * throws rather than returning false.
     */
    public static boolean verify(String content, String sign, String publicKey) throws Exception {
        String contentHex = Sha1Digest.digestHex(content.getBytes("UTF-8"));
        //用公钥解密签名
        byte[] decrypt = decryptPublic(HexUtil.hexToBytes(sign), publicKey);
        //对比公钥解密签名后的结果和对传入明文先hash后的结果是否一致
        String signatureHex = HexUtil.bytesToHex(decrypt);
        // If the decrypted hex is longer than the 40-character digest hex, only its last 40
        // characters are compared, so any leading bytes are ignored. Case is ignored, so the
        // casing HexUtil uses does not matter.
        if (signatureHex.length() > contentHex.length()) {
            signatureHex = signatureHex.substring(signatureHex.length() - contentHex.length());
        }
        return contentHex.equalsIgnoreCase(signatureHex);
    }

    /**
     * Counterpart of verify for signatures made by signPublic: it decrypts with the private key
     * and applies the same trailing-40-character comparison.
     */
    public static boolean verifyPrivate(String content, String sign, String privateKey) throws Exception {
        String contentHex = Sha1Digest.digestHex(content.getBytes("UTF-8"));
        //用私钥解密签名
        byte[] decrypt = decryptPrivate(HexUtil.hexToBytes(sign), privateKey);
        //对比私钥解密签名后的结果和对传入明文先hash后的结果是否一致
        String signatureHex = HexUtil.bytesToHex(decrypt);
        if (signatureHex.length() > contentHex.length()) {
            signatureHex = signatureHex.substring(signatureHex.length() - contentHex.length());
        }
        return contentHex.equalsIgnoreCase(signatureHex);
    }

    /**
     * 解密
     *
     * @param content 密文
     * @return 明文
     */
    public static byte[] decryptPrivate(byte[] content, String privateKey) throws Exception {
        PrivateKey key = loadPrivateKey(privateKey);

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        // Input is read in 128-byte chunks, so content must be whole cipher blocks as produced by
        // the encrypt methods.
        ByteArrayOutputStream bout = cryptInBlocks(cipher, content, DECRYPT_BLOCK_SIZE);
        return bout.toByteArray();
    }

    /**
     * 解密
     *
     * @param content 密文
     * @return 明文
     */
    public static byte[] decryptPublic(byte[] content, String publicKey) throws Exception {
        PublicKey key = loadPublicKey(publicKey);

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        ByteArrayOutputStream bout = cryptInBlocks(cipher, content, DECRYPT_BLOCK_SIZE);
        return bout.toByteArray();
    }

    /**
     * 加密
     *
     * @param content 明文
     * @return 密文
     */
    public static byte[] encryptPrivate(byte[] content, String privateKey) throws Exception {
        PrivateKey key = loadPrivateKey(privateKey);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // With a 1024-bit key, the output is 128 bytes for each started 117-byte chunk of input.
        ByteArrayOutputStream bout = cryptInBlocks(cipher, content, ENCRYPT_BLOCK_SIZE);
        return bout.toByteArray();
    }
}
