/*
 * Shows a text message in a small, title-less dialog centered on screen, which outside taps do not
 * close. The text is set through setMessage, which hands it to the MessageContentView built in the
 * constructor.
 */
package com.mibenia.paysdk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.mibenia.paysdk.view.MessageContentView;

public class MessageDialog extends Dialog {
    private MessageContentView messageView;

    public MessageDialog(Activity context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        messageView = new MessageContentView(context);
        setContentView(messageView);
        initViews();
        setupWindow();
    }

    /**
     * Passes the text straight to the content view; the dialog itself keeps no copy.
     */
    public void setMessage(String message) {
        messageView.setMessage(message);
    }

    private void initViews() {

    }

    private void setupWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // With no background drawable, the window draws no frame of its own around the content
        // view.
        window.setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
