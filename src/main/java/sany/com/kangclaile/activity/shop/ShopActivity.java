/*
 * An ordering-mall screen that requests the dish categories when it starts and shows one tab per
 * category. initData builds the request map, and getDishTypeList encrypts it, subscribes and
 * registers the subscription. init_ui turns a successful response into a MyShopPagerAdapter and
 * links the tabs to the pager. The close icon finishes the screen.
 */
package sany.com.kangclaile.activity.shop;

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
import sany.com.kangclaile.adapter.MyShopPagerAdapter;
import sany.com.kangclaile.base.BaseActivity;
import sany.com.kangclaile.bean.DishTypeListBean;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.RxUtil;

// ## 点餐商城
public class ShopActivity extends BaseActivity {


    @BindView(R.id.table_close)
    ImageView tableClose;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp_view)
    ViewPager vpView;
    private List<DishTypeListBean.DataBean.DishTypesBean> dishTypes;


    /**
     * There is no view parameter because only the close icon is bound to this handler.
     */
    @OnClick({R.id.table_close})
    void click() {
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shop;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initData() {
        HashMap<String, Object> map = new HashMap<>();
        // Both filters are sent as the string "1", not as numbers.
        map.put("struts", "1");
        map.put("isValid", "1");            //是否有效
        getDishTypeList(map);
    }

    private void getDishTypeList(final Map<String, Object> ss) {
        // This follows the same path as the other requests: Gson JSON, AESPlus encryption, then
        // the scheduler transform.
        subscription = httpMethods.getDishTypeList(AESPlus.encrypt(new Gson().toJson(ss)))
                .compose(RxUtil.<DishTypeListBean>rxSchedulerHelper())  //线程调度
                .subscribe(new Action1<DishTypeListBean>() {
                    @Override
                    public void call(DishTypeListBean s) {
                        init_ui(s);
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("callT", throwable.getMessage() + "");
                        // On failure no pager is set up; only the error is logged and shown.
                        Toast.makeText(mContext, getString(R.string.net_error) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

        addSubscrebe(subscription);
    }

    private void init_ui(DishTypeListBean bean) {
        if (bean != null) {
            // Code 0 shows the server message, and code 1 builds the pages. A null bean or any
            // other code leaves the pager empty.
            if (bean.getResult().getCode() == 0) {
                Toast.makeText(mContext, bean.getResult().getMessage(), Toast.LENGTH_SHORT).show();
            } else if (bean.getResult().getCode() == 1) {
                dishTypes = bean.getData().getDishTypes();

                MyShopPagerAdapter shopPagerAdapter = new MyShopPagerAdapter(getSupportFragmentManager(),dishTypes,mContext);
                vpView.setAdapter(shopPagerAdapter);

                // Called after setAdapter so one tab is created for each category page.
                tabs.setupWithViewPager(vpView);
            }
        }


    }
}
