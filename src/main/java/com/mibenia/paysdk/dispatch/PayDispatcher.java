/*
 * Starts a payment for an order on a chosen channel with the SDK settings; ChannelPresenter hands
 * every payment to it.
 */
package com.mibenia.paysdk.dispatch;

import com.mibenia.paysdk.bean.OrderBean;
import com.mibenia.paysdk.bean.PayChannelBean;
import com.mibenia.paysdk.bean.PaySDKSettingBean;

public interface PayDispatcher {

    void pay(OrderBean orderBean ,PayChannelBean channelBean , PaySDKSettingBean setting);
}
