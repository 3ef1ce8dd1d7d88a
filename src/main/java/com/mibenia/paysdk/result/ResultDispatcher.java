/*
 * Process-wide holder of the host activity through which results go back. attach stores it,
 * getActivity lets ChargeDispatcher borrow it, and dispatch uses it once and then forgets it.
 */
package com.mibenia.paysdk.result;

import android.app.Activity;
import android.content.Intent;

import com.mibenia.paysdk.MibeNia;
import com.mibenia.paysdk.bean.MibeNiaResult;
import com.mibenia.paysdk.constant.Messages;

/**
 * Hands a result to the caller through the attached host activity: the result under
 * MibeNia.PAYRESULT_KEY, resultCode MibeNia.RESULTCODE, then the host finishes.
 */
public class ResultDispatcher {

    private static final ResultDispatcher INSTANCE = new ResultDispatcher();
    private Activity activity;

    public static ResultDispatcher getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void dispatch(MibeNiaResult result) {
        // With no host attached the result is dropped, which also ignores any further result after
        // one dispatch until attach runs again.
        if (activity == null) {
            return;
        }
        // A missing result or code still ends the flow, as the unknown code with the start-failed
        // message.
        if (result == null || result.payCode == null) {
            result = new MibeNiaResult(Messages.RESULT_CODE_UNKNOWN, Messages.RESULT_MSG_START_FAILED);
        }
        Intent data = new Intent();
        data.putExtra(MibeNia.PAYRESULT_KEY, result);
        activity.setResult(MibeNia.RESULTCODE, data);
        activity.finish();
        activity = null;
    }
}
