/*
 * Transparent host for a payment run. It builds a ChannelPresenter, which registers itself through
 * setPresenter, attaches the activity to the ResultDispatcher singleton, then reads the launch
 * Intent. Mode 2 pays at once with the named channel. Mode 1 shows a channel list, and the user's
 * pick goes through ChannelClickHandler back to the presenter. Channel screens launched from here
 * report back through onActivityResult, which turns their extras into one MibeNiaResult and hands
 * it to the dispatcher.
 */
package com.mibenia.paysdk.channel.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.mibenia.paysdk.app.ActivityProxy;
import com.mibenia.paysdk.bean.MibeNiaResult;
import com.mibenia.paysdk.bean.OrderBean;
import com.mibenia.paysdk.bean.PayChannelBean;
import com.mibenia.paysdk.bean.PaySDKSettingBean;
import com.mibenia.paysdk.constant.Messages;
import com.mibenia.paysdk.dispatch.DispatcherFactory;
import com.mibenia.paysdk.dialog.ChannelListDialog;
import com.mibenia.paysdk.result.ResultDispatcher;
import com.mibenia.paysdk.util.LogUtil;
import com.mibenia.paysdk.layout.TransparentLayout;

import java.util.ArrayList;

public class ChannelActivity extends ActivityProxy implements ChannelContract.View {

    /**
     * Package-visible so ChannelClickHandler can call startPay; the ChannelPresenter constructor
     * fills it through setPresenter during onCreate.
     */
    ChannelContract.Presenter presenter ;

    /**
     * Also read by ChannelClickHandler; it stays null when the Intent has no "setting" extra.
     */
    PaySDKSettingBean setting;

    private ResultDispatcher resultDispatcher;

    private ChannelListDialog channelDialog;

    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (ChannelContract.Presenter) presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentLayout(new TransparentLayout(activity));
        // The instance is not kept here, because its constructor calls setPresenter; that call is
        // what fills presenter before it is used below.
        new ChannelPresenter(this, DispatcherFactory.create());
        resultDispatcher = ResultDispatcher.getInstance();
        //绑定
        resultDispatcher.attach(activity);

        Intent intent = activity.getIntent();

        if (intent != null) {
            OrderBean orderBean = null;
            // modeType defaults to 0, so a missing "mode_type" extra falls through to the
            // IllegalStateException below.
            int modeType = 0;
            if (intent.hasExtra("order")) {
                orderBean = intent.getParcelableExtra("order");
            }
            if (intent.hasExtra("mode_type")) {
                modeType = intent.getIntExtra("mode_type", modeType);
            }
            if (intent.hasExtra("setting")) {
                setting = intent.getParcelableExtra("setting");
            }
            // 2：指定渠道直接支付；1：展示渠道列表
            if (modeType == 2) {
                String channelFlag = intent.getStringExtra("channel_flag");
                presenter.payByChannel(channelFlag, orderBean, setting);
            } else if (modeType == 1) {
                ArrayList<PayChannelBean> channelList = intent.getParcelableArrayListExtra("channels");
                presenter.showChannelList(channelList, orderBean);
            } else {
                throw new IllegalStateException("---------- PaySDK: transparentProxy_onCreate ----------");
            }
        }
    }

    @Override
    public void onDestroy() {
        presenter.destroy();
    }

    /**
     * Returns false for every key, leaving back handling to the host activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.debug(getClass(),"接收京东|银联|百度WAP返回结果");
        // Later checks overwrite earlier ones: "bdwappay_result" wins over "jdpay_result", which
        // wins over "pay_result". The pay_result text is compared ignoring case, so "SUCCESS" also
        // counts as success. Null is dispatched when there is no data, no known extra, or an
        // unrecognised pay_result string.
        MibeNiaResult finalResult = null;
        if (data != null) {
            if (data.hasExtra("pay_result")) {
                String result = data.getStringExtra("pay_result");
                if (result.equalsIgnoreCase("success")) {
                    // 支付成功
                    finalResult = new MibeNiaResult(Messages.RESULT_CODE_SUCCESS, Messages.RESULT_MSG_SUCCESS);
                } else if (result.equalsIgnoreCase("fail")) {
                    // 支付失败
                    finalResult = new MibeNiaResult(Messages.RESULT_CODE_FAILED, Messages.RESULT_MSG_FAILED);
                } else if (result.equalsIgnoreCase("cancel")) {
                    // 用户取消了支付
                    finalResult = new MibeNiaResult(Messages.RESULT_CODE_CANCELLED, Messages.RESULT_MSG_CANCELLED);
                }
            }
            if (data.hasExtra("jdpay_result")) {
                finalResult = data.getParcelableExtra("jdpay_result");
            }
            if (data.hasExtra("bdwappay_result")) {
                finalResult = data.getParcelableExtra("bdwappay_result");
            }
        }

        resultDispatcher.dispatch(finalResult);
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void showChannelList(ArrayList<PayChannelBean> channelList, OrderBean order) {
        // The dialog is built once, with the first list it receives; later calls reuse it and only
        // swap in a new click handler bound to the given order.
        if (activity != null && !activity.isFinishing()) {
            if (channelDialog == null) {
                channelDialog = new ChannelListDialog(activity, channelList);
            }
            channelDialog.setListener(new ChannelClickHandler(this ,order));
            channelDialog.show();
        }
    }

}
