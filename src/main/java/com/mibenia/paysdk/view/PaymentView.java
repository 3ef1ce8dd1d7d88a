package com.mibenia.paysdk.view;

import android.content.Context;
import android.widget.FrameLayout;

// WeChat's answer page shows nothing of its own
public class PaymentView extends FrameLayout {

    public PaymentView(Context context) {
        super(context);
    }
}
