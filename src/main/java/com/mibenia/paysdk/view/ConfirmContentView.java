/*
 * Content of the give-up confirmation: a question above two equal-width buttons, continue paying
 * on the left and give up on the right. It sets no listeners; callers attach them through the
 * getters.
 */
package com.mibenia.paysdk.view;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibenia.paysdk.constant.Colors;

// 二次确认
public class ConfirmContentView extends LinearLayout {

    private final Button confirmButton;
    private final Button cancelButton;

    public ConfirmContentView(Context context) {
        super(context);
        // Density is truncated to a whole number here as well, so 16 * dp is 32 pixels at density
        // 2.75.
        int dp = (int) context.getResources().getDisplayMetrics().density;
        setOrientation(VERTICAL);
        setBackgroundColor(Colors.COLOR_BACKGROUND);
        setPadding(16 * dp, 16 * dp, 16 * dp, 8 * dp);
        TextView message = new TextView(context);
        message.setText("确定要放弃本次支付吗？");
        message.setTextColor(Colors.COLOR_DARK);
        addView(message);
        LinearLayout buttons = new LinearLayout(context);
        cancelButton = new Button(context);
        cancelButton.setText("继续支付");
        // Width 0 and weight 1 on both buttons split the row evenly.
        buttons.addView(cancelButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        confirmButton = new Button(context);
        confirmButton.setText("放弃");
        confirmButton.setTextColor(Colors.COLOR_RED);
        buttons.addView(confirmButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(buttons);
    }

    public Button getConfirmButton() {
        return confirmButton;
    }

    public Button getCancelButton() {
        return cancelButton;
    }
}
