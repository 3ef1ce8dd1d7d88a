/*
 * Lists the photo records of the user given by the "userId" argument. getPhotoList sends an
 * AESPlus-encrypted {"uid": ...} request, and init_ui switches between the list and the "no photo"
 * text by result code. Code 1 fills a vertical list, while codes 0 and 3 and a null response show
 * the empty text, and only code 0 also shows a toast. Tapping a row opens PhotoDetailActivity with
 * that record's id. The delete action sends the id through delPhoto, and a successful delete calls
 * getPhotoList again, which rebuilds records and the adapter.
 */
package sany.com.kangclaile.activity.healthcard;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

import sany.com.kangclaile.R;
import sany.com.kangclaile.adapter.MyRcvPhotoAdapter;
import sany.com.kangclaile.base.BaseFragment;
import sany.com.kangclaile.bean.BaseBean;
import sany.com.kangclaile.bean.PhotoListBean;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.RxUtil;

public class PhotoFragment extends BaseFragment {
    @BindView(R.id.rcv_detail)
    RecyclerView rcvDetail;
    @BindView(R.id.txt_nophoto)
    TextView txtNophoto;
    private MyRcvPhotoAdapter adapter;
    /**
     * Shared by init_ui and both item callbacks; each successful load replaces it with the newest
     * list.
     */
    private List<PhotoListBean.DataBean.RecordsBean> records;
    private int userId;

    @Override
    protected void initInject() {
        // getArguments() must be set before this runs; getInt returns 0 when "userId" is missing.
        userId = getArguments().getInt("userId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_rcv_detil_photo;
    }

    @Override
    protected void initEventAndData() {
        getPhotoList();
    }

    private void init_ui(PhotoListBean bean) {
        if (bean != null) {
            // Each branch sets the list and the empty text together, so exactly one of them stays
            // visible.
            if (bean.getResult().getCode() == 0) {
                Toast.makeText(mActivity, bean.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                rcvDetail.setVisibility(View.GONE);
                txtNophoto.setVisibility(View.VISIBLE);
            } else if (bean.getResult().getCode() == 3) {
                rcvDetail.setVisibility(View.GONE);
                txtNophoto.setVisibility(View.VISIBLE);
            } else if (bean.getResult().getCode() == 1) {
                rcvDetail.setVisibility(View.VISIBLE);
                txtNophoto.setVisibility(View.GONE);
                // A new adapter and layout manager are set on every load, so a reload after a
                // delete replaces the whole list.
                records = bean.getData().getRecords();
                adapter = new MyRcvPhotoAdapter(records, mContext);
                rcvDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
                rcvDetail.setAdapter(adapter);
                adapter.setOnItemClickListener(new MyRcvPhotoAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // position indexes records, the list this adapter was built with, so the
                        // id matches the tapped row.
                        int id = records.get(position).getId();
                        Intent intent = new Intent(mContext, PhotoDetailActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    }

                    @Override
                    public void onDel(int position) {
                        int id = records.get(position).getId();
                        HashMap<String, Object> map = new HashMap<>();
                        // The id is sent as a string, so record 42 becomes "42".
                        map.put("id", id + "");
                        delPhoto(map);
                    }
                });

            }
        } else {
            // A null response counts as having no photos.
            rcvDetail.setVisibility(View.GONE);
            txtNophoto.setVisibility(View.VISIBLE);
        }
    }

    private void getPhotoList() {
        HashMap<String, Object> map = new HashMap<>();
        // Sent as a string under "uid", so user 7 becomes "7".
        map.put("uid", userId + "");
        subscription = httpMethods.getPhotoList(AESPlus.encrypt(new Gson().toJson(map)))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<PhotoListBean>() {
                    @Override
                    public void call(PhotoListBean s) {
                        init_ui(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("callT", throwable.getMessage() + "");
                        Toast.makeText(mContext, mContext.getString(R.string.isNetError_rechat) + throwable.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                });
        // The subscription field is overwritten by each request, while every one of them is still
        // passed to addSubscrebe.
        addSubscrebe(subscription);
    }

    /**
     * Sends an AESPlus-encrypted delete request built from the given map. Codes 0 and 1 both toast
     * the server message, 1 also reloads the list, and other codes are ignored.
     */
    private void delPhoto(Map<String, Object> ss) {
        subscription = httpMethods.delPhoto(AESPlus.encrypt(new Gson().toJson(ss)))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean s) {
                        int code = s.getResult().getCode();
                        switch (code) {
                            case 0:
                                Toast.makeText(mContext, s.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                                break;
                            case 1:
                                Toast.makeText(mContext, s.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                                // Reloading fetches the list again, so the deleted row drops out
                                // only after the server answers.
                                getPhotoList();
                                break;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("callT", throwable.getMessage() + "");
                        Toast.makeText(mContext, mContext.getString(R.string.isNetError_rechat) + throwable.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                });
        addSubscrebe(subscription);
    }
}
