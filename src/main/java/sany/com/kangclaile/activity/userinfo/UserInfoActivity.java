/*
 * Account page of the logged-in user. It shows the user's name, phone and avatar, opens the
 * detail, order, points and invite pages, and logs out. initData reads userId from preferences and
 * calls getUserInfo, which sends the id as JSON encrypted with AESPlus and passes the reply to
 * setUserInfo to fill the header. The request's subscription goes into the shared subscription
 * field and is passed to addSubscrebe.
 */
package sany.com.kangclaile.activity.userinfo;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

import sany.com.kangclaile.App;
import sany.com.kangclaile.R;
import sany.com.kangclaile.activity.invite.InviteActivity;
import sany.com.kangclaile.activity.login.LoginActivity;
import sany.com.kangclaile.activity.mypoint.MyPointActivity;
import sany.com.kangclaile.activity.order.OrderDetailActivity;
import sany.com.kangclaile.base.BaseActivity;
import sany.com.kangclaile.bean.UserInfoBean;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.RxUtil;
import sany.com.kangclaile.utils.SPUtil;

/**
 * 用户信息
 */
public class UserInfoActivity extends BaseActivity {
    @BindView(R.id.table_close)
    ImageView tableClose;
    @BindView(R.id.txt_userName)
    TextView txtUserName;
    @BindView(R.id.txt_userPhone)
    TextView txtUserPhone;
    @BindView(R.id.img_user)
    CircleImageView imgUser;
    @BindView(R.id.layout_myorder)
    LinearLayout layoutMyorder;
    @BindView(R.id.layout_mypoint)
    LinearLayout layoutMypoint;
    @BindView(R.id.layout_myinvite)
    LinearLayout layoutMyinvite;
    @BindView(R.id.layout_mysettings)
    LinearLayout layoutMysettings;
    @BindView(R.id.but_out)
    Button butOut;

    @OnClick({R.id.table_close, R.id.img_user, R.id.layout_myorder, R.id.layout_mypoint, R.id.layout_myinvite, R.id.layout_mysettings, R.id.but_out})
    void click(View view) {
        switch (view.getId()) {
            case R.id.table_close://退出当前页面
                finish();
                break;
            case R.id.img_user://查看用户信息详情
                // Starts the detail page without extras. Unlike the close case, this page is not
                // finished, so it stays on the back stack.
                goToActivity(UserInfoDetailActivity.class);
                break;
            case R.id.layout_myorder://查看我的订单
                goToActivity(OrderDetailActivity.class);
                break;
            case R.id.layout_mypoint://查看我的积分
                goToActivity(MyPointActivity.class);
                break;
            case R.id.layout_myinvite://邀请好友
                goToActivity(InviteActivity.class);
                break;
            case R.id.but_out://退出当前账号
                // The order matters: the step counting stops, the open pages are closed and
                // preferences cleared, which also drops userId, before login starts.
                App.getInstance().onStopTask();
                App.getInstance().finishAllActivity();
                SPUtil.clear();
                goToActivity(LoginActivity.class);
                break;
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initData() {
        // When no userId is stored, as after SPUtil.clear on logout, 0 is sent; the id travels as
        // a string, for example "0".
        int userId = (int) SPUtil.get("userId", 0);
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId + "");
        getUserInfo(map);
    }

    /**
     * 获取用户信息
     *
     * @param params
     */
    private void getUserInfo(Map<String, Object> params) {
        subscription = httpMethods.getUserInfo(AESPlus.encrypt(new Gson().toJson(params)))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<UserInfoBean>() {
                    @Override
                    public void call(final UserInfoBean userInfo) {
                        setUserInfo(userInfo);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Appending "" keeps Log.e from receiving a null message when the
                        // throwable has none.
                        Log.e("callT", throwable.getMessage() + "");
                        Toast.makeText(mContext, getString(R.string.request_faild) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        addSubscrebe(subscription);
    }


    /**
     * 展示信息
     *
     * @param userInfo
     */
    private void setUserInfo(UserInfoBean userInfo) {
        // A null reply, or a code other than 0 or 1, changes nothing on screen. Code 0 only shows
        // the server message.
        if (userInfo != null) {
            if (userInfo.getResult().getCode() == 0) {
                Toast.makeText(mContext, userInfo.getResult().getMessage(), Toast.LENGTH_SHORT).show();
            } else if (userInfo.getResult().getCode() == 1) {
                String uri = userInfo.getData().getUserImageUrl();
                String mobile = userInfo.getData().getMobile();
                String userName = userInfo.getData().getUserName();

                if (!TextUtils.isEmpty(uri)) {
                    // error(R.mipmap.icon_wc) shows that icon when loading the url fails. An empty
                    // url skips Glide entirely and keeps the current image.
                    Glide.with(mContext).load(uri).error(R.mipmap.icon_wc).into(imgUser);
                }

                // Name and phone are set only when non-null, so fields missing from the reply keep
                // the layout text.
                if (mobile != null) {
                    txtUserPhone.setText(mobile);
                }

                if (userName != null) {
                    txtUserName.setText(userName);
                }
            }
        }
    }
}
