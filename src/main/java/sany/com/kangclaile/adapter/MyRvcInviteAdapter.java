/*
 * Lists received invitations by sender name and remarks, with a state label chosen from the
 * acceptance state.
 */
package sany.com.kangclaile.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import sany.com.kangclaile.R;
import sany.com.kangclaile.bean.FamMessageGetBean;

//收到的邀请
public class MyRvcInviteAdapter extends RowAdapter<FamMessageGetBean.DataBean.RecordsBean> {

    public MyRvcInviteAdapter(List<FamMessageGetBean.DataBean.RecordsBean> records, Context context) {
        super(records, context, R.layout.item_rvc_invite);
    }

    @Override
    protected void bind(View row, FamMessageGetBean.DataBean.RecordsBean record) {
        text(row, R.id.txt_username, record.getUserName());
        text(row, R.id.txt_remarks, record.getRemarks());
        // Only the exact string "1" counts as accepted; null, "0" or anything else shows the other
        // label.
        text(row, R.id.txt_state, "1".equals(record.getAcceptanceState()) ? "已接受" : "查看");
    }
}
