/*
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk, not served by any registry): an answer;
 * errCode 0 done, -1 failed, -2 cancelled by the user.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String transaction;

    public abstract int getType();
}
