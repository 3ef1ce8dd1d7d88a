/*
 * Horizontal row holding a spinner followed by a message text on the shared background color;
 * setMessage replaces only the text.
 */
package com.mibenia.paysdk.view;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mibenia.paysdk.constant.Colors;

public class MessageContentView extends LinearLayout {

    private final TextView messageView;

    public MessageContentView(Activity activity) {
        super(activity);
        // The density truncated to an int serves as the px-per-dp factor, so at density 3.0 the 16
        // dp padding becomes 48 px.
        int dp = (int) activity.getResources().getDisplayMetrics().density;
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Colors.COLOR_BACKGROUND);
        setPadding(16 * dp, 16 * dp, 16 * dp, 16 * dp);
        addView(new ProgressBar(activity));
        messageView = new TextView(activity);
        messageView.setTextColor(Colors.COLOR_DARK);
        messageView.setPadding(12 * dp, 0, 0, 0);
        addView(messageView);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }
}
