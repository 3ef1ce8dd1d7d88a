/*
 * Fetches the user's card records and shows each as a page in a ViewPager, with one green dot per
 * page in a circle indicator. initEventAndData sends the stored user id as encrypted JSON; the
 * reply goes to init_ui, which on code 1 keeps the records list and calls initMagicIndicator to
 * build a new adapter around that same list. onStop reaches into the shared records and adapter
 * fields, so both may still be null if the fragment stops before a reply arrives.
 */
package sany.com.kangclaile.fragment;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import rx.functions.Action1;

import sany.com.kangclaile.R;
import sany.com.kangclaile.activity.notification.Notification2Activity;
import sany.com.kangclaile.activity.userinfo.UserInfoActivity;
import sany.com.kangclaile.adapter.MyCardPagerAdapter;
import sany.com.kangclaile.base.BaseFragment;
import sany.com.kangclaile.bean.CardBean;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.RxUtil;
import sany.com.kangclaile.utils.SPUtil;

/**
 * Shows the user's cards in a pager with a circle indicator. The cards are fetched when
 * initEventAndData runs: when the view is made, and again each time the fragment starts after a
 * stop.
 */
public class CardFragment extends BaseFragment {


    @BindView(R.id.img_user)
    ImageView imgUser;
    @BindView(R.id.img_notification)
    ImageView imgNotification;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.pager)
    ViewPager pager;
    /**
     * Null until the first code 1 reply; replaced by a new adapter on every such reply.
     */
    private MyCardPagerAdapter adapter;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * The very list object given to the adapter, so clearing it empties the pager once
     * notifyDataSetChanged runs.
     */
    private List<CardBean.DataBean.RecordsBean> records;

    /**
     * Both header icons open a screen; no other view ids are bound here.
     */
    @OnClick({R.id.img_user,R.id.img_notification})
    void click(View view) {
        switch (view.getId()) {
            case R.id.img_user:
                goToActivity(UserInfoActivity.class);
                break;
            case R.id.img_notification:
                goToActivity(Notification2Activity.class);
                break;

        }
    }

    @Override
    protected void initInject() {
    }
    /**
     * Empties the list handed to the adapter and refreshes it. BaseFragment runs initEventAndData
     * again when the fragment starts again, which fetches the cards anew.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (records != null){
            records.clear();
        }
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }


    }

    private void getCard(Map<String, Object> map) {

        // Gson turns the map into a JSON object such as {"uid":"42"}, which is encrypted before it
        // becomes the request argument.
        String s = new Gson().toJson(map);

        // The subscription field is overwritten on each request and handed to addSubscrebe right
        // after.
        subscription = httpMethods.getCard(AESPlus.encrypt(s))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<CardBean>() {
                    @Override
                    public void call(CardBean s) {
                        init_ui(s);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Concatenating with an empty string turns a null message into the text
                        // "null".
                        Log.e("callT", throwable.getMessage() + "");
                        Toast.makeText(mContext, mContext.getString(R.string.http_error) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        addSubscrebe(subscription);
    }

    private void init_ui(CardBean s) {
        // Code 0 shows the server message; code 1 builds the pages; any other code changes
        // nothing.
        if (s.getResult().getCode() == 0) {
            Toast.makeText(mActivity, "" + s.getResult().getMessage(), Toast.LENGTH_SHORT).show();

        } else if (s.getResult().getCode() == 1) {
            records = s.getData().getRecords();
            initMagicIndicator();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card;
    }

    @Override
    protected void initEventAndData() {
        Map<String, Object> map = new HashMap<>();

        // The id is concatenated into a string, so uid goes out as text, e.g. 42 becomes "42".
        map.put("uid", "" + SPUtil.get("userId", 0));
        getCard(map);

    }

    private void initMagicIndicator() {
        // Each call builds a fresh adapter and a fresh navigator rather than updating the old
        // ones.
        adapter = new MyCardPagerAdapter(getChildFragmentManager(), records);
        pager.setAdapter(adapter);
        CircleNavigator circleNavigator = new CircleNavigator(getActivity());

        // With no records the indicator is not set up at all, leaving the pager with an empty
        // adapter and no dots.
        if (records.size() != 0){
            circleNavigator.setCircleCount(records.size());
            circleNavigator.setCircleColor(Color.GREEN);
            circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
                @Override
                public void onClick(int index) {
                    pager.setCurrentItem(index);
                }
            });
            magicIndicator.setNavigator(circleNavigator);
            ViewPagerHelper.bind(magicIndicator, pager);
        }



    }

}
