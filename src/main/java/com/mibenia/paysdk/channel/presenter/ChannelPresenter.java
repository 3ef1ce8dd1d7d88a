/*
 * Routes payment requests from ChannelActivity to a PayDispatcher and list requests back to the
 * view. The constructor checks both dependencies for null and registers itself with the view, so
 * the view has a presenter as soon as construction returns. payByChannel and startPay both end in
 * payDispatcher.pay; they differ only in whether the channel bean is built from a name or passed
 * in ready-made.
 */
package com.mibenia.paysdk.channel.presenter;

import com.mibenia.paysdk.MibeNia;
import com.mibenia.paysdk.bean.OrderBean;
import com.mibenia.paysdk.bean.PayChannelBean;
import com.mibenia.paysdk.bean.PaySDKSettingBean;
import com.mibenia.paysdk.check.ArgChecks;
import com.mibenia.paysdk.constant.PayChannel;
import com.mibenia.paysdk.dispatch.PayDispatcher;
import com.mibenia.paysdk.result.ResultDispatcher;

import java.util.ArrayList;

public class ChannelPresenter implements ChannelContract.Presenter {

    private final ChannelContract.View view;

    private final PayDispatcher payDispatcher;

    private ResultDispatcher resultDispatcher;

    public ChannelPresenter(ChannelContract.View view , PayDispatcher payDispatcher) {
        this.view = ArgChecks.checkNotNull(view);
        this.payDispatcher = ArgChecks.checkNotNull(payDispatcher);
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        resultDispatcher = ResultDispatcher.getInstance();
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
        // Each accepted MibeNia name maps to one PayChannel constant, and any other string throws
        // IllegalStateException. A null type throws NullPointerException from the string switch
        // before any case is compared.
        switch (type) {
            case MibeNia.ALI:
                channelBean = new PayChannelBean(PayChannel.ALI);
                break;
            case MibeNia.WX:
                channelBean = new PayChannelBean(PayChannel.WX);
                break;
            case MibeNia.JD:
                channelBean = new PayChannelBean(PayChannel.JD);
                break;
            case MibeNia.BD:
                channelBean = new PayChannelBean(PayChannel.BD);
                break;
            case MibeNia.UP:
                channelBean = new PayChannelBean(PayChannel.UP);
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
