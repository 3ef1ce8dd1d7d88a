/*
 * Screen for inviting a contact by phone number, with a relationship picker. The click handler
 * routes three taps: close, open the relationship picker, and submit. Submitting checks the phone
 * format and rejects the number SPUtil holds under "mobile". It then sends the detail text, the
 * phone and the stored userId as AESPlus-encrypted JSON through httpMethods.toAddFamily and shows
 * the server's message. The picker is created lazily once and reused; its label list lives in
 * options1Items and is rebuilt on every open.
 */
package sany.com.kangclaile.activity.invite;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import rx.functions.Action1;

import sany.com.kangclaile.R;
import sany.com.kangclaile.base.BaseActivity;
import sany.com.kangclaile.bean.BaseBean;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.CheckUtils;
import sany.com.kangclaile.utils.RxUtil;
import sany.com.kangclaile.utils.SPUtil;

public class InvitePeopleActivity extends BaseActivity {
    @BindView(R.id.table_close)
    TextView tableClose;
    @BindView(R.id.edit_peophone)
    EditText editPeophone;
    @BindView(R.id.txt_relationship)
    TextView txtRelationship;
    @BindView(R.id.layout_check)
    LinearLayout layoutCheck;
    @BindView(R.id.txt_myname)
    EditText txtMyname;
    @BindView(R.id.txt_detail)
    EditText txtDetail;
    @BindView(R.id.but_done)
    Button butDone;
    private OptionsPickerView pvOptions;
    /**
     * Backing list for the picker. showpopwindow clears and refills it on each open, and the
     * select listener reads the chosen label from this field by index.
     */
    private ArrayList<String> options1Items = new ArrayList<>();

    /**
     * One handler for all three bound views. It dispatches on the tapped view's id.
     */
    @OnClick({R.id.table_close, R.id.layout_check, R.id.but_done})
    void click(View view) {
        switch (view.getId()) {
            case R.id.table_close:
                finish();
                break;
            case R.id.layout_check:
                showpopwindow(options1Items, txtRelationship);
                break;
            case R.id.but_done:
                addFamily();
                break;
        }
    }

    //加为好友
    private void addFamily() {
        // The phone format is checked first. An invalid number shows the error toast and no
        // request is built.
        if (!CheckUtils.checkPhone(editPeophone.getText().toString())) {
            Toast.makeText(this, R.string.error_phone, Toast.LENGTH_SHORT).show();
        } else {
            // Compares against the mobile number saved at login, with an empty-string default when
            // none is stored. An equal number is refused with a toast, so the user cannot invite
            // their own number.
            if (SPUtil.get("mobile", "").toString().equals(editPeophone.getText().toString())) {
                Toast.makeText(this, "您不能添加自己为好友哦！", Toast.LENGTH_SHORT).show();
            } else {
                HashMap<String, Object> map = new HashMap<>();
                map.put("content", txtDetail.getText().toString());
                map.put("mobile", editPeophone.getText().toString());
                // uid is turned into a string by concatenation. When no userId is stored, the
                // default 0 yields "0".
                map.put("uid", SPUtil.get("userId", 0) + "");
                // The map is serialized with Gson and encrypted with AESPlus. The request then
                // passes through RxUtil's scheduler transform before either callback runs.
                subscription = httpMethods.toAddFamily(AESPlus.encrypt(new Gson().toJson(map)))
                        .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                        .subscribe(new Action1<BaseBean>() {
                            @Override
                            public void call(BaseBean s) {
                                // Result code 0 shows the server message and keeps the screen open
                                // so the input can be changed. Code 1 and every other code show
                                // the message and close the screen; for example, code 2 behaves
                                // like code 1.
                                int code = s.getResult().getCode();
                                if (code == 0) {
                                    Toast.makeText(mContext, s.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                                } else if (code == 1) {
                                    Toast.makeText(mContext, s.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {
                                    Toast.makeText(mContext, s.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Failures are logged and toasted with the throwable's message,
                                // and the screen stays open. Concatenating "" turns a null message
                                // into the text "null".
                                Log.e("callT", throwable.getMessage() + "");
                                Toast.makeText(mContext, getString(R.string.net_error) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
                // The subscription is also kept in the inherited subscription field and handed to
                // addSubscrebe.
                addSubscrebe(subscription);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_invite_people;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Reuses a single OptionsPickerView across opens. The list is cleared first and then refilled
     * with the same 22 labels, so repeated opens never duplicate entries.
     */
    private void showpopwindow(final ArrayList<String> options1Items, final TextView txt) {
        if (pvOptions == null) {
            pvOptions = new OptionsPickerView(mContext);
        }
        if (!this.options1Items.isEmpty()) {
            this.options1Items.clear();
        }
        this.options1Items.add("爸爸");
        this.options1Items.add("妈妈");
        this.options1Items.add("爷爷");
        this.options1Items.add("奶奶");
        this.options1Items.add("外公");
        this.options1Items.add("外婆");
        this.options1Items.add("岳父");
        this.options1Items.add("岳母");
        this.options1Items.add("公公");
        this.options1Items.add("婆婆");
        this.options1Items.add("老公");
        this.options1Items.add("老婆");
        this.options1Items.add("儿子");
        this.options1Items.add("女儿");
        this.options1Items.add("哥哥");
        this.options1Items.add("姐姐");
        this.options1Items.add("弟弟");
        this.options1Items.add("妹妹");
        this.options1Items.add("孙子");
        this.options1Items.add("孙女");
        this.options1Items.add("外孙女");
        this.options1Items.add("其他");
        // setPicker gets the parameter, which click passes as this same field, so the freshly
        // filled list is what appears.
        pvOptions.setPicker(options1Items);
        pvOptions.setCyclic(false);
        // The listener is replaced on every open. options1 is the selected row index into
        // options1Items: row 0 writes "爸爸" into txt, and row 21 writes "其他".
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                txt.setText(InvitePeopleActivity.this.options1Items.get(options1));
            }
        });
        pvOptions.show();
    }
}
