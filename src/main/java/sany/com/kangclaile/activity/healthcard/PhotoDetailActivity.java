/*
 * Shows the photos of one record picked by the "id" extra. getPhotoDetail serializes {"id": id}
 * with Gson, encrypts it with AESPlus and sends it through httpMethods, and the response is passed
 * to init_ui. With result code 1, init_ui fills the address and date from the first record and
 * shows every picture in a four-column staggered grid. Tapping a cell opens ImageDetailActivity
 * with that picture's URL. Code 0 shows the server message as a toast, and any other code leaves
 * the screen unchanged.
 */
package sany.com.kangclaile.activity.healthcard;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

import sany.com.kangclaile.R;
import sany.com.kangclaile.adapter.MyRcvPhotoDetailAdapter;
import sany.com.kangclaile.base.BaseActivity;
import sany.com.kangclaile.bean.PhotoDetailBean;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.RxUtil;

public class PhotoDetailActivity extends BaseActivity {
    @BindView(R.id.table_close)
    ImageView tableClose;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.txt_date)
    TextView txtDate;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    private MyRcvPhotoDetailAdapter adapter;
    private List<PhotoDetailBean.DataBean.RecordsBean> records;
    /**
     * Record id from the "id" extra, 0 when the extra is absent.
     */
    private int id;

    @OnClick({R.id.table_close})
    void click() {
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_photo_detail;
    }

    @Override
    protected void initInject() {
        id = getIntent().getIntExtra("id", 0);
    }

    private void init_ui(PhotoDetailBean bean) {
        if (bean != null) {
            if (bean.getResult().getCode() == 0) {
                Toast.makeText(mContext, bean.getResult().getMessage(), Toast.LENGTH_SHORT).show();
            } else if (bean.getResult().getCode() == 1) {
                records = bean.getData().getRecords();
                // The header uses only the first record, so it assumes the list holds at least one
                // entry.
                txtAddress.setText(records.get(0).getAddress());
                txtDate.setText(records.get(0).getCreation_time());
                adapter = new MyRcvPhotoDetailAdapter(records, mContext);
                // Four columns in a vertical grid, so twelve pictures take three rows.
                rcv.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
                rcv.setAdapter(adapter);
                adapter.setOnItemClickListener(new MyRcvPhotoDetailAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(mContext, ImageDetailActivity.class);
                        // position indexes the same records list the adapter was built from, so
                        // both must stay in step.
                        intent.putExtra("url", records.get(position).getPictureUrl());
                        startActivity(intent);
                    }
                });
            }
        }
    }

    private void getPhotoDetail() {
        HashMap<String, Object> map = new HashMap<>();
        // The id is sent as a string, so 12 becomes "12" in the JSON.
        map.put("id", id + "");
        // The request body is the AESPlus-encrypted JSON string, and RxUtil.rxSchedulerHelper
        // supplies the threading before the two callbacks run.
        subscription = httpMethods.getPhotoDetail(AESPlus.encrypt(new Gson().toJson(map)))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<PhotoDetailBean>() {
                    @Override
                    public void call(PhotoDetailBean s) {
                        init_ui(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Appending "" turns a null exception message into the text "null" for the
                        // log call.
                        Log.e("callT", throwable.getMessage() + "");
                        Toast.makeText(mContext, mContext.getString(R.string.isNetError_rechat) + throwable.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                });
        // The subscription goes to addSubscrebe from the base class together with the others this
        // screen makes.
        addSubscrebe(subscription);
    }

    @Override
    protected void initData() {
        getPhotoDetail();
    }
}
