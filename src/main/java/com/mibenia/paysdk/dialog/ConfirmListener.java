/*
 * Two callbacks for the give-up dialog's answers, neither carrying data.
 */
package com.mibenia.paysdk.dialog;

// 二次确认：确定放弃支付，或回到支付
public interface ConfirmListener {

    void onPayCancel();

    void hideDialog();
}
