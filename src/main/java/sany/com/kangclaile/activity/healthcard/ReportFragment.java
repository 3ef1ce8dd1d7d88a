/*
 * Sets up a vertical list for rcv_detail in layout_rcv_detil. initEventAndData fills a local list
 * with four "4" strings, attaches a LinearLayoutManager and sets the adapter field on the view.
 * initInject needs no arguments.
 */
package sany.com.kangclaile.activity.healthcard;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import sany.com.kangclaile.R;
import sany.com.kangclaile.adapter.MyRcvPhotoAdapter;
import sany.com.kangclaile.base.BaseFragment;

public class ReportFragment extends BaseFragment {
    @BindView(R.id.rcv_detail)
    RecyclerView rcvDetail;
    private MyRcvPhotoAdapter adapter;
    private List<String> list;

    @Override
    protected void initInject() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_rcv_detil;
    }

    @Override
    protected void initEventAndData() {
        list = new ArrayList<>();
        list.add("4");
        list.add("4");
        list.add("4");
        list.add("4");
        rcvDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvDetail.setAdapter(adapter);

    }
}
