/*
 * Shows one image from the "url" intent extra with Glide and closes when the close button is
 * tapped.
 */
package sany.com.kangclaile.activity.healthcard;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import sany.com.kangclaile.R;
import sany.com.kangclaile.base.BaseActivity;

public class ImageDetailActivity extends BaseActivity {


    @OnClick({R.id.table_close})
    void click(){
        finish();
    }

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.table_close)
    ImageView tableClose;

    @Override
    protected int getLayout() {
        return R.layout.activity_image_detail;
    }

    @Override
    protected void initInject() {
        String url = getIntent().getStringExtra("url");
        // Without the extra nothing is loaded, and the ImageView keeps whatever the layout gives
        // it.
        if (url != null)
        {
            Glide.with(mContext).load(url).into(img);
        }
    }

    @Override
    protected void initData() {

    }
}
