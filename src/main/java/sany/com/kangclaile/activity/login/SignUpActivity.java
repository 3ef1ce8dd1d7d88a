/*
 * Sign-up entry screen with one phone-number field and a next button. A click on the button hides
 * the keyboard and opens CheckCodeActivity; next() itself does not read the phone field.
 */
package sany.com.kangclaile.activity.login;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;

import rx.Observer;

import sany.com.kangclaile.R;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.CheckUtils;
import sany.com.kangclaile.utils.MD5Util;

public class SignUpActivity extends LoginBaseActivity {


    @BindView(R.id.edit_signupAct_wrPhone)
    EditText editSignupActWrPhone;
    @BindView(R.id.button_nom)
    Button buttonNom;


    /**
     * Only sets labels; unlike SettingsPsdActivity, no intent extras are read here.
     */
    @Override
    protected void setData() {
        initView();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sign_up;
    }

    private void initView() {
        buttonNom.setText(getString(R.string.next_step));
        initToolBar(getString(R.string.signUp));
    }

    @OnClick(R.id.button_nom)
    void next() {

        hideKeyBoard();

        goToActivity(CheckCodeActivity.class);
    }

    private void setpwd() {

        String phonenum = editSignupActWrPhone.getText().toString();

        // Emptiness is checked before format, so an empty field shows the write_phoneNum message
        // rather than error_phone.
        if (TextUtils.isEmpty(phonenum)) {
            Toast.makeText(this, R.string.write_phoneNum, Toast.LENGTH_SHORT).show();
        } else if (!CheckUtils.checkPhone(phonenum)) {
            Toast.makeText(this, R.string.error_phone, Toast.LENGTH_SHORT).show();
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("mobile", "13800000000");
            map.put("password", MD5Util.MD5Encode("123456", null));
        }
    }

    /**
     * Observer for an encrypted string reply: onNext decrypts it with AESPlus and logs the plain
     * text, onError shows and logs the message, and completion does nothing.
     */
    Observer<String> resultBeanObserver = new Observer<String>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Toast.makeText(SignUpActivity.this, "err" + e.getMessage(), Toast.LENGTH_SHORT).show();
            Log.e("err", e.getMessage() + "");
        }

        @Override
        public void onNext(String s) {
            String de = AESPlus.decrypt(s);
            Log.e("de", de + "");
        }
    };
}
