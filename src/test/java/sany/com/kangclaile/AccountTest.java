/*
 * Drives the account screens under Robolectric against the backend from Screens.backend(). Sign-up
 * and password reset both go from the log-in screen through the code screen to the password
 * screen, while log-in goes from the log-in screen to the home page. The small static helpers
 * (type, click, toastSays, codeAndPassword, signUp, logIn) are reused by the other test classes
 * through static imports. Each test here signs up a phone number no other test in the file uses,
 * so no two tests share an account on the one backend.
 */
package sany.com.kangclaile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import sany.com.kangclaile.activity.HomePageActivity;
import sany.com.kangclaile.activity.login.CheckCodeActivity;
import sany.com.kangclaile.activity.login.LoginActivity;
import sany.com.kangclaile.activity.login.SettingsPsdActivity;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once before any test in the class, so the backend is reached before the first
        // activity is built.
        Screens.backend();
    }

    /**
     * Sets the text directly, with no key events; the id must name an EditText or the cast throws.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs the tasks the click queued on the main looper, so the caller sees the screen after
        // the click's work has run rather than before it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void toastSays(final String text) throws Exception {
        // Only the newest toast is compared, so an older toast with the same text no longer counts
        // once another toast has been shown after it.
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Calling equals on the expected text means a null latest toast gives false
                // instead of throwing.
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** From the log-in screen: asks for a code (sign-up "1" or reset "2"), types the one sent and sets the password. */
    static SettingsPsdActivity codeAndPassword(LoginActivity login, int button, String phone, String password)
            throws Exception {
        // The button picks the flow (sign-up or forgotten password); both lead to the code screen.
        click(login, button);
        CheckCodeActivity check = Screens.next(login, CheckCodeActivity.class);
        type(check, R.id.edit_phoneNum, phone);
        click(check, R.id.button_get_checkCode);
        // Waiting for the code-sent toast first means the request has come back before the backend
        // is asked for the code it issued.
        toastSays("验证码已发送");
        // The code is read from the backend for this phone rather than typed as a fixed value.
        type(check, R.id.edit_code, Screens.backend().codeFor(phone));
        click(check, R.id.button_nom);
        SettingsPsdActivity settings = Screens.next(check, SettingsPsdActivity.class);
        type(settings, R.id.edit_settingsPsd_psd, password);
        // The same password goes into both fields so the confirmation matches.
        type(settings, R.id.edit_settingsPsd_Repsd, password);
        click(settings, R.id.button_nom);
        // Returns without waiting, because the toast that follows differs by flow and each caller
        // waits for its own.
        return settings;
    }

    static void signUp(String phone, String password) throws Exception {
        // A new log-in screen per call, so signUp can run while a test still holds another log-in
        // screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        codeAndPassword(login, R.id.button_loginActivity_signUp, phone, password);
        toastSays("注册成功");
    }

    static HomePageActivity logIn(String phone, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_loginActivity_phone, phone);
        type(login, R.id.edt_loginActivity_psd, password);
        click(login, R.id.button_loginActivity_login);
        return Screens.next(login, HomePageActivity.class);
    }

    @Test
    public void signUpThenTheSplashLogsIn() throws Exception {
        signUp("13900000001", "abc123");
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advances the main looper's clock by three seconds so the splash's delayed work runs; the
        // home page is then expected with no log-in step after the sign-up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Screens.next(splash, HomePageActivity.class);
    }

    @Test
    public void logInWithPhoneAndPassword() throws Exception {
        signUp("13900000002", "abc123");
        logIn("13900000002", "abc123");
    }

    @Test
    public void resetThePasswordAndLogInWithTheNewOne() throws Exception {
        signUp("13900000003", "abc123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Same code-and-password path as sign-up, started from the forgotten-password button with
        // a new password.
        codeAndPassword(login, R.id.button_loginActivity_fogPsd, "13900000003", "new456");
        toastSays("密码修改成功");
        logIn("13900000003", "new456");
    }

    @Test
    public void quitEndsEveryScreen() throws Exception {
        signUp("13900000004", "abc123");
        HomePageActivity home = logIn("13900000004", "abc123");
        // The back key on the home page brings up a dialog; its confirm button is pressed next.
        home.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void theScreensCheckWhatIsTyped() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A seven-digit phone and a three-character password are both rejected on the screen, each
        // field getting its own error; getError returns a CharSequence, hence String.valueOf.
        type(login, R.id.edt_loginActivity_phone, "1390000");
        type(login, R.id.edt_loginActivity_psd, "abc");
        click(login, R.id.button_loginActivity_login);
        EditText phone = (EditText) login.findViewById(R.id.edt_loginActivity_phone);
        EditText password = (EditText) login.findViewById(R.id.edt_loginActivity_psd);
        assertEquals(login.getString(R.string.error_phone), String.valueOf(phone.getError()));
        assertEquals(login.getString(R.string.error_psd), String.valueOf(password.getError()));

        // A well-formed number that was never signed up.
        type(login, R.id.edt_loginActivity_phone, "13900000009");
        type(login, R.id.edt_loginActivity_psd, "abc123");
        click(login, R.id.button_loginActivity_login);
        toastSays("该手机号未注册");

        signUp("13900000005", "abc123");
        type(login, R.id.edt_loginActivity_phone, "13900000005");
        type(login, R.id.edt_loginActivity_psd, "wrong1");
        click(login, R.id.button_loginActivity_login);
        toastSays("密码错误");

        click(login, R.id.button_loginActivity_signUp);
        CheckCodeActivity check = Screens.next(login, CheckCodeActivity.class);
        type(check, R.id.edit_phoneNum, "13900000006");
        click(check, R.id.button_get_checkCode);
        toastSays("验证码已发送");
        // Types a code that cannot match the issued one: if the backend's code is "000000" it
        // types "111111", otherwise "000000".
        type(check, R.id.edit_code, "000000".equals(Screens.backend().codeFor("13900000006")) ? "111111" : "000000");
        click(check, R.id.button_nom);
        toastSays("验证码错误");
    }
}
