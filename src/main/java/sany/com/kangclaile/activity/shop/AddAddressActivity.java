/*
 * Collects a delivery address, validates it and posts it to the server as one AES-encrypted JSON
 * request. The address is made of a region picked in a city dialog, a detail line, a receiver name
 * and a phone number. Taps on the region field, the save button and the close icon all reach
 * click, which routes to chooseCityDialog, saveAddress or finish. saveAddress checks the fields
 * and builds the request map, then addAddress sends it through httpMethods and registers the
 * subscription with addSubscrebe. The server's result code decides whether the screen closes.
 */
package sany.com.kangclaile.activity.shop;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

import sany.com.kangclaile.R;
import sany.com.kangclaile.base.BaseActivity;
import sany.com.kangclaile.base.ChooseCityInterface;
import sany.com.kangclaile.bean.BaseBean;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.ChooseCityUtil;
import sany.com.kangclaile.utils.RxUtil;
import sany.com.kangclaile.utils.SPUtil;

// ## 添加地址
public class AddAddressActivity extends BaseActivity{


    /**
     * Shows the chosen region as "province-city-district"; in this class only the city dialog's
     * callback sets its text.
     */
    @BindView(R.id.edit_user_address)
    TextView editUserAddress;
    @BindView(R.id.table_close)
    ImageView tableClose;
    @BindView(R.id.edit_user_name)
    EditText editUserName;
    @BindView(R.id.edit_user_phone)
    EditText editUserPhone;
    @BindView(R.id.edit_user_address_detail)
    EditText editUserAddressDetail;
    @BindView(R.id.txt_save)
    TextView txtSave;

    /**
     * One handler is bound to three views and dispatches on the id of the view that was tapped.
     */
    @OnClick({R.id.edit_user_address, R.id.txt_save, R.id.table_close})
    void click(View view) {
        switch (view.getId()) {
            case R.id.edit_user_address:
                chooseCityDialog();
                break;
            case R.id.txt_save:
                saveAddress();
                break;
            case R.id.table_close:
                finish();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initData() {

    }


    private void saveAddress() {
        String address = editUserAddress.getText().toString();
        String addressDetail = editUserAddressDetail.getText().toString();
        String username = editUserName.getText().toString();
        String phone = editUserPhone.getText().toString();

        // The checks stop at the first empty field, so one tap shows at most one toast. For
        // example, with the region and the name both empty, only "请填写地址" appears.
        if (TextUtils.isEmpty(address)){
            Toast.makeText(mContext, "请填写地址", Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(addressDetail)){
            Toast.makeText(mContext, "请填写详细地址", Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(username)){
            Toast.makeText(mContext, "请填写收货人姓名", Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(phone)){
            Toast.makeText(mContext, "请填写收货人电话", Toast.LENGTH_SHORT).show();
        }else {
            HashMap<String, Object> map = new HashMap<>();
            // Region and detail are joined with no separator, so "北京-北京-朝阳" plus "3号楼" is sent as
            // "北京-北京-朝阳3号楼" under the key "adress".
            map.put("adress",    address + addressDetail);
            map.put("nickName",  username);
            map.put("tel",       phone);
            // The user id is read through SPUtil with a default of 0 and sent as a string, so the
            // request carries "0" when no id is stored.
            map.put("userId",    SPUtil.get("userId", 0)+"");

            addAddress(map);
        }

    }


    private void addAddress( final Map<String, Object> ss) {
        // The map is turned into JSON with Gson, encrypted with AESPlus and passed to
        // httpMethods.addAddress. rxSchedulerHelper sets the threading, and keeping the result in
        // subscription lets addSubscrebe track it.
        subscription = httpMethods.addAddress(AESPlus.encrypt(new Gson().toJson(ss)))
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())  //线程调度
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean s) {
                        int code = s.getResult().getCode();
                        // Code 0 shows the server message and stays here; code 1 also closes this
                        // screen, back to the address list; any other code does nothing.
                        if(code == 0){
                            Toast.makeText(mContext, s.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }else if(code == 1){
                            Toast.makeText(mContext, s.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("callT", throwable.getMessage() + "");
                        // A failed request keeps the screen open and shows the net_error text
                        // followed by the throwable's message.
                        Toast.makeText(mContext, getString(R.string.net_error) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

        addSubscrebe(subscription);
    }



    public void chooseCityDialog() {
        ChooseCityUtil cityUtil = new ChooseCityUtil();
        // The dialog's starting selection: three entries for province, city and district.
        String[] oldCityArray = {"北京","北京","朝阳"};
        try {
            cityUtil.createDialog(this,oldCityArray, new ChooseCityInterface() {
                @Override
                public void sure(String[] newCityArray) {

                    // The callback's array is read at indexes 0 to 2, so the dialog must return at
                    // least three entries; they are joined with "-".
                    editUserAddress.setText(newCityArray[0]+"-"+newCityArray[1]+"-"+newCityArray[2]);
                }

            });
        } catch (FileNotFoundException e) {
            // If the dialog throws FileNotFoundException, no dialog opens and only the stack trace
            // is printed.
            e.printStackTrace();
        }
    }
}
