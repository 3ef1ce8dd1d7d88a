/*
 * Shows one received family invitation and lets the user accept it. initInject reads the sender
 * name, message, acceptance state and mid from the intent, fills the two text views, and hides the
 * accept button when the state is "1". Accepting sends mid and the stored user id as encrypted
 * JSON. Code 0 shows the server message and keeps the screen open; any other code shows the
 * message and closes the screen. A network error shows a toast.
 */
package sany.com.kangclaile.activity.invite;

import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

import sany.com.kangclaile.R;
import sany.com.kangclaile.base.BaseActivity;
import sany.com.kangclaile.bean.BaseBean;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.RxUtil;
import sany.com.kangclaile.utils.SPUtil;

/**
 * 描述：家庭消息详情
 */
public class AddFamilyActivity extends BaseActivity {
    /**
     * Bound to edit_peophone; initInject fills it with the "name" extra.
     */
    @BindView(R.id.edit_peophone)
    TextView txtName;
    @BindView(R.id.txt_detail)
    TextView txtDetail;
    @BindView(R.id.table_close)
    TextView tableClose;
    @BindView(R.id.table_take_in)
    TextView tableTakeIn;

    /**
     * Invitation id taken from the "mid" extra; if the extra is absent it is 0, and that value is
     * sent as it is.
     */
    private int mid;
    @OnClick({R.id.table_close, R.id.table_take_in})
    void click(View view) {
        switch (view.getId()) {
            case R.id.table_close:
                finish();
                break;
            case R.id.table_take_in:
                //接受添加
                addFamily();
                break;
        }
    }

    private void addFamily(){
        Map<String,Object> map=new HashMap<>();
        map.put("mid",mid+"");
        // uid is read from SPUtil under "userId" with a default of 0; like mid, it is turned into
        // a string before it goes into the JSON.
        map.put("uid",SPUtil.get("userId",0)+"");
        subscription= httpMethods.addFamily(AESPlus.encrypt(new Gson().toJson(map)))
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean s) {
                        int code=s.getResult().getCode();
                        // Both branches show the server's message; they differ only in whether the
                        // screen closes, and only a non-zero code closes it.
                        if (code==0){
                            Toast.makeText(mContext,s.getResult().getMessage(),Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(mContext,s.getResult().getMessage(),Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("callT", throwable.getMessage() + "");
                        Toast.makeText(mContext,mContext.getString(R.string.network_err)+throwable.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                });

        addSubscrebe(subscription);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_family;
    }

    @Override
    protected void initInject() {
        String name = getIntent().getStringExtra("name");
        String content = getIntent().getStringExtra("content");
        String acceptstate = getIntent().getStringExtra("acceptanceState");
        // A state of "1" hides the accept button with INVISIBLE, so it keeps its space in the
        // layout; any other value leaves it visible and clickable.
        if (acceptstate.equals("1")){
            tableTakeIn.setVisibility(View.INVISIBLE);
        }
        // getIntExtra falls back to 0 when the caller did not put "mid".
        mid= getIntent().getIntExtra("mid",0);

        txtName.setText(name);
        txtDetail.setText(content);
    }

    @Override
    protected void initData() {


    }
}
