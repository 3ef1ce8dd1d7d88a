/*
 * The charge server's answer; ChargeDispatcher reads only retInfo and charge.
 */
package com.mibenia.paysdk.model;

public class PayResponse {
    public String retCode;
    public String exCode;
    public String retInfo;
    public String exMsg;
    public String charset;
    public String signInfo;
    public String appId;
    public String signType;
    public String version;
    public boolean liveMode;
    public ChargeInfo charge;
}
