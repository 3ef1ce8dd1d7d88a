package com.mibenia.paysdk.layout;

import android.app.Activity;
import android.widget.Button;

import com.mibenia.paysdk.constant.Colors;

// 京东支付页：顶部的返回按钮，下面是网页
public class JdPageLayout extends WebPageLayout {

    private final Button payButton;

    public JdPageLayout(Activity activity) {
        super(activity);
        payButton = new Button(activity);
        payButton.setText("返回");
        payButton.setBackgroundColor(Colors.COLOR_DARK_RED);
        payButton.setTextColor(Colors.COLOR_NONE);
        addView(payButton, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Button getPayButton() {
        return payButton;
    }
}
