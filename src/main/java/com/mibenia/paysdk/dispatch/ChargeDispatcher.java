/*
 * Turns the chosen channel into a started payment. pay borrows the host activity from
 * ResultDispatcher, asks the charge server for a charge in a LoadingTask's background step, and
 * back on the UI thread either hands the charge's extra to ChannelClients or dispatches a failure
 * result.
 */
package com.mibenia.paysdk.dispatch;

import android.app.Activity;

import com.mibenia.paysdk.bean.MibeNiaResult;
import com.mibenia.paysdk.bean.OrderBean;
import com.mibenia.paysdk.bean.PayChannelBean;
import com.mibenia.paysdk.bean.PaySDKSettingBean;
import com.mibenia.paysdk.constant.Messages;
import com.mibenia.paysdk.http.LoadingTask;
import com.mibenia.paysdk.http.OrderRequest;
import com.mibenia.paysdk.model.PayResponse;
import com.mibenia.paysdk.result.ResultDispatcher;
import com.mibenia.paysdk.util.LogUtil;

/**
 * Creates the charge for the chosen channel while a loading dialog shows, then hands it to the
 * channel's client; a refused or unreadable answer goes back to the caller at once.
 */
class ChargeDispatcher implements PayDispatcher {

    @Override
    public void pay(final OrderBean orderBean, final PayChannelBean channelBean, final PaySDKSettingBean setting) {
        // Read once here, so ResultDispatcher.attach must already have run; the same activity
        // later goes to the channel client.
        final Activity activity = ResultDispatcher.getInstance().getActivity();
        new LoadingTask(activity, true, "正在创建订单...") {
            @Override
            protected Object doInBackground(Object[] params) {
                try {
                    return new OrderRequest().createCharge(channelBean.channel.chargeCode, orderBean, setting);
                } catch (Exception e) {
                    // Any exception from createCharge is logged and becomes null, which
                    // onPostExecute reports as a network error.
                    LogUtil.log(ChargeDispatcher.class, e.toString());
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                PayResponse response = (PayResponse) o;
                if (response == null) {
                    ResultDispatcher.getInstance().dispatch(new MibeNiaResult(
                            Messages.RESULT_CODE_NETWORK_ERROR, Messages.RESULT_MSG_NETWORK_ERROR, channelBean.channel.flag));
                } else if (response.charge == null || response.charge.extra == null) {
                    // The server's retInfo explains the refusal when present; otherwise the
                    // generic start-failed message is used, both under the unknown code.
                    String message = response.retInfo != null ? response.retInfo : Messages.RESULT_MSG_START_FAILED;
                    ResultDispatcher.getInstance().dispatch(new MibeNiaResult(
                            Messages.RESULT_CODE_UNKNOWN, message, channelBean.channel.flag));
                } else {
                    ChannelClients.start(activity, channelBean.channel, response.charge.extra);
                }
            }
        }.execute();
    }
}
