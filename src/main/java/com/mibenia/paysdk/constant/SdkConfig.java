/*
 * Holds SDK-wide settings. TYPE_ONE and TYPE_TWO are the channel types ChannelAdapter shows a
 * badge for, and wxAppId, unlike the rest, is a non-final static that any code may assign.
 */
package com.mibenia.paysdk.constant;

public class SdkConfig {
    public static final String SDK_VERSION = "2.3.0";
    public static String wxAppId;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC8YcqjoN9TQ75LwxC0cO1ywbnqRXfvtGTsC9EFh0jtBDNp/jsOvWG0nNB9z3fY9ilRU7rs/AyQt+PTuDB+ZiF+Emq+UteNw5C1RPJpj20Cpkvyf/80C6NSZrWMZjvdo1zPKo0KRz0RvCnfBry6LZZ2hEgXr2n3nDld3liMoZIDhQIDAQAB";
    public static final String MD5_KEY = "YOUR_MD5_KEY";
}
