/*
 * Runs a 60-second countdown on a verification-code button, disabling it and showing the remaining
 * seconds, then restores its original label and enables it.
 */
package sany.com.kangclaile.utils;

import android.os.CountDownTimer;
import android.widget.Button;

//获取验证码按钮的60秒倒计时
public class CountTimer extends CountDownTimer {

    private final Button button;
    private final CharSequence text;

    public CountTimer(Button button) {
        super(60000, 1000);
        this.button = button;
        // The label is captured at construction, so the timer must be made while the button shows
        // its normal text.
        this.text = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        // Integer division drops the fraction: 42800 ms left shows 42s.
        button.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        // onFinish does not run after cancel(), so a cancelled timer leaves the button disabled.
        button.setText(text);
    }
}
