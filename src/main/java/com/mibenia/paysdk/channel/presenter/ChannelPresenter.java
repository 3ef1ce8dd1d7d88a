package com.mibenia.paysdk.channel.presenter;

import com.mibenia.paysdk.bean.OrderBean;
import com.mibenia.paysdk.bean.PayChannelBean;
import com.mibenia.paysdk.bean.PaySDKSettingBean;
import com.mibenia.paysdk.check.ArgChecks;
import com.mibenia.paysdk.constant.PayChannel;
import com.mibenia.paysdk.dispatch.PayDispatcher;
import com.mibenia.paysdk.result.ResultDispatcher;

import java.util.ArrayList;

public class ChannelPresenter implements ChannelContract.Presenter {

    private final ChannelContract.View2 view;

    private final PayDispatcher payDispatcher;

    private ResultDispatcher sdkManager;

    public ChannelPresenter(ChannelContract.View2 view , PayDispatcher payDispatcher) {
        this.view = ArgChecks.checkNotNull(view);
        this.payDispatcher = ArgChecks.checkNotNull(payDispatcher);
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        sdkManager = ResultDispatcher.getInstance();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void showChannelList(ArrayList<PayChannelBean> channelList, OrderBean order) {
        view.showChannelList(channelList ,order);
    }

    @Override
    public void payByChannel(String type, OrderBean order, PaySDKSettingBean bean) {
        PayChannelBean channelBean ;
        switch (type) {
            case "ali":
                channelBean = new PayChannelBean(PayChannel.ALI);
                break;
            case "wx":
                channelBean = new PayChannelBean(PayChannel.WX);
                break;
            case "jd":
                channelBean = new PayChannelBean(PayChannel.JD);
                break;
            case "baidu":
                channelBean = new PayChannelBean(PayChannel.BAIDU);
                break;
            case "unionpay":
                channelBean = new PayChannelBean(PayChannel.UNIONPAY);
                break;
            default :
                throw new IllegalStateException("********** PaySDK: startPay method is error **********");
        }
        payDispatcher.pay(order ,channelBean ,bean);
    }

    @Override
    public void startPay(OrderBean orderBean, PayChannelBean channelBean, PaySDKSettingBean bean) {
        payDispatcher.pay(orderBean, channelBean ,bean);
    }

}
