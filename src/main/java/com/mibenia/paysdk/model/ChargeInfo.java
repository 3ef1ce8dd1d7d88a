/*
 * Charge record inside PayResponse; every field is text except extra, which carries the
 * channel-specific values ChannelClients reads.
 */
package com.mibenia.paysdk.model;

public class ChargeInfo {
    public String chargeId;
    public String orderNo;
    public String merchId;
    public String channel;
    public String currency;
    public String amount;
    public String subject;
    public String body;
    public String timeExpire;
    public String timePaid;
    public String exTransNo;
    public String exCode;
    public String exMsg;
    public String createTime;
    public ChargeExtraBean extra;
}
