/*
 * Loads the information categories from the server and turns each returned category into a tab
 * page. initData builds the request map and calls getHealthType. That method sends the map as
 * encrypted JSON and passes the reply to setTitle on success, or shows a network-error toast on
 * failure. setTitle builds the pager only when the result code is 1. Code 0 shows the server
 * message, and any other code changes nothing on screen.
 */
package sany.com.kangclaile.activity.infomation;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

import sany.com.kangclaile.R;
import sany.com.kangclaile.adapter.MyInfoPagerAdapter;
import sany.com.kangclaile.base.BaseActivity;
import sany.com.kangclaile.bean.HealthInfoTypeBean;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.RxUtil;

/**
 * 描述：资讯界面
 */
public class InfoActivity extends BaseActivity {
    @BindView(R.id.table_close)
    ImageView tableClose;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp_view)
    ViewPager vpView;

    /**
     * Category list from the last successful reply; it is handed straight to the pager adapter, so
     * it decides how many tabs appear and in what order.
     */
    private List<HealthInfoTypeBean.DataBean.InformationTypesBean> types;

    @OnClick({R.id.table_close})
    void click() {
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_info;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initData() {
        HashMap<String, Object> map=new HashMap<>();
        // Sent as the string "1", so Gson writes it as a JSON string rather than a number.
        map.put("isValid","1");
        getHealthType(map);
    }

    //获取资讯分类
    private void getHealthType(Map<String, Object> params) {
        // The params map is serialized with Gson and the JSON text is encrypted before the call;
        // the subscription is stored in the inherited field and then passed to addSubscrebe.
        subscription = httpMethods.getHealthType(AESPlus.encrypt(new Gson().toJson(params)))
                .compose(RxUtil.<HealthInfoTypeBean>rxSchedulerHelper())
                .subscribe(new Action1<HealthInfoTypeBean>() {
                    @Override
                    public void call(HealthInfoTypeBean s) {

                        setTitle(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("callT", throwable.getMessage() + "");
                        Toast.makeText(mContext, mContext.getString(R.string.network_err) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        addSubscrebe(subscription);
    }

    private void setTitle(HealthInfoTypeBean bean) {
        if (bean != null) {
            // A null reply is skipped entirely. Code 0 only shows the server message and leaves
            // the pager without an adapter.
            if (bean.getResult().getCode() == 0) {
                Toast.makeText(mContext, bean.getResult().getMessage(), Toast.LENGTH_SHORT).show();
            } else if (bean.getResult().getCode() == 1) {
                types=bean.getData().getInformationTypes();
                MyInfoPagerAdapter infoPagerAdapter=new MyInfoPagerAdapter(getSupportFragmentManager(),types);
                vpView.setAdapter(infoPagerAdapter);
                // Links the tab bar to the pager, so each tab title comes from the adapter and
                // selecting a tab switches the page.
                tabs.setupWithViewPager(vpView);
            }
        }
    }

}
