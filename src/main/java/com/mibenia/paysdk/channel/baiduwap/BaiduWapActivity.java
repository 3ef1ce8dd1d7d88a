/*
 * Hosts a WebView for a WAP payment channel: onCreate loads the URL passed in the "html" extra,
 * and the inner WebViewClient watches each navigation to decide when the flow ends. Every ending
 * path builds a MibeNiaResult tagged "baidu_wap" and passes it to finishWithResult. These paths
 * are back with no history, a redirect to the wallet host, a repeat visit to a non-SMS passport
 * page, and a page start on the SDK return prefix. The hasLoadLoginPage flag is the only state
 * carried from one navigation to the next.
 */
package com.mibenia.paysdk.channel.baiduwap;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mibenia.paysdk.MibeNia;
import com.mibenia.paysdk.app.ActivityProxy;
import com.mibenia.paysdk.bean.MibeNiaResult;
import com.mibenia.paysdk.constant.Messages;
import com.mibenia.paysdk.util.LogUtil;
import com.mibenia.paysdk.layout.WebPageLayout;

public class BaiduWapActivity extends ActivityProxy {

    /**
     * Set on the first non-SMS passport page load; once it is true, any later non-SMS passport
     * navigation is treated as a cancel for as long as this instance lives.
     */
    private boolean hasLoadLoginPage;

    private WebView webView ;

    @Override
    public void onCreate(Bundle state) {
        WebPageLayout layout = new WebPageLayout(activity);
        setContentLayout(layout);
        webView = layout.getWebView();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new BaiduWapClient());
        webView.setWebChromeClient(new BaiduChromeClient());

        // The "html" extra goes to loadUrl, so it must hold a URL rather than markup; without it
        // the WebView stays empty, and the first back press ends the flow as cancelled.
        if (activity.getIntent().hasExtra("html")) {
            String html = activity.getIntent().getStringExtra("html");
            webView.loadUrl(html);
        }
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // Back always consumes the key-down event: it steps back through WebView history when it
        // can, otherwise it ends the flow as cancelled. Other keys and key-up events return false
        // so the host handles them.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK){
            if (webView.canGoBack()) {
                webView.goBack();
            }else {
                MibeNiaResult finalResult = new MibeNiaResult(Messages.RESULT_CODE_CANCELLED, Messages.RESULT_MSG_CANCELLED, "baidu_wap");
                finishWithResult(finalResult);
            }
            result = true;
        }
        return result;
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    private class BaiduWapClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.debug(getClass(),"shouldOverrideUrlLoading = " + url);
            // Reaching the wallet host ends the flow as cancelled, and that URL is never loaded.
            if (url.contains("https://m.baifubao.com/")) {
                MibeNiaResult finalResult = new MibeNiaResult(Messages.RESULT_CODE_CANCELLED, Messages.RESULT_MSG_CANCELLED,"baidu_wap");
                finishWithResult(finalResult);
            }else if (url.contains("http://wappass.baidu.com/passport/")) {
                //短信登录页总是加载，其他登录页只加载一次，再次跳转视为取消
                if (url.contains("smsloginPage")) {
                    view.loadUrl(url);
                }else if(!hasLoadLoginPage) {
                    hasLoadLoginPage = true;
                    view.loadUrl(url);
                }else {
                    // Loading is stopped before finishing so the repeated passport page does not
                    // keep loading while the activity closes.
                    view.stopLoading();
                    MibeNiaResult finalResult = new MibeNiaResult(Messages.RESULT_CODE_CANCELLED, Messages.RESULT_MSG_CANCELLED,"baidu_wap");
                    finishWithResult(finalResult);
                }
            }else {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            LogUtil.debug(getClass(),"onPageStarted = " + url);
            // A page starting under the SDK return prefix ends the flow. Loading is stopped, and
            // any URL under that prefix containing the substring 0000 anywhere maps to success;
            // every other URL under it maps to failure.
            if (url.contains("http://m.paysdk.example/")) {
                view.stopLoading();
                MibeNiaResult finalResult;
                if (url.contains("0000")) {
                    finalResult = new MibeNiaResult(Messages.RESULT_CODE_SUCCESS, Messages.RESULT_MSG_SUCCESS,"baidu_wap");
                }else {
                    finalResult = new MibeNiaResult(Messages.RESULT_CODE_FAILED, Messages.RESULT_MSG_FAILED,"baidu_wap");
                }
                finishWithResult(finalResult);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    private class BaiduChromeClient extends WebChromeClient {

        @Override
        public boolean onConsoleMessage(ConsoleMessage msg) {
            return super.onConsoleMessage(msg);
        }

    }

    /**
     * This is the shared exit for every outcome. The result travels as the "bdwappay_result"
     * extra, which ChannelActivity.onActivityResult reads, and setResult has to come before finish
     * for the caller to receive it.
     */
    private void finishWithResult(MibeNiaResult finalResult) {
        Intent intent = new Intent();
        intent.putExtra("bdwappay_result", finalResult);
        activity.setResult(MibeNia.RESULTCODE, intent);
        activity.finish();
    }

}
