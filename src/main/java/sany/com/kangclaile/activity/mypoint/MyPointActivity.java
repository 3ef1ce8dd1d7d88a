/*
 * Shows the user's points: initInject writes the stored "score" value into txtPoint, turned into
 * text by concatenation. Because initInject reads txtPoint, that view must already be bound when
 * initInject runs, or the call fails on a null field.
 */
package sany.com.kangclaile.activity.mypoint;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import sany.com.kangclaile.R;
import sany.com.kangclaile.adapter.MyRvcPointAdapter;
import sany.com.kangclaile.base.BaseActivity;
import sany.com.kangclaile.utils.SPUtil;

public class MyPointActivity extends BaseActivity {

    private MyRvcPointAdapter adapter;

    private List<String> list;

    @BindView(R.id.table_close)
    ImageView tableClose;
    @BindView(R.id.txt_point)
    TextView txtPoint;
    @BindView(R.id.recv)
    RecyclerView recv;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_point;
    }

    @Override
    protected void initInject() {
        txtPoint.setText(SPUtil.get("score", "") + "");
    }

    @Override
    protected void initData() {
        init_ui();
    }


    private void init_ui() {
    }

}
