/*
 * Verification-code screen for the forgotten-password flow. It takes the phone number from the
 * PhoneNum intent extra rather than from user entry. Get-code starts the button countdown and
 * builds a map of mobile plus check_type "2". Next hides the keyboard and, for a non-empty code,
 * builds mobile, verificationCode and check_type "2". setData must run before any click, because
 * initView creates countTimer and reads PhoneNum.
 */
package sany.com.kangclaile.activity.login;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;

import sany.com.kangclaile.R;
import sany.com.kangclaile.utils.CountTimer;

public class FogPsdCheckCodeActivity extends LoginBaseActivity {
    @BindView(R.id.tl_custom)
    Toolbar tlCustom;
    @BindView(R.id.edit_phoneNum)
    EditText editPhoneNum;
    @BindView(R.id.button_get_checkCode)
    Button buttonGetCheckCode;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.button_nom)
    Button buttonNom;
    private CountTimer countTimer;
    private String PhoneNum;

    private void initView() {
        buttonNom.setText(R.string.next_step);
        initToolBar(getString(R.string.write_checkCodeTitle));
        countTimer = new CountTimer(buttonGetCheckCode);
        // Read from the launching intent; this is null if the extra is absent.
        PhoneNum = getIntent().getStringExtra("PhoneNum");
    }

    @OnClick(R.id.button_get_checkCode)
    void getCode() {
        // The countdown starts unconditionally, because nothing about the phone number is
        // validated on this screen.
        countTimer.start();
        getCodes();
    }

    @OnClick(R.id.button_nom)
    void next() {
        hideKeyBoard();
        verificationCode();
    }

    @Override
    protected void setData() {
        activity = this;
        initView();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_fog_psd_check_code;
    }

    private void getCodes() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", PhoneNum);
        map.put("check_type", "2");

    }

    //验证验证码
    private void verificationCode() {
        String code = editCode.getText().toString();
        // An empty code builds nothing.
        if (!TextUtils.isEmpty(code)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("mobile", PhoneNum);
            map.put("verificationCode", code);
            map.put("check_type", "2");
        }
    }
}
