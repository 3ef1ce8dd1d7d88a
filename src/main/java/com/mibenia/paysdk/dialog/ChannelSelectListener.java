/*
 * Callback that receives one chosen PayChannelBean.
 */
package com.mibenia.paysdk.dialog;

import com.mibenia.paysdk.bean.PayChannelBean;

public interface ChannelSelectListener {

    void onChannelSelected(PayChannelBean channelBean);
}
