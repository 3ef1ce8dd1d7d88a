/*
 * Receives WeChat SDK callbacks for payment. onCreate creates wxApi and hands the launching intent
 * to it, and onNewIntent hands over later intents, so onCreate must run first. The SDK then calls
 * onReq, which only logs, or onResp. For a pay response, onResp maps errCode to a result code and
 * dispatches it with the transaction through the ResultDispatcher singleton. Every response closes
 * the activity.
 */
package com.mibenia.paysdk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mibenia.paysdk.bean.MibeNiaResult;
import com.mibenia.paysdk.constant.Messages;
import com.mibenia.paysdk.constant.SdkConfig;
import com.mibenia.paysdk.result.ResultDispatcher;
import com.mibenia.paysdk.util.LogUtil;
import com.mibenia.paysdk.view.PaymentView;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class PaymentActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent, so any intent handled before onCreate would
     * find it null.
     */
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.debug(getClass(), "onCreate");

        setContentView(new PaymentView(getApplicationContext()));

        wxApi = WXAPIFactory.createWXAPI(this, SdkConfig.wxAppId);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this intent instead of the one that first
        // started the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtil.debug(getClass(), "Req = " + baseReq.toString());
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.debug(getClass(), "resp = " + resp.errCode);

        // 5: WeChat pay response
        if (resp.getType() == 5) {
            String resultCode = null;
            // Only 0, -1 and -2 are mapped; any other code leaves resultCode null, and a result
            // with a null code is still dispatched.
            switch (resp.errCode) {
                case 0:
                    resultCode = Messages.RESULT_CODE_SUCCESS;
                    break;
                case -1:
                    resultCode = Messages.RESULT_CODE_FAILED;
                    break;
                case -2:
                    resultCode = Messages.RESULT_CODE_CANCELLED;
                    break;
                default:
                    break;
            }
            //向总接口发送结果消息
            ResultDispatcher.getInstance().dispatch(new MibeNiaResult(resultCode,resp.transaction));
        }
        // Runs for every response type, not only pay, so one callback always ends the activity;
        // zero animations hide the exit.
        finish();
        overridePendingTransition(0, 0);
    }
}
