/*
 * Vertical layout holding one WebView, reachable by subclasses and through getWebView.
 */
package com.mibenia.paysdk.layout;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.LinearLayout;

public class WebPageLayout extends LinearLayout {

    protected final WebView webView;

    public WebPageLayout(Activity activity) {
        super(activity);
        setOrientation(VERTICAL);
        webView = new WebView(activity);
        // Height 0 with weight 1 lets the web view fill whatever height the other children leave.
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public WebView getWebView() {
        return webView;
    }
}
