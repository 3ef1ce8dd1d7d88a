/*
 * Lets the user write a post of text plus up to four pictures and uploads it as one multipart
 * POST. Tapping the upload area opens the photo picker, and onActivityResult replaces
 * selectedPhotos with the returned paths and refreshes the grid adapter, which is built on that
 * same list. Tapping a grid cell opens a preview of the list, and an OK result with the preview
 * request code also replaces it. The send button runs upImg, which compresses each picture to a
 * new file, adds it with the user id and text as form parts, and enqueues the request on the
 * shared OkHttpClient.
 */
package sany.com.kangclaile.activity.myhome;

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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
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
import sany.com.kangclaile.utils.PicUtil;
import sany.com.kangclaile.utils.SPUtil;
import sany.com.kangclaile.utils.Utils;

public class PostInfoActivity extends BaseActivity {

    @BindView(R.id.table_close)
    ImageView tableClose;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.layout_upPic)
    LinearLayout layoutUpPic;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.but_note)
    Button butNote;


    /**
     * Holds the file paths of the chosen pictures. The adapter is given this same list object in
     * initData, so the list is cleared and refilled in place, never reassigned; a new list would
     * leave the grid showing the old one.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    private MyAddPhotoRvcAdapter adapter;

    @OnClick({R.id.table_close, R.id.layout_upPic, R.id.but_note})
    void click(View view) {
        switch (view.getId()) {
            case R.id.table_close:
                finish();
                break;
            case R.id.layout_upPic:
                // Allows at most 4 pictures. The request code must match the check in
                // onActivityResult, or the picks are ignored.
                PhotoPicker.builder()
                        .setPhotoCount(4)
                        .setShowCamera(true)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .start(PostInfoActivity.this, PhotoPicker.REQUEST_CODE);
                break;
            case R.id.but_note:
                upImg();
                break;
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_post_info;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initData() {

        adapter = new MyAddPhotoRvcAdapter(selectedPhotos, mContext);
        // Four columns, the same number as the picker's photo limit, so a full selection fits on
        // one row.
        rcv.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        rcv.setAdapter(adapter);


        // A tap on a grid cell opens the preview at that cell; for example, tapping the third cell
        // passes position 2.
        rcv.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PhotoPreview.builder()
                        .setPhotos(selectedPhotos)
                        .setCurrentItem(position)
                        .start(PostInfoActivity.this);
            }
        }));
    }

    private void upImg() {
        HashMap<String, String> map = new HashMap<>();
        // The stored user id is sent as text by concatenating it to an empty string.
        map.put("uid", "" + SPUtil.get("userId", 0));

        // Refuses to send only when the text is empty and no picture is chosen at the same time;
        // text alone or pictures alone is enough.
        if (TextUtils.isEmpty(editContent.getText().toString()) && selectedPhotos.size()==0) {
            Toast.makeText(mContext, "请填写内容哦", Toast.LENGTH_SHORT).show();
        } else {
            map.put("stateContent", editContent.getText().toString());

            // The map fields, uid and stateContent, go in first, then one part per picture.
            MultipartBody.Builder builder = new MultipartBody.Builder();
            for (String key : map.keySet()) {
                builder.addFormDataPart(key, map.get(key));
            }

            // compress each selected picture before uploading it
            for (int i = 0; i < selectedPhotos.size(); i++) {
                File file = new File(selectedPhotos.get(i));
                String pic_path = file.getPath();
                // Each compressed copy gets its own name from Utils.getPicUrl under the KangClaiLe
                // folder of external storage. The path returned by compressImage, not targetPath,
                // is what gets uploaded.
                String targetPath = Environment.getExternalStorageDirectory() + "/KangClaiLe/" + Utils.getPicUrl() + ".jpg";
                String yasuo = PicUtil.compressImage(pic_path, targetPath, 80);
                final File returnFile = new File(yasuo);
                // Every picture part uses the field name "file" and the file name ".png", so
                // several pictures arrive as repeated parts under one name.
                builder.addFormDataPart("file", ".png", RequestBody.create(MediaType.parse("multipart/form-data"), returnFile));
            }

            RequestBody requestBody = builder.build();
            Request request = new
                    Request.Builder()
                    .url(UrlString.baseUrl + "family/addMoodState.do")
                    .post(requestBody)
                    .build();

            // enqueue runs the call asynchronously: upImg returns at once, and the outcome arrives
            // in one of the two callbacks below.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    System.out.println("e.getLocalizedMessage() = " + e.getLocalizedMessage());
                    // A network failure says so and also closes the screen.
                    toast("发布失败");
                    finish();
                }


                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body is read once as a string. The screen closes only when that text
                    // contains the fixed success marker; otherwise it stays open and only logs the
                    // response.
                    String str = response.body().string();
                    if (str.contains("成功")) {
                        toast("发布成功");
                        finish();
                    }
                    System.out.println("response = " + str);
                }

            });
        }

    }


    private final OkHttpClient client = new OkHttpClient();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts results from the picker and from the preview.
        if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            // photos stays null when no Intent comes back. The list is still cleared, so an OK
            // result without the extra empties the selection.
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            }
            selectedPhotos.clear();
            if (photos != null) {
                selectedPhotos.addAll(photos);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
