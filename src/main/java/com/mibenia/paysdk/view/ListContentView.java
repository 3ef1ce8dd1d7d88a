/*
 * Channel-picker panel: a title asking for a payment method above a ListView that callers fill
 * through getListView.
 */
package com.mibenia.paysdk.view;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mibenia.paysdk.constant.Colors;

// 渠道列表
public class ListContentView extends LinearLayout {

    private final ListView listView;

    public ListContentView(Activity activity) {
        super(activity);
        int dp = (int) activity.getResources().getDisplayMetrics().density;
        setOrientation(VERTICAL);
        setBackgroundColor(Colors.COLOR_BACKGROUND);
        TextView title = new TextView(activity);
        title.setText("选择支付方式");
        title.setTextColor(Colors.COLOR_DARK);
        title.setTextSize(18);
        title.setPadding(16 * dp, 12 * dp, 16 * dp, 12 * dp);
        addView(title);
        listView = new ListView(activity);
        listView.setBackgroundColor(Colors.COLOR_LIGHT_GRAY);
        // The list takes the full width, and its height follows its content below the title.
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public ListView getListView() {
        return listView;
    }
}
