/*
 * Lists sent invitations in the same item_rvc_invite layout, showing the invitee's mobile number
 * in the name slot.
 */
package sany.com.kangclaile.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import sany.com.kangclaile.R;
import sany.com.kangclaile.bean.FamMessagePutBean;

//发出的邀请
public class MyRvcInvitePutAdapter extends RowAdapter<FamMessagePutBean.DataBean.RecordsBean> {

    /**
     * Takes context first, unlike the other adapters, and passes the arguments to RowAdapter in
     * its usual order.
     */
    public MyRvcInvitePutAdapter(Context context, List<FamMessagePutBean.DataBean.RecordsBean> records) {
        super(records, context, R.layout.item_rvc_invite);
    }

    @Override
    protected void bind(View row, FamMessagePutBean.DataBean.RecordsBean record) {
        text(row, R.id.txt_username, record.getMobile());
        text(row, R.id.txt_remarks, record.getRemarks());
        text(row, R.id.txt_state, "1".equals(record.getAcceptanceState()) ? "已接受" : "等待接受");
    }
}
