/*
 * Adds a full-width back button above the web page; callers attach its action through
 * getBackButton.
 */
package com.mibenia.paysdk.layout;

import android.app.Activity;
import android.widget.Button;

import com.mibenia.paysdk.constant.Colors;

// 京东支付页：顶部的返回按钮，下面是网页
public class JdPageLayout extends WebPageLayout {

    private final Button backButton;

    public JdPageLayout(Activity activity) {
        super(activity);
        backButton = new Button(activity);
        backButton.setText("返回");
        backButton.setBackgroundColor(Colors.COLOR_DARK_RED);
        backButton.setTextColor(Colors.COLOR_WHITE);
        // Index 0 places the button before the web view that WebPageLayout already added.
        addView(backButton, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Button getBackButton() {
        return backButton;
    }
}
