/*
 * Forgotten-password screen with a single phone field. Next hides the keyboard. It then builds a
 * map with the mobile and type "2" when the number is non-empty and passes CheckUtils.checkPhone.
 * setData stores the activity reference and labels the button and the toolbar.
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
import sany.com.kangclaile.utils.CheckUtils;

public class FogPasActivity extends LoginBaseActivity {

    @BindView(R.id.tl_custom)
    Toolbar tlCustom;
    @BindView(R.id.edit_fogpsdAct_wrPhone)
    EditText editFogpsdActWrPhone;
    @BindView(R.id.button_nom)
    Button buttonFogpsdActNextStep;

    @OnClick(R.id.button_nom)
    void next() {
        hideKeyBoard();
        setpwd();
    }

    private void initView() {
        buttonFogpsdActNextStep.setText(R.string.next_step);
        initToolBar("忘记密码");
    }

    /**
     * An empty or invalid number falls through without any toast or field error.
     */
    private void setpwd() {
        String phonenum = editFogpsdActWrPhone.getText().toString();
        if (!TextUtils.isEmpty(phonenum)) {
            if (CheckUtils.checkPhone(phonenum)) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("mobile", phonenum);
                map.put("type", "2");

            }
        }
    }

    @Override
    protected void setData() {
        activity = this;
        initView();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_fog_pas;
    }
}
