/*
 * One channel row showing logo, title and badge from left to right; callers fill the three views
 * through the getters.
 */
package com.mibenia.paysdk.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibenia.paysdk.constant.Colors;

public class ChannelItemView extends LinearLayout {

    private final ImageView logoView;
    private final TextView titleView;
    private final ImageView badgeView;

    public ChannelItemView(Context context) {
        super(context);
        // Density is truncated to a whole number: 2.75 gives 2, so 16 * dp pads 32 pixels, and a
        // density below 1 gives 0.
        int dp = (int) context.getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(16 * dp, 12 * dp, 16 * dp, 12 * dp);
        logoView = new ImageView(context);
        addView(logoView, new LayoutParams(32 * dp, 32 * dp));
        titleView = new TextView(context);
        titleView.setTextColor(Colors.COLOR_DARK);
        titleView.setTextSize(16);
        titleView.setPadding(12 * dp, 0, 0, 0);
        // Width 0 with weight 1 gives the title all the space between the fixed 32 and 24 dp
        // images.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        badgeView = new ImageView(context);
        addView(badgeView, new LayoutParams(24 * dp, 24 * dp));
    }

    public TextView getTitleView() {
        return titleView;
    }

    public ImageView getLogoView() {
        return logoView;
    }

    public ImageView getBadgeView() {
        return badgeView;
    }
}
