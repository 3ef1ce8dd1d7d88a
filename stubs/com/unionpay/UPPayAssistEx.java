/*
 * Stand-in for the UnionPay SDK's UPPayAssistEx (not served by any registry here). There is no
 * UnionPay client: startPay opens a screen that answers at once, unpaid ("pay_result" cancel),
 * to the caller's onActivityResult.
 */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UPPayAssistEx {

    // the pay_result every order gets: success, fail or cancel
    public static String payResult = "cancel";

    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        activity.startActivityForResult(new Intent(activity, PayActivity.class).putExtra("tn", orderInfo), 10);
        return 0;
    }

    public static class PayActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setResult(RESULT_OK, new Intent().putExtra("pay_result", payResult));
            finish();
        }
    }
}
