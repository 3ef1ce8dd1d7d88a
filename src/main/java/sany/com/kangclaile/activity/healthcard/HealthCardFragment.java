/*
 * Shows one member's health card from the CardBean record in the fragment arguments: the avatar,
 * the card count, the last update time and a four-column grid of picture URLs. initInject fills
 * every view from that record and reads the saved userId. click compares the record's uid with
 * that id, so the add-photo and add-health-data screens open only for the logged-in user's own
 * card. The avatar opens the person info screen for any record. Tapping a grid picture opens
 * ImageDetailActivity with that picture's URL.
 */
package sany.com.kangclaile.activity.healthcard;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.List;

import sany.com.kangclaile.R;
import sany.com.kangclaile.activity.healthdata.AddHealthDataActivity;
import sany.com.kangclaile.adapter.MyRvcCardAdapter;
import sany.com.kangclaile.base.BaseFragment;
import sany.com.kangclaile.bean.CardBean;
import sany.com.kangclaile.utils.SPUtil;

/**
 * 简介：健康卡
 */

public class HealthCardFragment extends BaseFragment {

    @BindView(R.id.img_user)
    ImageView imgUser;
    @BindView(R.id.txt_lastDate)
    TextView txtLastDate;
    @BindView(R.id.txt_photo)
    TextView txtPhoto;
    @BindView(R.id.rcv_card)
    RecyclerView rcvCard;
    @BindView(R.id.layout_addhealth)
    LinearLayout layoutAddhealth;
    private MyRvcCardAdapter adapter;
    private CardBean.DataBean.RecordsBean records;
    /**
     * The logged-in user's id. It is checked against records.getUid() before any add action.
     */
    private int uid;
    /**
     * Kept as a field so the item click listener can map a grid position back to its URL.
     */
    private List<String> pictureUrl;

    @OnClick({R.id.img_user, R.id.layout_addhealth, R.id.txt_photo})
    void click(View view) {
        switch (view.getId()) {
            case R.id.img_user:
                Intent intent1 = new Intent(getActivity(), PeopleInfoActivity.class);
                intent1.putExtra("user", records);
                // The same uid is also sent separately as "reId", next to the full record under
                // "user".
                intent1.putExtra("reId", records.getUid());
                startActivity(intent1);
                break;
            case R.id.txt_photo:

                // Example: viewing a family member's card with uid 12 while logged in as 7 shows
                // the toast and opens nothing.
                if (records.getUid() != uid) {
                    Toast.makeText(mActivity, "您只能给自己添加哦", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getActivity(), AddPhotoActivity.class);
                    intent.putExtra("user", records);
                    startActivity(intent);
                }
                break;
            case R.id.layout_addhealth:
                if (records.getUid() != uid) {
                    Toast.makeText(mActivity, "您只能给自己添加哦", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent2 = new Intent(getActivity(), AddHealthDataActivity.class);
                    intent2.putExtra("user", records);
                    startActivity(intent2);
                }
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_healthcard;
    }

    @Override
    protected void initInject() {
        // The "records" argument must be present, because the lines below use it at once.
        records = (CardBean.DataBean.RecordsBean) getArguments().getSerializable("records");
        uid = (int) SPUtil.get("userId", 0);

        Glide.with(mContext)
                .load(records.getUserImageUrl())
                .error(R.mipmap.icon_wc)
                .into(imgUser);
        // getCardNum is shown with the 份 suffix; the same view also serves as the add-photo button
        // in click.
        txtPhoto.setText(records.getCardNum() + "份");
        txtLastDate.setText("更新时间：" + records.getLastDate());
        pictureUrl = records.getPictureUrl();

        adapter = new MyRvcCardAdapter(pictureUrl, mContext);
        rcvCard.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        rcvCard.setAdapter(adapter);

        adapter.setOnItemClickListener(new MyRvcCardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(mContext,ImageDetailActivity.class);
                intent.putExtra("url",pictureUrl.get(position));
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    protected void initEventAndData() {


    }
}
