/*
 * Shows and edits the profile of the user whose id is stored under "userId" in SPUtil. On start it
 * fetches the profile through an AES-encrypted request, and setUserInfo fills the rows. Rows are
 * edited in place through a shared options picker or a date picker. Name, height, weight and waist
 * go to ChangeInfoActivity, and their new values are read back in onNewIntent. Saving sends every
 * row's current text, while a new avatar goes from the camera or PhotoPicker through UCrop to
 * setPicView, which shows it and posts it as a multipart upload.
 */
package sany.com.kangclaile.activity.userinfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.functions.Action1;

import sany.com.kangclaile.R;
import sany.com.kangclaile.http.UrlString;
import sany.com.kangclaile.base.BaseActivity;
import sany.com.kangclaile.bean.BaseBean;
import sany.com.kangclaile.bean.UserInfoBean;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.FileUtil;
import sany.com.kangclaile.utils.RxUtil;
import sany.com.kangclaile.utils.SPUtil;
import sany.com.kangclaile.utils.Utils;
import sany.com.kangclaile.view.SelectPicPopupWindow;

/**
 * @description: 用户信息详情页
 */

public class UserInfoDetailActivity extends BaseActivity implements TimePickerView.OnTimeSelectListener {

    //上传图片
    private final OkHttpClient client = new OkHttpClient();
    @BindView(R.id.table_close)
    ImageView tableClose;
    @BindView(R.id.txt_score)
    TextView txtScore;
    @BindView(R.id.img_user)
    CircleImageView imgUser;
    @BindView(R.id.layout_userIcon)
    LinearLayout layoutUserIcon;
    @BindView(R.id.txt_username)
    TextView txtUsername;
    @BindView(R.id.layout_username)
    LinearLayout layoutUsername;
    @BindView(R.id.txt_userphone)
    TextView txtUserphone;
    @BindView(R.id.layout_userphone)
    LinearLayout layoutUserphone;
    @BindView(R.id.txt_usersex)
    TextView txtUsersex;
    @BindView(R.id.layout_usersex)
    LinearLayout layoutUsersex;
    @BindView(R.id.txt_userwork)
    TextView txtUserwork;
    @BindView(R.id.layout_userwork)
    LinearLayout layoutUserwork;
    @BindView(R.id.txt_userage)
    TextView txtUserage;
    @BindView(R.id.layout_userage)
    LinearLayout layoutUserage;
    @BindView(R.id.txt_userheight)
    TextView txtUserheight;
    @BindView(R.id.layout_userheight)
    LinearLayout layoutUserheight;
    @BindView(R.id.txt_userweight)
    TextView txtUserweight;
    @BindView(R.id.layout_userweight)
    LinearLayout layoutUserweight;
    @BindView(R.id.txt_usersize)
    TextView txtUsersize;
    @BindView(R.id.layout_usersize)
    LinearLayout layoutUsersize;
    @BindView(R.id.txt_usermerry)
    TextView txtUsermerry;
    @BindView(R.id.layout_usermerry)
    LinearLayout layoutUsermerry;
    @BindView(R.id.txt_userchild)
    TextView txtUserchild;
    @BindView(R.id.layout_userchild)
    LinearLayout layoutUserchild;
    @BindView(R.id.but_familyDel)
    Button butFamilyDel;
    @BindView(R.id.txt_saveUserInfo)
    TextView txtSaveUserInfo;
    @BindView(R.id.layout_userinfo)
    LinearLayout layoutUserinfo;
    //修改参数的类型
    private String type;
    //弹框
    private OptionsPickerView pvOptions;
    //选取照片，开启相机
    private SelectPicPopupWindow popupWindow;
    /**
     * Holds the ChangeInfoActivity intent rebuilt on every click in click; only the name, height,
     * weight and waist rows use it.
     */
    private Intent intent;
    //设置图片时的参数
    private static final String IMAGE_FILE_NAME = "avatarImage.jpg";//头像文件名称
    private static final int REQUESTCODE_PICK = 0;        // 相册选图标记
    /**
     * Matched in onActivityResult when the camera returns; the photo is then cropped.
     */
    private static final int REQUESTCODE_TAKE = 1;        // 相机拍照标记
    /**
     * Request code passed by startPhotoZoom for the system crop screen.
     */
    private static final int REQUESTCODE_CUTTING = 2;    // 图片裁切标记

    /**
     * Paths returned by PhotoPicker; it is cleared on each result, so index 0 is always the latest
     * pick.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();

    //上传图片到服务器的路径
    private String urlpath;

    /**
     * Single list shared by showpopwindow and its select listener: it is refilled for whichever
     * row was tapped, and the chosen index is looked up in it.
     */
    private ArrayList<String> options1Items = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_user_info_detail;
    }

    @Override
    protected void initInject() {
        // Appending "" turns whatever is stored under "score" into text; the default of "" shows
        // an empty score.
        txtScore.setText(SPUtil.get("score", "") + "");
        //1.获取本地存储的userid 用以请求个人信息
        int userId = (int) SPUtil.get("userId", 0);
        // The id is sent as a string; with nothing stored, SPUtil's default of 0 gives "0".
        HashMap<String, Object> map = new HashMap<>();

        map.put("userId", userId + "");
        getUserInfo(map);
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id
            .but_familyDel, R.id.layout_userinfo, R.id.layout_username, R.id.layout_usersex, R.id.layout_userage, R.id
            .layout_userheight, R.id.layout_userweight, R.id.layout_usersize, R.id.layout_usermerry, R.id
            .layout_userchild, R.id.layout_userIcon, R.id.layout_userwork, R.id.txt_saveUserInfo, R.id.table_close})
    void click(View view) {
        // Built on every click even for rows that do not open ChangeInfoActivity.
        intent = new Intent(mContext, ChangeInfoActivity.class);
        switch (view.getId()) {
            //关闭页面
            case R.id.table_close:
                finish();
                break;
            //修改用户头像
            case R.id.layout_userIcon:
                putimgwindow();
                break;
            case R.id.layout_username://修改昵称
                // The current text is passed as "data" so the edit screen can start from it, and
                // "type" is the same key setTxt_ui switches on when the value comes back.
                String name = txtUsername.getText().toString();
                intent.putExtra("type", "昵称");
                intent.putExtra("data", name);
                startActivity(intent);
                break;
            case R.id.layout_usersex://修改性别
                showpopwindow(options1Items, txtUsersex);
                break;
            case R.id.layout_userwork://修改职业
                showpopwindow(options1Items, txtUserwork);
                break;
            case R.id.layout_userage://修改年龄

                // Age is picked as a full date with years limited to 1900–2015 and today as the
                // initial selection; the choice arrives in onTimeSelect because this activity is
                // the listener.
                TimePickerView timePickerView = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY);
                timePickerView.setRange(1900, 2015);
                timePickerView.setCyclic(false);
                timePickerView.setTime(new Date());
                timePickerView.setOnTimeSelectListener(this);
                timePickerView.show();
                break;
            case R.id.layout_userheight://修改身高
                String height = txtUserheight.getText().toString();
                intent.putExtra("type", "身高");
                intent.putExtra("data", height);
                startActivity(intent);
                break;
            case R.id.layout_userweight://修改体重
                String weight = txtUserweight.getText().toString();
                intent.putExtra("type", "体重");
                intent.putExtra("data", weight);
                startActivity(intent);
                break;
            case R.id.layout_usersize://修改腰围
                String size = txtUsersize.getText().toString();
                intent.putExtra("type", "腰围");
                intent.putExtra("data", size);
                startActivity(intent);
                break;
            case R.id.layout_usermerry://修改婚姻状况
                showpopwindow(options1Items, txtUsermerry);
                break;
            case R.id.layout_userchild://修改是否有小孩
                showpopwindow(options1Items, txtUserchild);
                break;
            case R.id.txt_saveUserInfo:
                upLoadUserInfo();
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the launching intent, and its old extras
        // would be read instead of the edited value.
        this.setIntent(intent);
        type = getIntent().getStringExtra("type");
        String data = getIntent().getStringExtra("data");
        // Both extras are required: switching on a null type in setTxt_ui would throw
        // NullPointerException.
        if (type != null && data != null) {
            setTxt_ui(type, data);
        }
    }

    /**
     * 个人信息详情页面,点击保存按钮后将数据传递
     * userName 姓名
     * gender 性别
     * weight 体重
     * height身高
     * waist 腰围
     * marriage  是否结婚
     * birth是否有孩子
     * birthdate 生日
     * id 调接口时候的用户id
     */
    private void upLoadUserInfo() {
        // Builds the save request from the text now shown in each row, so edits from the pickers
        // and from ChangeInfoActivity are all included without extra state.
        HashMap<String, Object> map = new HashMap<>();
        int userId = (int) SPUtil.get("userId", 0);
        map.put("id", userId + "");
        map.put("userName", txtUsername.getText());
        // Yes/no rows map "是" to "1" and any other text to "0"; for example, a row showing "否", or
        // an empty row, both send "0".
        map.put("birth", txtUserchild.getText().equals("是") ? "1" : "0");
        map.put("height", txtUserheight.getText());
        map.put("marriage", txtUsermerry.getText().equals("是") ? "1" : "0");
        // "男" sends "1"; "女" or an empty row sends "0", the inverse of the mapping in setUserInfo.
        map.put("gender", txtUsersex.getText().equals("男") ? "1" : "0");
        map.put("weight", txtUserweight.getText());
        map.put("waist", txtUsersize.getText());
        map.put("birthdate", txtUserage.getText());

        // The map is serialized with Gson and encrypted before sending; rxSchedulerHelper sets the
        // threads, and the subscription is registered through addSubscrebe.
        subscription = httpMethods.saveUserInfo(AESPlus.encrypt(new Gson().toJson(map)))
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean bean) {
                        // Codes 0 and 1 both just show the server's message; any other code is
                        // ignored without feedback.
                        int code = bean.getResult().getCode();
                        if (code == 0) {
                            Toast.makeText(mContext, bean.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (code == 1) {
                            Toast.makeText(mContext, bean.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("callT", throwable.getMessage() + "");
                        Toast.makeText(mContext, mContext.getString(R.string.err) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * Same encrypt-then-subscribe pattern as the save call; a response goes to setUserInfo, and an
     * error shows R.string.err followed by the exception message.
     */
    private void getUserInfo(Map<String, Object> params) {
        subscription = httpMethods.getUserInfo(AESPlus.encrypt(new Gson().toJson(params)))
                .compose(RxUtil.<UserInfoBean>rxSchedulerHelper())
                .subscribe(new Action1<UserInfoBean>() {
                    @Override
                    public void call(UserInfoBean bean) {
                        setUserInfo(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("callT", throwable.getMessage() + "");
                        Toast.makeText(mContext, mContext.getString(R.string.err) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        addSubscrebe(subscription);
    }

    private void setUserInfo(UserInfoBean userInfo) {
        // Code 0 only shows the message. Code 1 fills the rows, and any null field leaves its
        // row's current text unchanged.
        if (userInfo != null) {
            if (userInfo.getResult().getCode() == 0) {
                Toast.makeText(mContext, userInfo.getResult().getMessage(), Toast.LENGTH_SHORT).show();
            } else if (userInfo.getResult().getCode() == 1) {
                //拿取头像地址
                String userImageUrl = userInfo.getData().getUserImageUrl();
                //拿到用户的手机号
                String mobile = userInfo.getData().getMobile();
                //用户的生日
                String birthdate = userInfo.getData().getBirthdate();
                //用户的性别
                String gender = userInfo.getData().getGender();
                //用户的年龄
                String age = userInfo.getData().getAge();
                //用户的身高
                String height = userInfo.getData().getHeight();
                //用户的体重
                String weight = userInfo.getData().getWeight();
                //用户的昵称
                String userName = userInfo.getData().getUserName();
                //腰围
                String waist = userInfo.getData().getWaist();
                //得到是否结婚
                String marriage = userInfo.getData().getMarriage();
                //是否有小孩
                String birth = userInfo.getData().getBirth();

                // The avatar is loaded only for a non-empty URL; if loading fails, the icon120
                // image is shown.
                if (!TextUtils.isEmpty(userImageUrl)) {
                    Glide.with(mContext).load(userImageUrl).error(R.mipmap.icon120).into(imgUser);
                }

                //设置页面数据
                if (mobile != null) {
                    txtUserphone.setText(mobile);
                }
                if (userName != null) {
                    txtUsername.setText(userName);
                }
                if (gender != null) {
                    // "1" is shown as "男" and any other value as "女", which upLoadUserInfo later
                    // maps back to "1" and "0".
                    txtUsersex.setText(gender.equals("1") ? "男" : "女");
                }
                if (height != null) {
                    txtUserheight.setText(height);
                }

                if (weight != null) {
                    txtUserweight.setText(weight);
                }
                if (waist != null) {
                    txtUsersize.setText(waist);
                }
                if (marriage != null) {
                    // Only "0" shows "否"; any other value, such as "1", shows "是". The child row
                    // below uses the same rule.
                    txtUsermerry.setText(marriage.equals("0") ? "否" : "是");
                }
                if (birth != null) {
                    txtUserchild.setText(birth.equals("0") ? "否" : "是");
                }
                if (birthdate != null) {
                    txtUserage.setText(birthdate);
                }
            }
        }
    }

    //选择性别
    private void addsex() {
        options1Items.add("男");
        options1Items.add("女");
    }

    //添加列表
    private void addwork() {
        options1Items.add("学生");
        options1Items.add("运动员");
        options1Items.add("金融业");
        options1Items.add("服务娱乐业");
        options1Items.add("广告传媒");
        options1Items.add("建筑工程");
        options1Items.add("制造业");
        options1Items.add("餐饮旅游业");
        options1Items.add("医疗");
        options1Items.add("影视及演艺");
        options1Items.add("公共事业");
        options1Items.add("警察");
        options1Items.add("军人");
        options1Items.add("机关事业单位");
        options1Items.add("农牧业");
        options1Items.add("交通运输");
        options1Items.add("IT互联网");
    }

    //是否结婚
    private void addmerry() {
        options1Items.add("是");
        options1Items.add("否");
    }

    /**
     * The picker is created once and reused, while its items and listener are replaced on each
     * call. The tapped TextView's id decides which list is loaded; an unmatched id leaves the list
     * empty.
     */
    private void showpopwindow(ArrayList<String> list, final TextView textView) {
        if (pvOptions == null) {
            pvOptions = new OptionsPickerView(mContext);
        }
        // The add methods only append, so clearing first keeps, for example, the sex list at
        // exactly two items instead of adding to the previous row's options.
        if (!options1Items.isEmpty()) {
            options1Items.clear();
        }
        switch (textView.getId()) {
            case R.id.txt_usersex:
                addsex();
                break;
            case R.id.txt_userwork:
                addwork();
                break;
            case R.id.txt_usermerry:
                addmerry();
                break;
            case R.id.txt_userchild:
                addmerry();
                break;
            default:
                break;
        }

        // Callers pass options1Items itself, so the picker shows the list just refilled above.
        pvOptions.setPicker(list);//一级选择器
        pvOptions.setCyclic(false);
        // The listener reads options1Items when the user confirms; for example, picking index 1
        // from the sex list writes "女" to txtUsersex.
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                textView.setText(options1Items.get(options1));
            }
        });
        //弹出选择器
        pvOptions.show();
    }


    /**
     * Routes a value returned from ChangeInfoActivity to its row by the type text; an unknown type
     * changes nothing.
     */
    private void setTxt_ui(String type, String data) {
        switch (type) {
            case "昵称":
                txtUsername.setText(data);
                break;
            case "年龄":
                txtUserage.setText(data);
                break;
            case "腰围":
                txtUsersize.setText(data);
                break;
            case "身高":
                txtUserheight.setText(data);
                break;
            case "体重":
                txtUserweight.setText(data);
                break;
        }
    }

    //弹出窗口,获取图片
    private void putimgwindow() {
        //实例化SelectPicPopupWindow
        popupWindow = new SelectPicPopupWindow(mContext, itemListener);
        //显示窗口
        popupWindow.showAtLocation(layoutUserinfo, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    // 为弹出窗口实现监听类
    private View.OnClickListener itemListener = new View.OnClickListener() {

        public void onClick(View v) {
            // The popup is dismissed before handling the choice, so it closes whichever button was
            // tapped.
            popupWindow.dismiss();
            switch (v.getId()) {
                // 拍照
                case R.id.takePhotoBtn:
                    // The camera writes to avatarImage.jpg in external storage, the same path the
                    // REQUESTCODE_TAKE branch reads back for cropping.
                    Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // the camera app gets the file through the app's FileProvider, as a file:// address may not leave the app
                    takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mContext,
                            "sany.com.kangclaile.fileprovider", new File(Environment.getExternalStorageDirectory(), IMAGE_FILE_NAME)));
                    // Lets the camera app write through the content URI it was given.
                    takeIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    startActivityForResult(takeIntent, REQUESTCODE_TAKE);
                    break;
                // 相册选择图片
                case R.id.pickPhotoBtn:
                    // Allows one photo, shows the camera and GIFs without a preview, and returns
                    // under PhotoPicker.REQUEST_CODE.
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(mContext, PhotoPicker.REQUEST_CODE);
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * 获取PhotoPicker选中的图片
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles a confirmed pick from PhotoPicker or PhotoPreview by cropping the first path to
        // a square of at most 300×300, written to avatarImage.jpg in external storage.
        if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview
                .REQUEST_CODE)) {
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            }
            selectedPhotos.clear();
            if (photos != null) {
                selectedPhotos.addAll(photos);
            }

            //图片从本地选取时，对图片进行剪切
            UCrop.of(Uri.fromFile(new File(selectedPhotos.get(0))), Uri.fromFile(new File(Environment
                    .getExternalStorageDirectory() + "/avatarImage.jpg")))
                    .withAspectRatio(1, 1)
                    .withMaxResultSize(300, 300)
                    .start(mContext);

        }

        // Runs after the picker branch as well; camera and crop results are handled here by
        // request code.
        switch (requestCode) {
            //拍照后对图片进行剪切
            case REQUESTCODE_TAKE:
                if (resultCode != RESULT_OK) {   // the camera was closed without a photo
                    break;
                }
                // The camera file is cropped onto the same path, so the cropped image replaces the
                // original photo.
                File temp = new File(Environment.getExternalStorageDirectory() + "/avatarImage.jpg");
                UCrop.of(Uri.fromFile(temp), Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/avatarImage.jpg")))
                        .withAspectRatio(1, 1)
                        .withMaxResultSize(300, 300)
                        .start(mContext);
                break;
            case UCrop.REQUEST_CROP:
                // A cancelled crop, or one with no result data, leaves the avatar unchanged.
                if (data != null && resultCode == RESULT_OK) {
                    final Uri resultUri = UCrop.getOutput(data);
                    final String path = resultUri.getPath();

                    // Shows and uploads the cropped file at the path UCrop wrote.
                    setPicView(path);

                    Log.e("resultUri------------", resultUri.toString());
                }
                break;
        }
        // The base class still receives every result after this handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void startPhotoZoom(Uri uri) {
        // Asks the system crop activity for a square 300×300 crop of the given image; the result
        // comes back under REQUESTCODE_CUTTING.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");

        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        // return-data asks for the cropped bitmap in the result's "data" extra, the key
        // setPicToView reads.
        intent.putExtra("return-data", true);

        startActivityForResult(intent, REQUESTCODE_CUTTING);
    }

    private void setPicToView(Intent picdata) {
        // Takes the returned bitmap, saves it as temphead.jpg through FileUtil, keeps that path in
        // urlpath, shows it and uploads it; results without extras are ignored.
        Bundle extras = picdata.getExtras();
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");
            Drawable drawable = new BitmapDrawable(null, photo);
            urlpath = FileUtil.saveFile(mContext, "temphead.jpg", photo);

            imgUser.setImageDrawable(drawable);

            upImg(urlpath);
        }
    }

    private void setPicView(String url) {
        // Glide shows the local file at once, and the upload runs independently of the display.
        Glide.with(mContext).load(new File(url)).into(imgUser);
        upImg(url);
    }


    private void upImg(String urlpath) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The user id comes from the same SPUtil key as the other requests, sent as text with 0 as
        // the default.
        builder.addFormDataPart("uid", "" + SPUtil.get("userId", 0));
        // The file is sent in the "file" part with the filename ".png", whatever the real image
        // format is.
        builder.addFormDataPart("file", ".png", RequestBody.create(MediaType.parse("multipart/form-data"), new File(urlpath)));
        RequestBody requestBody = builder.build();

        Request request = new Request.Builder()
                .url(UrlString.baseUrl + "user/uploadPicture.do")
                .post(requestBody)
                .build();

        // enqueue sends the request on OkHttp's background threads, so neither callback blocks
        // this method.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            public void onFailure(Call call, IOException e) {
                System.out.println("e.getLocalizedMessage() = " + e.getLocalizedMessage());
                toast("发布失败");
                // A network failure shows the failure toast and then closes the activity.
                finish();
            }

            public void onResponse(Call call, Response response) throws IOException {
                String str = response.body().string();
                // Success is detected only by the response text containing "成功"; in that case the
                // activity closes, otherwise it stays open and the body is only printed.
                if (str.contains("成功")) {
                    toast("发布成功");
                    finish();
                }
                System.out.println("response = " + str);
            }
        });
    }

    @Override
    public void onTimeSelect(Date date) {
        // Utils.getTime formats the picked date, and that text is what upLoadUserInfo later sends
        // as birthdate.
        txtUserage.setText(Utils.getTime(date));
    }

}
