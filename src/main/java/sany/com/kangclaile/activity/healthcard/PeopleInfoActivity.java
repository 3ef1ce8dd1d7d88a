/*
 * Shows one person's health card: the header takes name and avatar from the "user" extra, and
 * below it two tabs page through fragments that MyPeopleInfoPagerAdapter builds for uid. The
 * logged-in userId from SPUtil is compared with the "reId" extra to decide whether the add button
 * may appear. onPageSelected then shows or hides that button and records the page in pagerState,
 * which click reads before opening AddPhotoActivity. uid is written in initInject and read by
 * init_ui, so it reaches the adapter as 0 when no "user" extra was sent.
 */
package sany.com.kangclaile.activity.healthcard;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import sany.com.kangclaile.R;
import sany.com.kangclaile.activity.userinfo.FamilyInfoActivity;
import sany.com.kangclaile.adapter.MyPeopleInfoPagerAdapter;
import sany.com.kangclaile.base.BaseActivity;
import sany.com.kangclaile.bean.CardBean;
import sany.com.kangclaile.utils.SPUtil;

public class PeopleInfoActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_notification)
    ImageView imgAdd;
    @BindView(R.id.img_user)
    CircleImageView imgUser;
    @BindView(R.id.txt_username)
    TextView txtUsername;
    @BindView(R.id.txt_userinfo)
    TextView txtUserinfo;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp_view)
    ViewPager vpView;
    @BindView(R.id.layout_userIcon)
    LinearLayout layoutUserIcon;
    private List<String> mTitleList = new ArrayList<>();
    private CardBean.DataBean.RecordsBean records;
    /**
     * Set to reid only when a "user" record arrived; otherwise it keeps its default of 0.
     */
    private int uid;
    private int userId;
    /**
     * Id of the person whose card is shown, from the "reId" extra, 0 when the extra is absent.
     */
    private int reid;
    /**
     * Index of the last page chosen in onPageSelected; 0 is the first tab, which is the only one
     * that allows adding.
     */
    private int pagerState = 0;

    @OnClick({R.id.img_back, R.id.img_notification, R.id.layout_userIcon})
    void click(View view) {
        switch (view.getId()) {
            case R.id.layout_userIcon:
                Intent intent = new Intent(mContext, FamilyInfoActivity.class);
                // Forwards the same "reId" key this screen received, so the family screen opens
                // for the same person.
                intent.putExtra("reId", reid);
                startActivity(intent);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.img_notification:
                // The button can be tapped while invisible only if its layout allows it, so this
                // check also blocks adding on the second tab.
                if (pagerState == 0) {
                    Intent intentT = new Intent(mContext, AddPhotoActivity.class);
                    intentT.putExtra("user", records);
                    startActivity(intentT);
                }
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_people_info;
    }

    @Override
    protected void initInject() {
        records = (CardBean.DataBean.RecordsBean) getIntent().getSerializableExtra("user");
        reid=getIntent().getIntExtra("reId",0);
        // The cast needs SPUtil to return an Integer here; a missing key yields the default 0.
        userId = (Integer) SPUtil.get("userId", 0);
        // For example, userId 5 viewing reid 7 hides the button; when they match, the button keeps
        // its layout visibility until a page is chosen.
        if (userId != reid) {
            imgAdd.setVisibility(View.INVISIBLE);
        }
        if (records != null) {
            // The pager is keyed by reid, not by any id inside the record.
            uid = reid;
            txtUsername.setText(records.getUserName());
            Glide.with(mContext).load(records.getUserImageUrl()).error(R.mipmap.icon_wc).into(imgUser);

        }
    }

    @Override
    protected void initData() {
        init_ui();
    }

    private void init_ui() {
        mTitleList.add("照片病历");
        mTitleList.add("健康任务");
        tabs.setTabMode(TabLayout.MODE_FIXED);
        // The adapter receives the title list and uid, so the titles must be added before it is
        // built.
        MyPeopleInfoPagerAdapter adapter = new MyPeopleInfoPagerAdapter(
                getSupportFragmentManager(), mTitleList, uid);
        vpView.setAdapter(adapter);
        tabs.setupWithViewPager(vpView);
        vpView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On one's own card the button shows on page 0 and hides on page 1; on anyone
                // else's card it stays hidden on every page.
                if (userId == reid) {
                    if (position == 1) {
                        imgAdd.setVisibility(View.INVISIBLE);
                    } else {
                        imgAdd.setVisibility(View.VISIBLE);
                    }
                } else {
                    imgAdd.setVisibility(View.INVISIBLE);
                }
                pagerState = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
