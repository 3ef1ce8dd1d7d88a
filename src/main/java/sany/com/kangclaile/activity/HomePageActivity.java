/*
 * Tab host with three tabs: home page, my home and card. The generated binding attaches click to
 * the three tab layouts. Each click builds a new fragment, swaps it into layout_main under a tag,
 * and then calls showIcon to mark that tab as selected. initInject opens the home tab at start.
 * The back key opens a confirmation dialog that exits the whole app, and setCostomMsg shows
 * incoming messages as a toast.
 */
package sany.com.kangclaile.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import sany.com.kangclaile.App;
import sany.com.kangclaile.R;
import sany.com.kangclaile.base.BaseActivity;
import sany.com.kangclaile.fragment.CardFragment;
import sany.com.kangclaile.fragment.HomePageFragment;
import sany.com.kangclaile.fragment.MyHomeFragment;

public class HomePageActivity extends BaseActivity {


    /**
     * Each field holds the most recent fragment for its tab; every click replaces it with a fresh
     * instance, so a tab's state is lost when switching tabs.
     */
    HomePageFragment homePageFragment;
    MyHomeFragment myHomeFragment;
    CardFragment cardFragment;

    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.img_homepage)
    ImageView imgHomepage;
    @BindView(R.id.layout_homepage)
    LinearLayout layoutHomepage;
    @BindView(R.id.img_myhome)
    ImageView imgMyhome;
    @BindView(R.id.layout_myhome)
    LinearLayout layoutMyhome;
    @BindView(R.id.img_card)
    ImageView imgCard;
    @BindView(R.id.layout_card)
    LinearLayout layoutCard;

    /**
     * Each branch pairs a fresh fragment with its tag and the icon state of the same tab; the id
     * passed to showIcon is the layout id, not the image id.
     */
    @OnClick({R.id.layout_homepage, R.id.layout_myhome, R.id.layout_card})
    void click(View view) {
        switch (view.getId()) {
            case R.id.layout_homepage:
                homePageFragment = new HomePageFragment();
                replaceFragment(R.id.layout_main, homePageFragment, "home");
                showIcon(R.id.layout_homepage);
                break;
            case R.id.layout_myhome:
                myHomeFragment = new MyHomeFragment();
                replaceFragment(R.id.layout_main, myHomeFragment, "myhome");
                showIcon(R.id.layout_myhome);
                break;
            case R.id.layout_card:
                cardFragment = new CardFragment();
                replaceFragment(R.id.layout_main, cardFragment, "card");
                showIcon(R.id.layout_card);
                break;
        }
    }

    @Override
    public void setCostomMsg(String message) {
        Toast.makeText(mContext, "您有新消息：" + message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Replaces whatever sits in layoutId with fragment under tag TAG; any exception is only
     * logged, so callers still go on to update the tab icons.
     */
    public void replaceFragment(int layoutId, Fragment fragment, String TAG) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // 主布局id（这个主布局就是用来放fragment的），new出来的fragment，tag筛选作用
            transaction.replace(layoutId, fragment, TAG);
            //提交
            transaction.commit();
            fragmentManager.beginTransaction().commitNow();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("my", e.getMessage() + "");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_home_page;
    }

    /**
     * Here it opens the home tab at startup; the null check keeps an existing instance, and
     * showIcon needs the bound ImageViews, so views must be bound before this runs.
     */
    @Override
    protected void initInject() {
        if (homePageFragment == null) {
            homePageFragment = new HomePageFragment();
        }
        replaceFragment(R.id.layout_main, homePageFragment, "home");
        showIcon(R.id.layout_homepage);
    }

    /**
     * Sets exactly one of the three icons to its selected image and the other two to unselected;
     * an id that is not a tab layout leaves all icons unchanged.
     */
    private void showIcon(int iconId) {
        switch (iconId) {
            case R.id.layout_homepage:
                imgCard.setImageResource(R.mipmap.tab_jkk_unsel);
                imgHomepage.setImageResource(R.mipmap.tab_sy_sel);
                imgMyhome.setImageResource(R.mipmap.tab_wj_unsel);
                break;
            case R.id.layout_myhome:
                imgCard.setImageResource(R.mipmap.tab_jkk_unsel);
                imgHomepage.setImageResource(R.mipmap.tab_sy_unsel);
                imgMyhome.setImageResource(R.mipmap.tab_wj_sel);
                break;
            case R.id.layout_card:
                imgCard.setImageResource(R.mipmap.tab_jkk_sel);
                imgHomepage.setImageResource(R.mipmap.tab_sy_unsel);
                imgMyhome.setImageResource(R.mipmap.tab_wj_unsel);
                break;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                SweetAlertDialog dialog = new SweetAlertDialog(this);
                dialog.setTitleText("提示").setContentText("确定退出吗?")
                        .setCancelText("取消")
                        .setConfirmText("确定").showCancelButton(true)
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                App.getInstance().exitApp();
                            }
                        }).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.cancel();
                    }
                }).show();
                return true;
            default:
                break;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void initData() {
    }

}
