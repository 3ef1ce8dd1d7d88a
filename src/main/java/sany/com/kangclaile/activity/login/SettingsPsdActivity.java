/*
 * Final step of both setting a password and recovering a forgotten one: the user types the new
 * password twice, done() validates it, and the check_type intent extra picks the request. A
 * check_type of "1" sends mobile and the MD5 password to setPass; any other value sends mobile and
 * the MD5 newPassword to retrievePass. Both requests serialize the map with Gson, encrypt it with
 * AESPlus and subscribe through RxUtil's scheduler transformer. doNext() handles either reply, and
 * on result code 1 it stores the mobile number and password hash with SPUtil and closes the
 * screen.
 */
package sany.com.kangclaile.activity.login;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

import sany.com.kangclaile.R;
import sany.com.kangclaile.bean.BaseBean;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.CheckUtils;
import sany.com.kangclaile.utils.MD5Util;
import sany.com.kangclaile.utils.RxUtil;
import sany.com.kangclaile.utils.SPUtil;

/**
 * 设置密码与忘记密码最后一步 二次输入再次确认
 * <p>
 * 需要传入的参数
 * Get--
 * 1.手机号（PhoneNum）
 * <p>
 * check_type(设置密码1，其他为忘记密码)
 */

public class SettingsPsdActivity extends LoginBaseActivity {

    @BindView(R.id.edit_settingsPsd_psd)
    EditText editSettingsPsdPsd;
    @BindView(R.id.edit_settingsPsd_Repsd)
    EditText editSettingsPsdRepsd;
    @BindView(R.id.button_nom)
    Button buttonNom;

    /**
     * Set in initView() from the PhoneNum and check_type extras; PhoneNum is sent as mobile and
     * saved on success, and type selects set versus forget.
     */
    private String PhoneNum;
    private String type;

    @Override
    protected void setData() {
        // The request callbacks show their toasts on activity, so it has to point at this screen
        // before a request is made.
        activity = this;
        initView();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_settings_psd;
    }

    private void initView() {
        initToolBar(getString(R.string.write_psd));
        buttonNom.setText(R.string.done);
        PhoneNum = getIntent().getStringExtra("PhoneNum");
        type = getIntent().getStringExtra("check_type");
    }

    @OnClick(R.id.button_nom)
    void done() {
        //收起虚拟键盘
        hideKeyBoard();
        //隐藏错误文案
        editSettingsPsdPsd.setError(null);
        // Old errors are cleared first so only the problems found by this click stay visible.
        editSettingsPsdRepsd.setError(null);
        //获取输入的密码
        String phone = editSettingsPsdPsd.getText().toString();
        String psd = editSettingsPsdRepsd.getText().toString();
        // Both checks run even when the first fails, so both fields can show errors together. The
        // later check overwrites fousView, so if the password is invalid and the two copies also
        // differ, focus goes to the repeat field.
        boolean cancel = false;

        View fousView = null;
        //验证密码
        if (!CheckUtils.checkPsd(phone)) {
            editSettingsPsdPsd.setError(getString(R.string.error_psd));
            fousView = editSettingsPsdPsd;
            cancel = true;
        }
        //验证输入密码一致性
        if (!phone.equals(psd)) {
            editSettingsPsdRepsd.setError("两次密码不一致，请重新输入");
            fousView = editSettingsPsdRepsd;
            cancel = true;
        }
        //聚焦到不合法的控件上，提示用户
        if (cancel) {
            fousView.requestFocus();
        } else {
            // "1" means setting a password; any other value goes to the forgotten-password
            // request.
            if (type.equals("1")) {
                setpwd();
            } else {
                setForget();
            }
        }
    }


    private void setpwd() {

        String pwd = editSettingsPsdPsd.getText().toString();
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", PhoneNum);
        // Only the MD5 hash of the password is sent, under the key password, while setForget uses
        // newPassword.
        map.put("password", MD5Util.MD5Encode(pwd, null));
        setPass(map);
    }

    private void setForget() {

        String pwd = editSettingsPsdPsd.getText().toString();
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", PhoneNum);
        map.put("newPassword", MD5Util.MD5Encode(pwd, null));
        retrievePass(map);
    }

    private void setPass(Map<String, Object> ss) {
        // The JSON map is AES-encrypted before sending, and the resulting subscription is stored
        // and handed to addSubscrebe.
        subscription = httpMethods.setPass(AESPlus.encrypt(new Gson().toJson(ss)))
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                //注册处理事件的函数
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean s) {
                        doNext(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Appending an empty string keeps the log text non-null when the throwable
                        // has no message.
                        Log.e("callT", throwable.getMessage() + "");
                        Toast.makeText(activity, getString(2131165254) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        addSubscrebe(subscription);
    }

    private void retrievePass(Map<String, Object> ss) {
        subscription = httpMethods.retrievePass(AESPlus.encrypt((new Gson().toJson(ss))))
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                //注册处理事件的函数
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean s) {
                        doNext(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("callT", throwable.getMessage() + "");
                        Toast.makeText(activity, getString(2131165254) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        addSubscrebe(subscription);
    }

    private void doNext(BaseBean s) {
        // Code 1 counts as success; any other code only shows the server message and leaves the
        // screen open. The saved hash is computed again from the field's current text, the same
        // way as in the request.
        if (s.getResult().getCode() == 1) {
            Toast.makeText(activity, "" + s.getResult().getMessage(), Toast.LENGTH_SHORT).show();
            SPUtil.save("mobile", PhoneNum);
            SPUtil.save("password", MD5Util.MD5Encode(editSettingsPsdPsd.getText().toString(), null));
            finish();
        } else {
            Toast.makeText(activity, "" + s.getResult().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
