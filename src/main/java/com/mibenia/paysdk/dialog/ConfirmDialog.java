/*
 * Asks the user to confirm with two buttons in a small, centered, title-less dialog and forwards
 * the choice to a ConfirmListener. The constructor builds the content view, makes this dialog the
 * click handler of both buttons, then sizes the window to wrap its content.
 */
package com.mibenia.paysdk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.mibenia.paysdk.view.ConfirmContentView;

/**
 * 二次确认
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener{
    private ConfirmContentView contentView;
    private Button confirmButton;
    private Button cancelButton;
    private ConfirmListener callback;

    public ConfirmDialog(Activity activity, ConfirmListener callback) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.callback = callback;
        contentView = new ConfirmContentView(getContext());
        setContentView(contentView);
        bindButtons();
        setupWindow();
    }

    private void bindButtons(){
        confirmButton = contentView.getConfirmButton();
        cancelButton = contentView.getCancelButton();
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    private void setupWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // A ColorDrawable of 0 is fully transparent, so only the content view's own background
        // shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        // With no callback, clicks do nothing. The dialog never dismisses itself here, so closing
        // it is left to the callback's onPayCancel or hideDialog.
        if(callback != null){
            // Buttons are matched by reference against the two taken from the content view in
            // bindButtons.
            if(v == confirmButton){
                callback.onPayCancel();
            }else if(v == cancelButton){
                callback.hideDialog();
            }
        }
    }
}
