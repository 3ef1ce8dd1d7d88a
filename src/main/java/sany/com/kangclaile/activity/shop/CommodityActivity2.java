/*
 * Shows one dish's detail page in a WebView and lets the user go on to ordering it. initInject
 * reads the dish from the launching intent's "dish" extra, and initData loads that dish's detail
 * URL with JavaScript enabled. The next button passes the same dish on to OrderActivity under the
 * same key, and the close icon finishes the screen.
 */
package sany.com.kangclaile.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import sany.com.kangclaile.R;
import sany.com.kangclaile.activity.order.OrderActivity;
import sany.com.kangclaile.base.BaseActivity;
import sany.com.kangclaile.bean.GetdishListBean;

// （选择商品点击）##商品主界面
public class CommodityActivity2 extends BaseActivity {


    @BindView(R.id.table_close)
    ImageView tableClose;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.txt_next)
    TextView txtNext;

    /**
     * The dish received from the caller; it is used both for the page URL and for the order
     * screen.
     */
    private GetdishListBean.DataBean.DishesBean dis;

    @OnClick({R.id.table_close, R.id.txt_next})
    void click(View v) {
        switch (v.getId()) {
            case R.id.table_close:
                finish();
                break;
            case R.id.txt_next:
                // The dish goes on under the same "dish" key this screen reads, so OrderActivity
                // receives the object that was passed in.
                Intent i = new Intent(mContext, OrderActivity.class);
                Bundle b = new Bundle();
                b.putSerializable("dish", dis);
                i.putExtras(b);
                startActivity(i);
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_commodity2;
    }

    @Override
    protected void initInject() {
        // ShopDetailFragment puts the tapped dish here under the "dish" key.
        dis = (GetdishListBean.DataBean.DishesBean) getIntent().getSerializableExtra("dish");
    }

    @Override
    protected void initData() {


        WebSettings webSettings = webView.getSettings(); //获取webSettings
        webSettings.setJavaScriptEnabled(true);  //支持js
        // A plain WebViewClient keeps link navigation inside this WebView, and the WebChromeClient
        // handles page-side UI such as JavaScript dialogs.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(dis.getOpenBusDishDetailsUrl());  //返回详情链接
    }
}
