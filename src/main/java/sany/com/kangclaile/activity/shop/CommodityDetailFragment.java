/*
 * A fragment showing a product page in a WebView, with a next button that opens OrderActivity.
 * initEventAndData enables JavaScript, keeps navigation inside the WebView and loads a fixed page.
 * Unlike CommodityActivity2, it starts the order screen with no dish extra.
 */
package sany.com.kangclaile.activity.shop;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import sany.com.kangclaile.R;
import sany.com.kangclaile.activity.order.OrderActivity;
import sany.com.kangclaile.base.BaseFragment;

// （选择商品点击）##商品主界面
public class CommodityDetailFragment extends BaseFragment {


    @BindView(R.id.txt_next)
    TextView txtNext;
    @BindView(R.id.webView)
    WebView webView;


    @OnClick(R.id.txt_next)
    void click(View view) {
        // There is one case because only R.id.txt_next is bound to this handler.
        switch (view.getId()) {
            case R.id.txt_next:
                Intent intent = new Intent(getActivity(), OrderActivity.class);
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void initInject() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_commoditydetail_fragment;
    }

    @Override
    protected void initEventAndData() {

        WebSettings webSettings = webView.getSettings(); //获取webSettings
        webSettings.setJavaScriptEnabled(true);  //支持js
        // A plain WebViewClient keeps link clicks inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("http://www.baidu.com");


    }
}
