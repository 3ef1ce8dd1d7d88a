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
    private static final int DECRYPT_BLOCK_SIZE = 128;

    private static ByteArrayOutputStream cryptInBlocks(Cipher cipher, byte[] content, int blockSize) throws IllegalBlockSizeException, BadPaddingException, IOException {
        InputStream is = new ByteArrayInputStream(content);
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        int buffLen;
        byte[] bufd, bufe = new byte[blockSize];
        while ((buffLen = is.read(bufe)) != -1) {
            if (bufe.length == buffLen)
                bufd = bufe;
            else {
                bufd = new byte[buffLen];
                System.arraycopy(bufe, 0, bufd, 0, buffLen);
            }
            byte[] c = cipher.doFinal(bufd);
            bout.write(c);
        }
        return bout;
    }

    private static PrivateKey loadPrivateKey(String keyString) throws Exception {
        byte[] keyBytes = Base64Util.decode(keyString);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PrivateKey privateK = keyFactory.generatePrivate(keySpec);
        return privateK;
    }

    private static PublicKey loadPublicKey(String keyString) throws Exception {
        byte[] keyBytes = Base64Util.decode(keyString);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicK = keyFactory.generatePublic(keySpec);
        return publicK;
    }

    public static String sign(String content, String privateKeyBin) throws Exception {
        //用私钥进行签名
        byte[] digest = Sha1Digest.digest(content.getBytes("UTF-8"));
        System.out.println("SHA1:" + HexUtil.bytesToHex(digest));
        byte[] crypt = encryptPrivate(digest, privateKeyBin);
        return HexUtil.bytesToHex(crypt);
    }

    public static String signPublic(String content, String publicKey) throws Exception {
        //用公钥进行签名
        byte[] digest = Sha1Digest.digest(content.getBytes("UTF-8"));
        System.out.println("SHA1:" + HexUtil.bytesToHex(digest));
        byte[] crypt = encryptPublic(digest, publicKey);
        return HexUtil.bytesToHex(crypt);
    }

    public static byte[] encryptPublic(byte[] content, String pks) throws Exception {
        PublicKey key = loadPublicKey(pks);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        ByteArrayOutputStream bout = cryptInBlocks(cipher, content, ENCRYPT_BLOCK_SIZE);
        return bout.toByteArray();
    }

    public static boolean verify(String content, String sign, String sks) throws Exception {
        String encontent = Sha1Digest.digestHex(content.getBytes("UTF-8"));
        //用公钥解密签名
        byte[] decrypt = decryptPublic(HexUtil.hexToBytes(sign), sks);
        //对比公钥解密签名后的结果和对传入明文先hash后的结果是否一致
        byte[] checksum = decrypt;
        String ensignature = HexUtil.bytesToHex(checksum);
        if (ensignature.length() > encontent.length()) {
            ensignature = ensignature.substring(ensignature.length() - encontent.length());
        }
        return encontent.equalsIgnoreCase(ensignature);
    }

    public static boolean verifyPrivate(String content, String sign, String sks) throws Exception {
        String encontent = Sha1Digest.digestHex(content.getBytes("UTF-8"));
        //用私钥解密签名
        byte[] decrypt = decryptPrivate(HexUtil.hexToBytes(sign), sks);
        //对比私钥解密签名后的结果和对传入明文先hash后的结果是否一致
        byte[] checksum = decrypt;
        String ensignature = HexUtil.bytesToHex(checksum);
        if (ensignature.length() > encontent.length()) {
            ensignature = ensignature.substring(ensignature.length() - encontent.length());
        }
        return encontent.equalsIgnoreCase(ensignature);
    }

    /**
     * 解密
     *
     * @param content 密文
     * @return 明文
     */
    public static byte[] decryptPrivate(byte[] content, String pks) throws Exception {
        PrivateKey key = loadPrivateKey(pks);

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        ByteArrayOutputStream bout = cryptInBlocks(cipher, content, DECRYPT_BLOCK_SIZE);
        return bout.toByteArray();
    }

    /**
     * 解密
     *
     * @param content 密文
     * @return 明文
     */
    public static byte[] decryptPublic(byte[] content, String sks) throws Exception {
        PublicKey key = loadPublicKey(sks);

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
    public static byte[] encryptPrivate(byte[] content, String pks) throws Exception {
        PrivateKey key = loadPrivateKey(pks);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        ByteArrayOutputStream bout = cryptInBlocks(cipher, content, ENCRYPT_BLOCK_SIZE);
        return bout.toByteArray();
    }
}
