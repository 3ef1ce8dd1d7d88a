/*
 * Startup screen that tries an automatic login three seconds after each resume. doLogin reads the
 * stored mobile and password, serialises them to JSON, encrypts the JSON with AESPlus and sends it
 * through httpMethods.login on the schedulers set by RxUtil. saveUserInfo then routes by result
 * code. Code 0 goes to LoginActivity. Code 1 stores the profile in SPUtil and opens
 * HomePageActivity. Any request error shows a toast and goes to LoginActivity. handler and login
 * are shared by onResume and onPause so the pending attempt can be cancelled.
 */
package sany.com.kangclaile;

import android.os.Handler;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

import sany.com.kangclaile.activity.HomePageActivity;
import sany.com.kangclaile.activity.login.LoginActivity;
import sany.com.kangclaile.base.BaseActivity;
import sany.com.kangclaile.bean.LoginBean;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.RxUtil;
import sany.com.kangclaile.utils.SPUtil;

public class MainActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Created while the activity is built, so it posts to that thread's looper and doLogin runs
     * there.
     */
    private final Handler handler = new Handler();

    private final Runnable login = new Runnable() {
        @Override
        public void run() {
            doLogin();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        handler.postDelayed(login, 3000);

    }

    /** Leaving the splash within its three seconds drops the pending login; resuming posts it again. */
    @Override
    protected void onPause() {
        handler.removeCallbacks(login);
        super.onPause();
    }

    private void doLogin() {

        Map<String, Object> params = new HashMap<>();
        // When nothing is stored, empty strings are sent; the request is made anyway.
        params.put("mobile", SPUtil.get("mobile", ""));
        params.put("password", SPUtil.get("password",""));
        String jsonString = new Gson().toJson(params);
        // The server receives only this encrypted string as login's single argument.
        String content = AESPlus.encrypt(jsonString);
        // subscription and httpMethods come from the base class; the subscription is handed to
        // addSubscrebe once subscribe returns.
        subscription = httpMethods.login(content)
                .compose(RxUtil.<LoginBean>rxSchedulerHelper())
                .subscribe(new Action1<LoginBean>() {
                    @Override
                    public void call(LoginBean s) {
                        saveUserInfo(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Every error, not only network failures, takes this same path to
                        // LoginActivity.
                        Toast.makeText(mContext, "网络异常", Toast.LENGTH_SHORT).show();
                        goToActivity(LoginActivity.class);
                        finish();
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * A null bean, or any code other than 0 or 1, changes nothing, so the user stays on this
     * screen.
     */
    private void saveUserInfo(LoginBean s) {
        if (s != null) {
            int restltInt = s.getResult().getCode();
            if (restltInt == 0) {
                finish();
                goToActivity(LoginActivity.class);
            } else if (restltInt == 1) {
                String age = s.getData().getAge();
                String birthdate = s.getData().getBirthdate();
                String gender = s.getData().getGender();
                String mobile = s.getData().getMobile();
                int userId = s.getData().getUserId();
                String userName = s.getData().getUserName();
                String height = s.getData().getHeight();
                String weight = s.getData().getWeight();
                int score = s.getData().getScore();
                String userImageUrl = s.getData().getUserImageUrl();

                SPUtil.save("age", age);
                SPUtil.save("birthdate", birthdate);
                SPUtil.save("gender", gender);
                SPUtil.save("userName", userName);
                // userId is saved as an int, while score is turned into a String first.
                SPUtil.save("userId", userId);
                SPUtil.save("height", height);
                SPUtil.save("mobile", mobile);
                SPUtil.save("weight", weight);
                SPUtil.save("score", score + "");
                SPUtil.save("userImageUrl", userImageUrl);
                goToActivity(HomePageActivity.class);
                finish();
            }

        }
    }

}
