/*
 * Login screen and entry point to the sign-up and password-reset flows. The login button validates
 * phone and password locally and marks every failing field. Otherwise it sends the mobile and the
 * MD5-hashed password as AESPlus-encrypted JSON through httpMethods.login. On result code 1 the
 * returned profile is written to SPUtil and HomePageActivity opens. The other two buttons both
 * open CheckCodeActivity and differ only in the check_type extra. InvitePeopleActivity later reads
 * the userId and mobile values saved here.
 */
package sany.com.kangclaile.activity.login;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

import sany.com.kangclaile.R;
import sany.com.kangclaile.activity.HomePageActivity;
import sany.com.kangclaile.base.BaseActivity;
import sany.com.kangclaile.bean.LoginBean;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.CheckUtils;
import sany.com.kangclaile.utils.MD5Util;
import sany.com.kangclaile.utils.RxUtil;
import sany.com.kangclaile.utils.SPUtil;

//登录界面
public class LoginActivity extends BaseActivity {

    @BindView(R.id.img_logact_phone)
    ImageView imgLogactPhone;
    @BindView(R.id.edt_loginActivity_phone)
    EditText edtLoginActivityPhone;
    @BindView(R.id.img_logact_psd)
    ImageView imgLogactPsd;
    @BindView(R.id.edt_loginActivity_psd)
    EditText edtLoginActivityPsd;
    @BindView(R.id.button_loginActivity_login)
    Button buttonLoginActivityLogin;
    @BindView(R.id.button_loginActivity_fogPsd)
    Button buttonLoginActivityFogPsd;
    @BindView(R.id.button_loginActivity_signUp)
    Button buttonLoginActivitySignUp;

    /**
     * Both secondary buttons reuse CheckCodeActivity: "2" selects the forgot-password flow and "1"
     * the sign-up flow.
     */
    @OnClick({R.id.button_loginActivity_login, R.id.button_loginActivity_fogPsd, R.id.button_loginActivity_signUp})
    void click(View view) {
        switch (view.getId()) {
            case R.id.button_loginActivity_login:
                clickLogin();
                break;
            case R.id.button_loginActivity_fogPsd:
                Intent intent1 = new Intent(mContext, CheckCodeActivity.class);
                intent1.putExtra("check_type", "2");
                startActivity(intent1);
                break;
            case R.id.button_loginActivity_signUp:
                Intent intent2 = new Intent(mContext, CheckCodeActivity.class);
                intent2.putExtra("check_type", "1");
                startActivity(intent2);
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initData() {

    }

    //点击登录按钮
    private void clickLogin() {
        hideKeyBoard();
        // Clears errors left from an earlier attempt so only the current failures are marked.
        edtLoginActivityPhone.setError(null);
        edtLoginActivityPsd.setError(null);

        String phone = edtLoginActivityPhone.getText().toString();
        String psd = edtLoginActivityPsd.getText().toString();
        // Both checks always run, so both fields can show errors at once. fousView ends as the
        // last failing field, so with both invalid the password field takes focus.
        boolean cancel = false;
        View fousView = null;

        //验证电话
        if (!CheckUtils.checkPhone(phone)) {
            edtLoginActivityPhone.setError(getString(R.string.error_phone));
            fousView = edtLoginActivityPhone;
            cancel = true;
        }
        //验证密码
        if (!CheckUtils.checkPsd(psd)) {
            edtLoginActivityPsd.setError(getString(R.string.error_psd));
            fousView = edtLoginActivityPsd;
            cancel = true;
        }
        if (cancel) {
            // There was an error; don't attempt login and focus the
            // last form field with an error.
            fousView.requestFocus();
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("mobile", phone);
            // Only the MD5 hash of the password is placed in the request.
            map.put("password", MD5Util.MD5Encode(psd, null));
            doLogin(map);
            // The hash is stored as soon as the request is issued, independent of the server's
            // answer.
            SPUtil.save("password", MD5Util.MD5Encode(psd, null));//保存密码
        }
    }

    private void doLogin(Map<String, Object> map) {
        subscription = httpMethods.login(AESPlus.encrypt(new Gson().toJson(map)))
                .compose(RxUtil.<LoginBean>rxSchedulerHelper())
                .subscribe(new Action1<LoginBean>() {
                    @Override
                    public void call(LoginBean s) {
                        // Both successful and rejected logins arrive here; saveUserInfo branches
                        // on the result code.
                        saveUserInfo(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Transport or parsing failures only log and toast. The form keeps what
                        // was entered.
                        Log.e("callT", throwable.getMessage() + "");
                        Toast.makeText(mContext, getString(R.string.net_error) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        addSubscrebe(subscription);
    }

    //保存用户信息
    private void saveUserInfo(LoginBean loginBean) {
        // A null bean does nothing. Code 0 toasts the server message, code 1 stores the profile,
        // and any other code does nothing.
        if (loginBean != null) {
            int code = loginBean.getResult().getCode();
            if (code == 0) {
                Toast.makeText(mContext, loginBean.getResult().getMessage(), Toast.LENGTH_SHORT).show();
            } else if (code == 1) {
                String age = loginBean.getData().getAge();
                String birthdate = loginBean.getData().getBirthdate();
                String gender = loginBean.getData().getGender();
                String mobile = loginBean.getData().getMobile();
                int userId = loginBean.getData().getUserId();
                String userName = loginBean.getData().getUserName();
                String height = loginBean.getData().getHeight();
                String weight = loginBean.getData().getWeight();
                int score = loginBean.getData().getScore();
                String userImageUrl = loginBean.getData().getUserImageUrl();

                SPUtil.save("age", age);
                SPUtil.save("birthdate", birthdate);
                SPUtil.save("gender", gender);
                SPUtil.save("userName", userName);
                // userId is saved as an int, which matches InvitePeopleActivity reading it with an
                // int default of 0. score, by contrast, is saved as a string.
                SPUtil.save("userId", userId);
                SPUtil.save("height", height);
                SPUtil.save("mobile", mobile);
                SPUtil.save("weight", weight);
                SPUtil.save("score", score + "");
                SPUtil.save("userImageUrl", userImageUrl);

                //跳转到主页
                goToActivity(HomePageActivity.class);
                // Finishing after starting HomePageActivity takes login out of the back stack, so
                // pressing back from the home page does not return here.
                finish();
            }
        }
    }

}
