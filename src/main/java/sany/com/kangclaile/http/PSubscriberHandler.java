/*
 * Shows or hides one ProgressDialog in response to messages: what 0 shows it, 1 dismisses it,
 * other values are ignored, and both run on the handler's thread.
 */
package sany.com.kangclaile.http;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

//0 显示加载框，1 关闭
public class PSubscriberHandler extends Handler {

    private final ProgressDialog dialog;

    /**
     * Uses the no-argument Handler constructor, so it must be created on a thread that has a
     * Looper, normally the main thread.
     */
    public PSubscriberHandler(Context context) {
        dialog = new ProgressDialog(context);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            dialog.show();
        } else if (msg.what == 1) {
            dialog.dismiss();
        }
    }
}
