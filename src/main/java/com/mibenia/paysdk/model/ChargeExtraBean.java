/*
 * Holds the extra parameters of a charge as plain public String fields, with no logic besides
 * toString. The fields fall into groups: general order data such as body, subject, totalFee and
 * outTradeNo; the group under the 微信相关 comment; single values such as tn, signedOrder and sign;
 * and merchant, trade and user details with callback and notify URLs. Callers read and write the
 * fields directly, and nothing here checks, converts or fills them.
 */
package com.mibenia.paysdk.model;

public class ChargeExtraBean {
    /**
     * None of the fields has an initializer, so every unset field is null.
     */
    public String body;
    public String inputCharset;
    public String totalFee;
    public String subject;
    public String signType;
    public String service;
    public String sellerId;
    public String partner;
    public String outTradeNo;
    public String paymentType;

    //微信相关
    public String wxAppId;
    public String timeStamp;
    public String noncestr;
    public String packageValue;
    public String prepayId;

    public String tn;

    /**
     * Kept as one ready-made string; this class neither builds nor parses it.
     */
    public String signedOrder;

    public String reserved;
    public String cashRequest;
    public String version;

    public String sign;

    public String merchant;
    public String device;
    public String tradeNum;
    public String tradeName;
    public String tradeDesc;
    public String tradeTime;
    public String amount;
    public String orderType;
    public String industryCategoryCode;
    public String currency;
    public String note;
    public String callbackUrl;
    public String notifyUrl;
    public String ip;
    public String specCardNo;
    public String specId;
    public String specName;
    public String userType;
    public String userId;
    public String expireTime;

    /**
     * Builds a single line of name='value' pairs in declaration order, printing an unset field as
     * 'null'. reserved and cashRequest are not part of the output.
     */
    @Override
    public String toString() {
        return "ChargeExtraBean{" +
                "body='" + body + '\'' +
                ", inputCharset='" + inputCharset + '\'' +
                ", totalFee='" + totalFee + '\'' +
                ", subject='" + subject + '\'' +
                ", signType='" + signType + '\'' +
                ", service='" + service + '\'' +
                ", sellerId='" + sellerId + '\'' +
                ", partner='" + partner + '\'' +
                ", outTradeNo='" + outTradeNo + '\'' +
                ", paymentType='" + paymentType + '\'' +
                ", wxAppId='" + wxAppId + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                ", noncestr='" + noncestr + '\'' +
                ", packageValue='" + packageValue + '\'' +
                ", prepayId='" + prepayId + '\'' +
                ", tn='" + tn + '\'' +
                ", signedOrder='" + signedOrder + '\'' +
                ", version='" + version + '\'' +
                ", sign='" + sign + '\'' +
                ", merchant='" + merchant + '\'' +
                ", device='" + device + '\'' +
                ", tradeNum='" + tradeNum + '\'' +
                ", tradeName='" + tradeName + '\'' +
                ", tradeDesc='" + tradeDesc + '\'' +
                ", tradeTime='" + tradeTime + '\'' +
                ", amount='" + amount + '\'' +
                ", orderType='" + orderType + '\'' +
                ", industryCategoryCode='" + industryCategoryCode + '\'' +
                ", currency='" + currency + '\'' +
                ", note='" + note + '\'' +
                ", callbackUrl='" + callbackUrl + '\'' +
                ", notifyUrl='" + notifyUrl + '\'' +
                ", ip='" + ip + '\'' +
                ", specCardNo='" + specCardNo + '\'' +
                ", specId='" + specId + '\'' +
                ", specName='" + specName + '\'' +
                ", userType='" + userType + '\'' +
                ", userId='" + userId + '\'' +
                ", expireTime='" + expireTime + '\'' +
                '}';
    }
}
