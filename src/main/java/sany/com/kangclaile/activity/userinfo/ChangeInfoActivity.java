/*
 * Lets the user edit one profile value, whose label and current text arrive as the "type" and
 * "data" intent extras, and sends the new text back to UserInfoDetailActivity under the same two
 * extras. init_ui fills the screen and, for the four measurement labels, switches the field to
 * numeric input and sets number. cilckEnter rejects input that is empty or unchanged, a nickname
 * that is too long, or a number out of range, before it starts the detail page and finishes. The
 * close button starts the detail page without extras.
 */
package sany.com.kangclaile.activity.userinfo;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import sany.com.kangclaile.R;
import sany.com.kangclaile.base.BaseActivity;

/**
 * 修改详情
 */
public class ChangeInfoActivity extends BaseActivity {
    @BindView(R.id.table_close)
    TextView tableClose;
    @BindView(R.id.table_enter)
    TextView tableEnter;
    @BindView(R.id.txt_type)
    TextView txtType;
    @BindView(R.id.edit_data)
    EditText editData;

    private String data;//传过来的数据
    private String type;//传过来的数据解析哪种类型
    /**
     * Set only by init_ui. When true, cilckEnter parses the input as an int and checks it against
     * the range for type.
     */
    private boolean number=false;//是否是数字
    private Intent intent;

    @OnClick({R.id.table_close, R.id.table_enter})
    void click(View view) {
        switch (view.getId()) {
            case R.id.table_close://关闭页面
                goToActivity(UserInfoDetailActivity.class);
                finish();
                break;
            case R.id.table_enter:
                cilckEnter();
                break;
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_change_info;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initData() {
        init_ui();
    }

    /**
     * 点击确认按钮
     */
    private void cilckEnter() {
        String content = editData.getText().toString();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(mContext, "请填入修改内容", Toast.LENGTH_SHORT).show();
        } else if (data.equals(content)) {
            Toast.makeText(mContext, "未做任何修改", Toast.LENGTH_SHORT).show();
            goToActivity(UserInfoDetailActivity.class);
            finish();
        } else {
            // Length counts UTF-16 chars, so "abcdef" (6) is rejected and "abcde" passes.
            if (type.equals("昵称") && content.length() > 5) {
                Toast.makeText(mContext, "昵称只能有五个字符", Toast.LENGTH_SHORT).show();
                return;
            }

            if (number) {//判断的输入内容是否有错误
                // A number too long for an int is out of every range below.
                int cont = content.length() > 9 ? Integer.MAX_VALUE : Integer.parseInt(content);
                // Every bound is exclusive: age accepts 19 to 99, waist 31 to 149, height 31 to
                // 299 and weight 31 to 199. For example, 18 shows the age toast and returns
                // without sending anything.
                switch (type) {
                    case "年龄":
                        if (cont > 18 && cont < 100) {

                        } else {
                            Toast.makeText(mContext, "年龄应当在18~99岁之间", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        break;
                    case "腰围":
                        if (cont > 30 && cont < 150) {

                        } else {
                            Toast.makeText(mContext, "腰围应当在30~150cm之间", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        break;
                    case "身高":
                        if (cont > 30 && cont < 300) {

                        } else {
                            Toast.makeText(mContext, "身高应当在30~300cm之间", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        break;
                    case "体重":
                        if (cont > 30 && cont < 200) {

                        } else {
                            Toast.makeText(mContext, "体重应当在30~200Kg之间", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        break;
                }
            }

            if (!data.equals(content)) {
                // Sends the accepted text and its label back as extras, then finishes so this page
                // leaves the back stack.
                intent = new Intent(mContext, UserInfoDetailActivity.class);
                intent.putExtra("data", content);
                intent.putExtra("type", type);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * 初始化页面
     */
    private void init_ui() {
        type = getIntent().getStringExtra("type");
        data = getIntent().getStringExtra("data");
        txtType.setText(type);
        editData.setText(data);
        // These are the four labels whose ranges cilckEnter checks; any other label keeps the
        // layout's input type and leaves number false.
        if (type.equals("年龄")| type.equals("腰围")| type.equals("身高")| type.equals("体重")){
            editData.setInputType(InputType.TYPE_CLASS_NUMBER);
            number=true;
        }
    }
}
