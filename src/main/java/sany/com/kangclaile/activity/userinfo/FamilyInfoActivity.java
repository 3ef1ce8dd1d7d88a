/*
 * Shows the profile of one family member, identified by the "reId" intent extra, and lets the
 * logged-in user remove that member. initInject reads the stored userId and reId, hides the delete
 * button when the two are equal, hides the save label and requests the member's profile.
 * getUserInfo sends the request as JSON encrypted with AESPlus, and setUserInfo fills the rows
 * from the reply. delFamily sends userId and relationUserId the same way and finishes the page
 * when the server answers with code 1. Both requests store their subscription in the shared
 * subscription field and pass it to addSubscrebe.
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

import sany.com.kangclaile.R;
import sany.com.kangclaile.base.BaseActivity;
import sany.com.kangclaile.bean.BaseBean;
import sany.com.kangclaile.bean.UserInfoBean;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.RxUtil;
import sany.com.kangclaile.utils.SPUtil;

/**
 * 家庭信息
 */
public class FamilyInfoActivity extends BaseActivity {
    @BindView(R.id.table_close)
    ImageView tableClose;
    @BindView(R.id.txt_saveUserInfo)
    TextView txtSaveUserInfo;
    @BindView(R.id.img_user)
    CircleImageView imgUser;
    @BindView(R.id.layout_userIcon)
    LinearLayout layoutUserIcon;
    @BindView(R.id.txt_userphone)
    TextView txtUserphone;
    @BindView(R.id.layout_userphone)
    LinearLayout layoutUserphone;
    @BindView(R.id.txt_score)
    TextView txtScore;
    @BindView(R.id.txt_username)
    TextView txtUsername;
    @BindView(R.id.layout_username)
    LinearLayout layoutUsername;
    @BindView(R.id.txt_usersex)
    TextView txtUsersex;
    @BindView(R.id.layout_usersex)
    LinearLayout layoutUsersex;
    @BindView(R.id.txt_userwork)
    TextView txtUserwork;
    @BindView(R.id.layout_userwork)
    LinearLayout layoutUserwork;
    @BindView(R.id.txt_userage)
    TextView txtUserage;
    @BindView(R.id.layout_userage)
    LinearLayout layoutUserage;
    @BindView(R.id.txt_userheight)
    TextView txtUserheight;
    @BindView(R.id.layout_userheight)
    LinearLayout layoutUserheight;
    @BindView(R.id.txt_userweight)
    TextView txtUserweight;
    @BindView(R.id.layout_userweight)
    LinearLayout layoutUserweight;
    @BindView(R.id.txt_usersize)
    TextView txtUsersize;
    @BindView(R.id.layout_usersize)
    LinearLayout layoutUsersize;
    @BindView(R.id.txt_usermerry)
    TextView txtUsermerry;
    @BindView(R.id.layout_usermerry)
    LinearLayout layoutUsermerry;
    @BindView(R.id.txt_userchild)
    TextView txtUserchild;
    @BindView(R.id.layout_userchild)
    LinearLayout layoutUserchild;
    @BindView(R.id.but_familyDel)
    Button butFamilyDel;
    @BindView(R.id.layout_userinfo)
    LinearLayout layoutUserinfo;

    /**
     * Id of the member being shown, taken from the "reId" extra; it is 0 when the extra is absent.
     */
    private int reId;
    /**
     * Logged-in user's id, read from preferences with a default of 0.
     */
    private int userId;

    /**
     * Bound to the close and delete buttons.
     */
    @OnClick({R.id.table_close, R.id.but_familyDel})
    void click(View view) {
        switch (view.getId()) {
            case R.id.table_close:
                finish();
                break;
            case R.id.but_familyDel://删除家庭成员
                delFamily();
                break;
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_family_info;
    }

    @Override
    protected void initInject() {
        // The cast expects an int stored under "userId".
        userId = (int) SPUtil.get("userId", 0);
        reId = getIntent().getIntExtra("reId", 0);
        // When the shown member is the logged-in user, no delete is offered, because removing
        // oneself would send userId equal to relationUserId.
        if (userId == reId) {//判断是不是登录用户的家庭成员，是的话隐藏删除按钮，不是的话显示
            butFamilyDel.setVisibility(View.GONE);
        }
        // INVISIBLE, unlike GONE, hides the save label but keeps its space in the layout.
        txtSaveUserInfo.setVisibility(View.INVISIBLE);
        Map<String, Object> map = new HashMap<>();
        // Ids travel as strings, so a reId of 12 is sent as "12".
        map.put("userId", reId + "");
        getUserInfo(map);
    }

    @Override
    protected void initData() {

    }

    /**
     * 删除家庭成员
     */
    private void delFamily() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId + "");
        map.put("relationUserId", reId + "");
        // The map is turned into JSON by Gson and encrypted by AESPlus before httpMethods sends
        // it. The result is composed with RxUtil.rxSchedulerHelper before subscribing.
        subscription = httpMethods.delFamily(AESPlus.encrypt(new Gson().toJson(map)))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean response) {
                        int code = response.getResult().getCode();
                        // Code 0 shows the server message and keeps the page open. Code 1 shows
                        // the message and closes the page. Any other code does nothing.
                        if (code == 0) {
                            Toast.makeText(mContext, response.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (code == 1) {
                            Toast.makeText(mContext, response.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // getMessage may be null; appending "" turns it into the string "null" so
                        // Log.e gets a non-null message.
                        Log.e("callT", throwable.getMessage() + "");
                        Toast.makeText(mContext, getString(R.string.request_faild) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * 获取用户信息
     *
     * @param params
     */
    private void getUserInfo(Map<String, Object> params) {
        // Uses the same JSON and AESPlus encoding as delFamily; a successful reply goes to
        // setUserInfo.
        subscription = httpMethods.getUserInfo(AESPlus.encrypt(new Gson().toJson(params)))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<UserInfoBean>() {
                    @Override
                    public void call(UserInfoBean userInfo) {
                        setUserInfo(userInfo);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("callT", throwable.getMessage() + "");
                        Toast.makeText(mContext, getString(R.string.request_faild) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * 设置界面
     *
     * @param userInfo
     */
    private void setUserInfo(UserInfoBean userInfo) {
        // A null reply, or a code other than 0 or 1, leaves every row as it is. Code 0 only shows
        // the server message.
        if (userInfo != null) {
            if (userInfo.getResult().getCode() == 0) {
                Toast.makeText(mContext, userInfo.getResult().getMessage(), Toast.LENGTH_SHORT).show();
            } else if (userInfo.getResult().getCode() == 1) {
                String uri = userInfo.getData().getUserImageUrl();
                String mobile = userInfo.getData().getMobile();
                String birthdate = userInfo.getData().getBirthdate();
                String sex = userInfo.getData().getGender();
                String age = userInfo.getData().getAge();
                String height = userInfo.getData().getHeight();
                String weight = userInfo.getData().getWeight();
                String userName = userInfo.getData().getUserName();
                String wasit = userInfo.getData().getWaist();
                String marriage = userInfo.getData().getMarriage();
                String birth = userInfo.getData().getBirth();
                int score = userInfo.getData().getScore();

                // A score of 0 leaves txtScore with its layout text instead of showing "0".
                if (score != 0) {
                    txtScore.setText(score + "");
                }

                // Glide is called only for a non-empty url; otherwise imgUser keeps its current
                // image.
                if (!TextUtils.isEmpty(uri)) {
                    Glide.with(mContext).load(uri).into(imgUser);
                }

                // Each row is set only when its value is non-null, so fields missing from the
                // reply keep the layout text.
                if (mobile != null) {
                    txtUserphone.setText(mobile);
                }
                if (userName != null) {
                    txtUsername.setText(userName);
                }
                if (sex != null) {
                    // "1" shows 男, as the profile saves it. Any other value shows 女.
                    txtUsersex.setText(sex.equals("1") ? "男" : "女");
                }
                if (height != null) {
                    txtUserheight.setText(height);
                }
                if (weight != null) {
                    txtUserweight.setText(weight);
                }
                if (wasit != null) {
                    txtUsersize.setText(wasit);
                }
                if (marriage != null) {
                    // "0" shows 否 and any other non-null value shows 是; the child row below
                    // follows the same rule.
                    txtUsermerry.setText(marriage.equals("0") ? "否" : "是");
                }
                if (birth != null) {
                    txtUserchild.setText(birth.equals("0") ? "否" : "是");
                }
                if (age != null) {
                    txtUserage.setText(birthdate);
                }
            }
        }
    }
}
