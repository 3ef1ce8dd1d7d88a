/*
 * Notification screen whose only behaviour is closing itself: click() on the close icon calls
 * finish(). The list, the no-message text and the root layout are bound, but initInject and
 * initData leave them as the layout defines them.
 */
package sany.com.kangclaile.activity.notification;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import sany.com.kangclaile.R;
import sany.com.kangclaile.base.BaseActivity;

public class Notification2Activity extends BaseActivity {


    /**
     * Takes no View because only one id is routed here; the binding calls it without the tapped
     * view.
     */
    @OnClick({R.id.table_close})
    void click() {
        finish();
    }


    @BindView(R.id.table_close)
    ImageView tableClose;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.txt_noMsg)
    TextView txtNoMsg;
    @BindView(R.id.activity_notification2)
    LinearLayout activityNotification2;

    @Override
    protected int getLayout() {
        return R.layout.activity_notification2;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initData() {
    }


}
