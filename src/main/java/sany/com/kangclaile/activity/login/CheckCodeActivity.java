/*
 * Phone verification step for both sign-up and password reset. The check_type extra read in
 * setData goes into every request, so one screen serves either flow. Get-code validates the phone,
 * starts the countdown on its button and asks the server to send a code. Next sends the entered
 * code with the phone captured at get-code time. On result code 1 it opens SettingsPsdActivity
 * with the phone and check_type and closes itself. Requests are Gson JSON encrypted with AESPlus
 * and run through RxUtil's scheduler transform.
 */
package sany.com.kangclaile.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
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
import sany.com.kangclaile.utils.CountTimer;
import sany.com.kangclaile.utils.RxUtil;

public class CheckCodeActivity extends LoginBaseActivity {


    @BindView(R.id.edit_phoneNum)
    EditText editPhoneNum;
    @BindView(R.id.button_get_checkCode)
    Button buttonGetCheckCode;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.button_nom)
    Button buttonNom;
    /**
     * Countdown bound to the get-code button, created in initView during setData.
     */
    private CountTimer countTimer;
    /**
     * Set only when get-code is tapped. Editing the phone field afterwards does not change the
     * number sent with the code.
     */
    private String PhoneNum;
    /**
     * check_type from the launching intent. LoginActivity passes "1" from its sign-up button and
     * "2" from its forgot-password button; a missing extra leaves this null.
     */
    private String type;

    private void initView() {
        buttonNom.setText(R.string.next_step);
        initToolBar(getString(R.string.write_checkCode));
        countTimer = new CountTimer(buttonGetCheckCode);
    }

    @OnClick(R.id.button_get_checkCode)
    void getCode() {
        getCodes();
    }

    @OnClick(R.id.button_nom)
    void next() {
        hideKeyBoard();
        // Proceeds only when CheckUtils.checkEdit accepts the code field; the prompt string is
        // passed along with the emptiness check.
        if (CheckUtils.checkEdit(editCode, CheckUtils.editIsEmpty(editCode), getString(R.string.write_checkCode))) {
            checkCode();
        }
    }


    private void getCodes() {
        PhoneNum = editPhoneNum.getText().toString();
        // Empty and malformed numbers get different toasts. In both cases no timer starts and no
        // request is sent.
        if (TextUtils.isEmpty(PhoneNum)) {
            Toast.makeText(CheckCodeActivity.this, R.string.write_phoneNum, Toast.LENGTH_SHORT).show();
        } else {
            if (!CheckUtils.checkPhone(PhoneNum)) {
                Toast.makeText(this, R.string.error_phone, Toast.LENGTH_SHORT).show();
            } else {
                HashMap<String, Object> map = new HashMap<>();
                map.put("mobile", PhoneNum);
                map.put("check_type", type);
                // The countdown starts when the request is issued, whatever the response turns out
                // to be.
                countTimer.start();
                sendCode(map);
            }
        }
    }

    private void checkCode() {
        String code = editCode.getText().toString();
        // An empty code sends nothing.
        if (!TextUtils.isEmpty(code)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("mobile", PhoneNum);
            map.put("verificationCode", code);
            map.put("check_type", type);
            checkCode(map);
        }
    }

    @Override
    protected void setData() {
        // activity must be set before any request, because the callbacks build toasts and the
        // intent from it.
        activity = this;
        type = getIntent().getStringExtra("check_type");
        initView();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sign_up_check_code;
    }

    private void sendCode(Map<String, Object> map) {
        subscription = httpMethods.sendCode(AESPlus.encrypt(new Gson().toJson(map)))
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean s) {
                        // Codes 0 and 1 both toast the server message; any other code shows
                        // nothing.
                        int code = s.getResult().getCode();
                        if (code == 0) {
                            Toast.makeText(activity,s.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (code == 1) {
                            Toast.makeText(activity,s.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(activity, getString(R.string.net_error) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.e("callT", throwable.getMessage() + "");
                    }
                });
        addSubscrebe(subscription);

    }

    private void checkCode(Map<String, Object> map) {
        subscription = httpMethods.checkCode(AESPlus.encrypt(new Gson().toJson(map)))
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean s) {
                        int code = s.getResult().getCode();
                        // Only code 1 advances. The phone and check_type are passed on to
                        // SettingsPsdActivity, and finish removes this screen from the back stack.
                        if (code == 1) {
                            intent = new Intent(activity, SettingsPsdActivity.class);
                            intent.putExtra("PhoneNum",PhoneNum);
                            intent.putExtra("check_type",type);
                            startActivity(intent);
                            finish();
                        } else {
                            // The "" prefix turns a null message into the text "null".
                            Toast.makeText(activity, "" + s.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(activity, getString(R.string.net_error) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.e("callT", throwable.getMessage() + "");
                    }
                });
        addSubscrebe(subscription);

    }
}
