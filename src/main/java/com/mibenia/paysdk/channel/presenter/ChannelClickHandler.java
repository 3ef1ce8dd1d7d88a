/*
 * Passes a channel picked in the list dialog to the owner's presenter, together with the order
 * captured when the list was shown and the owner's setting as it stands at the moment of
 * selection.
 */
package com.mibenia.paysdk.channel.presenter;

import com.mibenia.paysdk.bean.OrderBean;
import com.mibenia.paysdk.bean.PayChannelBean;
import com.mibenia.paysdk.dialog.ChannelSelectListener;

class ChannelClickHandler implements ChannelSelectListener {

    final ChannelActivity owner;

    final OrderBean order;

    ChannelClickHandler(ChannelActivity owner ,OrderBean order) {
        this.owner = owner;
        this.order = order;
    }

    @Override
    public void onChannelSelected(PayChannelBean channelBean) {
        owner.presenter.startPay(order ,channelBean ,owner.setting);
    }
}
