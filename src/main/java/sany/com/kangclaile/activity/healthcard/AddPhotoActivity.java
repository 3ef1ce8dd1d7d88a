/*
 * Collects an examination address, a date and one picked photo, then posts them as a multipart
 * form to the photo-record upload endpoint. initInject picks the user id the upload belongs to.
 * initData binds the shared selectedPhotos list to a four-column grid, and onActivityResult
 * refills that same list from the picker or preview result. click routes the close, date, photo
 * and submit taps. upImg checks the three inputs, compresses each photo into external storage and
 * sends the form on OkHttp's background thread. The screen closes on a network failure, or when
 * the reply body contains 成功.
 */
package sany.com.kangclaile.activity.healthcard;

import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import sany.com.kangclaile.R;
import sany.com.kangclaile.http.UrlString;
import sany.com.kangclaile.adapter.MyAddPhotoRvcAdapter;
import sany.com.kangclaile.adapter.RecyclerItemClickListener;
import sany.com.kangclaile.base.BaseActivity;
import sany.com.kangclaile.bean.CardBean;
import sany.com.kangclaile.utils.PicUtil;
import sany.com.kangclaile.utils.SPUtil;
import sany.com.kangclaile.utils.Utils;

public class AddPhotoActivity extends BaseActivity {


    @BindView(R.id.table_close)
    ImageView tableClose;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.layout_time)
    LinearLayout layoutTime;
    @BindView(R.id.layout_upPic)
    LinearLayout layoutUpPic;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.but_note)
    Button butNote;
    @BindView(R.id.txt_date)
    TextView txtDate;
    private TimePickerView timePickerView;
    /**
     * A single client for this screen; upImg enqueues its call here, so the callbacks run on an
     * OkHttp worker thread, not the main thread.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * The grid adapter holds this list. onActivityResult changes it in place and then notifies the
     * adapter, so reassigning the field would leave the grid showing a stale list. upImg uploads
     * from the same list.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    private MyAddPhotoRvcAdapter adapter;
    private CardBean.DataBean.RecordsBean records;
    /**
     * The user the upload is filed under: the passed record's uid when a record came with the
     * intent, otherwise the saved userId.
     */
    private int uid;

    @OnClick({R.id.but_note, R.id.layout_upPic, R.id.layout_time, R.id.table_close})
    void click(View view) {
        switch (view.getId()) {
            case R.id.table_close:
                finish();
                break;
            case R.id.layout_time:
                showWindow();
                break;
            case R.id.layout_upPic:
                // Allows one photo and the camera. The chosen paths come back through
                // onActivityResult under PhotoPicker.REQUEST_CODE.
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .start(this, PhotoPicker.REQUEST_CODE);
                break;
            case R.id.but_note:
                upImg();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_photo;
    }

    @Override
    protected void initInject() {

        // HealthCardFragment puts the RecordsBean under "user" when it opens this screen; other
        // callers may start it without that extra.
        records = (CardBean.DataBean.RecordsBean) getIntent().getSerializableExtra("user");
        if (records != null)
        {
            uid = records.getUid();
        }
        else
        {
            // No record was passed, so this reads the saved userId with 0 as the default.
            uid = (int) SPUtil.get("userId",0);
        }
    }

    private void showWindow() {
        // The picker is built once and reused. Each opening resets it to today and sets the
        // listener again.
        if (timePickerView == null) {
            timePickerView = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY);
        }

        timePickerView.setTime(new Date());
        timePickerView.setCyclic(false);
        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The formatted date is kept only as the view's text; upImg reads it back from
                // txtDate and sends it as creation_time.
                txtDate.setText(Utils.getTime(date));
            }
        });
        timePickerView.show();
    }

    @Override
    protected void initData() {
        adapter = new MyAddPhotoRvcAdapter(selectedPhotos, mContext);
        rcv.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        rcv.setAdapter(adapter);
        // Tapping a grid cell opens the preview at that index; its result returns under
        // PhotoPreview.REQUEST_CODE and replaces the list in onActivityResult.
        rcv.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                PhotoPreview.builder()
                        .setPhotos(selectedPhotos)
                        .setCurrentItem(position)
                        .start(AddPhotoActivity.this);
            }
        }));
    }

    private void upImg() {

        // The checks run in order: address, then date, then photos. The first empty one shows its
        // toast and nothing is sent.
        if (TextUtils.isEmpty(editAddress.getText().toString())) {
            Toast.makeText(mContext, "请填写体检地址", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(txtDate.getText().toString())) {
            Toast.makeText(mContext, "请填写体检时间", Toast.LENGTH_SHORT).show();
        } else if(selectedPhotos.size()==0)
        {
            Toast.makeText(mContext, "请添加照片", Toast.LENGTH_SHORT).show();
        }
        else {
            HashMap<String, String> map = new HashMap<>();
            map.put("uid", uid + "");
            map.put("address", editAddress.getText().toString());
            map.put("creation_time", txtDate.getText().toString());
            MultipartBody.Builder builder = new MultipartBody.Builder();
            // The form parts follow HashMap iteration order, which is unspecified, so the fields
            // are told apart only by name.
            for (String s : map.keySet()) {
                builder.addFormDataPart(s, map.get(s));
            }
            for (int i = 0; i < selectedPhotos.size(); i++) {
                File file = new File(selectedPhotos.get(i));
                //对原始的图片进行压缩
                String pic_path =  file.getPath();
                // Each compressed copy goes under a KangClaiLe folder in external storage, named
                // by Utils.getPicUrl.
                String targetPath = Environment.getExternalStorageDirectory()+"/KangClaiLe/"+ Utils.getPicUrl()+".jpg";
                //使用压缩并写入到本地的方法
                String compressImage = PicUtil.compressImage(pic_path,targetPath,80);
                //通过filePath 再获取最新的文件
                File op_file = new File(compressImage);
                // Every photo goes under the same part name "file" with the filename ".png",
                // whatever its real format.
                builder.addFormDataPart("file", ".png", RequestBody.create(MediaType.parse("multipart/form-data"), op_file));
            }

            RequestBody requestBody = builder.build();
            final Request request = new Request.Builder()
                    .url(UrlString.baseUrl + "user/uploadPhotoRecord.do")
                    .post(requestBody)
                    .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    System.out.println("e.getLocalizedMessage() = " + e.getLocalizedMessage());
                    // On a network failure the screen shows a toast and closes, and the entered
                    // data is lost.
                    toast("发布失败");
                    finish();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body can be read only once; this call consumes it.
                    String string = response.body().string();
                    // Only a body containing 成功 closes the screen. Any other reply leaves it open
                    // and is only printed.
                    if (string.contains("成功")) {
                        toast("发布成功");
                        finish();
                    }
                    System.out.println("response = " + string);
                }
            });


        }


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from the picker or the preview change the list, so a cancelled
        // pick keeps the current photos.
        if (resultCode == RESULT_OK) {
            if (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE) {
                List<String> photos = null;
                if (data != null) {
                    photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                }
                // The list is replaced, not appended to: the returned selection becomes the whole
                // set. When data is null or the extra is missing, the list ends up empty.
                selectedPhotos.clear();

                if (photos != null) {
                    selectedPhotos.addAll(photos);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }
}
