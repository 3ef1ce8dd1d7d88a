/*
 * Shows a payment channel's checkout page in a WebView with an on-screen back button and reports
 * the outcome to the launching activity. onCreate renders the markup from the "html" extra against
 * a fixed HTTPS base URL and, on API 21 and later, blocks mixed content. JdPayClient ends the flow
 * when a page starts on the SDK return host. Both hardware back and the on-screen button step back
 * through history first; at the first page, hardware back cancels at once, while the button asks
 * through ConfirmDialog, whose ConfirmListener callbacks come back to this class. Every outcome
 * leaves through finishWithResult under the "jdpay_result" extra, tagged "jd".
 */
package com.mibenia.paysdk.channel.jdpay;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.mibenia.paysdk.MibeNia;
import com.mibenia.paysdk.app.ActivityProxy;
import com.mibenia.paysdk.bean.MibeNiaResult;
import com.mibenia.paysdk.constant.Messages;
import com.mibenia.paysdk.dialog.ConfirmDialog;
import com.mibenia.paysdk.dialog.ConfirmListener;
import com.mibenia.paysdk.util.LogUtil;
import com.mibenia.paysdk.layout.JdPageLayout;

public class JdPayActivity extends ActivityProxy implements View.OnClickListener,ConfirmListener {

    private WebView webView;

    private Button backButton;

    /**
     * Created lazily on the first button press that finds no history, then reused; this class is
     * passed to it as its ConfirmListener.
     */
    private ConfirmDialog cancelDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        JdPageLayout layout = new JdPageLayout(activity);
        setContentLayout(layout);
        webView = layout.getWebView();
        backButton = layout.getBackButton();
        backButton.setOnClickListener(this);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        // setMixedContentMode exists only from API 21; NEVER_ALLOW stops the HTTPS page from
        // loading HTTP subresources.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        webView.setWebViewClient(new JdPayClient());
        webView.setWebChromeClient(new JdChromeClient());

        if (activity.getIntent().hasExtra("html")) {
            String html = activity.getIntent().getStringExtra("html");
            // loadDataWithBaseURL makes the markup behave as if it were served from the base URL,
            // so relative links and origin checks resolve against that HTTPS origin; the empty
            // last argument is the history URL.
            webView.loadDataWithBaseURL("https://h5pay.jd.com/jdpay/saveOrder", html, "text/html", "utf-8", "");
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
        // Unlike onClick, hardware back cancels without asking for confirmation, and it always
        // consumes the key-down event.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK){
            if (webView.canGoBack()) {
                webView.goBack();
            }else {
                MibeNiaResult finalResult = new MibeNiaResult(Messages.RESULT_CODE_CANCELLED, Messages.RESULT_MSG_CANCELLED, "jd");
                finishWithResult(finalResult);
            }
            result = true;
        }
        return result;
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void onClick(View v) {
        // The button shares the history step with onKeyDown, but at the first page it shows a
        // confirmation instead of cancelling; the isShowing check skips show while the dialog is
        // already visible.
        if (webView.canGoBack()) {
            webView.goBack();
        }else {
            if (cancelDialog == null) {
                cancelDialog = new ConfirmDialog(activity, this);
            }
            if (!cancelDialog.isShowing()) {
                cancelDialog.show();
            }
        }
    }

    @Override
    public void onPayCancel() {
        if (cancelDialog.isShowing()) {
            cancelDialog.dismiss();
        }

        MibeNiaResult finalResult = new MibeNiaResult(Messages.RESULT_CODE_CANCELLED, Messages.RESULT_MSG_CANCELLED, "jd");
        finishWithResult(finalResult);
    }

    @Override
    public void hideDialog() {
        if (cancelDialog.isShowing()) {
            cancelDialog.dismiss();
        }
    }

    private class JdPayClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

             // The host is matched without a scheme, so both http and https return URLs end the
             // flow; the substring 0000 anywhere in the URL means success, and anything else means
             // failure.
             if (url.contains("m.paysdk.example")) {
                 view.stopLoading();
                 MibeNiaResult finalResult ;
                 if (url.contains("0000")) {
                     finalResult = new MibeNiaResult(Messages.RESULT_CODE_SUCCESS, Messages.RESULT_MSG_SUCCESS,"jd");
                 }else {
                     finalResult = new MibeNiaResult(Messages.RESULT_CODE_FAILED, Messages.RESULT_MSG_FAILED,"jd");
                 }
                 finishWithResult(finalResult);
             }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

    }

    private class JdChromeClient extends WebChromeClient {

        @Override
        public boolean onConsoleMessage(ConsoleMessage msg) {
            LogUtil.debug(getClass(),"onConsoleMessage = " + msg.toString());
            return super.onConsoleMessage(msg);
        }
    }

    /**
     * The "jdpay_result" key is one of the extras that ChannelActivity.onActivityResult checks.
     */
    private void finishWithResult(MibeNiaResult finalResult) {
        Intent intent = new Intent();
        intent.putExtra("jdpay_result", finalResult);
        activity.setResult(MibeNia.RESULTCODE, intent);
        activity.finish();
    }
}
