/*
 * Shows one information article in a WebView and lets the user share its link. initInject reads
 * the "url" extra into a field. initData enables JavaScript, keeps navigation inside this WebView
 * and loads that URL. The share button opens a share panel for the same URL, and umShareListener
 * reports success, failure or cancel with a toast. If the extra is missing, url stays null for
 * both the page load and the share.
 */
package sany.com.kangclaile.activity.infomation;

import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import sany.com.kangclaile.R;
import sany.com.kangclaile.base.BaseActivity;

/**
 * 描述：资讯详情页
 */
public class InfoDetailActivity extends BaseActivity {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.table_close)
    ImageView tableClose;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.webView)
    WebView webView;

    private String url;//详情页网页

    @OnClick({R.id.table_close, R.id.img_share})
    void click(View view) {
        switch (view.getId()) {
            case R.id.table_close:
                finish();
                break;
            // The share panel lists only the WEIXIN platform; the page URL is the shared target,
            // and the outcome arrives in umShareListener.
            case R.id.img_share:
                //分享
                new ShareAction(mContext).withTitle("康C来了")//编辑标题
                        .setDisplayList(SHARE_MEDIA.WEIXIN)
                        .withTargetUrl(url)
                        .setCallback(umShareListener)
                        .open();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_info_deatil;
    }

    @Override
    protected void initInject() {
        // The same "url" key is what InfoFragment puts on the intent when a list row is tapped.
        url = getIntent().getStringExtra("url");
    }

    @Override
    protected void initData() {
        //启用JavaScript
        webView.getSettings().setJavaScriptEnabled(true);
        //在本WebView内加载网页
        webView.setWebViewClient(new WebViewClient());
        // A default WebChromeClient gives page-level features such as JavaScript dialogs and
        // progress callbacks a handler.
        webView.setWebChromeClient(new WebChromeClient());
        //加载需要显示的网页
        webView.loadUrl(url);

    }

    /**
     * 分享回调
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("plat", "platform" + platform);

            Toast.makeText(mContext, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The failure toast is shown even when t is null; only the log line needs the
            // throwable.
            Toast.makeText(mContext, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            if (t != null) {
                Log.e("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mContext, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };
}
