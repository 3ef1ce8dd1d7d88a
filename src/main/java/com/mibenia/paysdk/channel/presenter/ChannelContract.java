/*
 * Pairs the two halves of the channel screen: the Presenter starts payments, either from a channel
 * name or from a chosen channel bean, and can ask for the list; the View only shows that list.
 * Both interfaces are package-private, so only classes in this package can implement them.
 */
package com.mibenia.paysdk.channel.presenter;

import com.mibenia.paysdk.app.BasePresenter;
import com.mibenia.paysdk.app.BaseView;
import com.mibenia.paysdk.bean.OrderBean;
import com.mibenia.paysdk.bean.PayChannelBean;
import com.mibenia.paysdk.bean.PaySDKSettingBean;

import java.util.ArrayList;

public class ChannelContract {

    interface Presenter extends BasePresenter {

        void showChannelList(ArrayList<PayChannelBean> channelList ,OrderBean order);

        void payByChannel(String type ,OrderBean order ,PaySDKSettingBean bean );

        void startPay(OrderBean orderBean ,PayChannelBean channelBean , PaySDKSettingBean bean);
    }

    interface View extends BaseView {

        void showChannelList(ArrayList<PayChannelBean> channelList ,OrderBean order);

    }
}
