/*
 * A FrameLayout whose own background is transparent.
 */
package com.mibenia.paysdk.layout;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

public class TransparentLayout extends FrameLayout {

    public TransparentLayout(Activity activity) {
        super(activity);
        setBackgroundColor(Color.TRANSPARENT);
    }
}
