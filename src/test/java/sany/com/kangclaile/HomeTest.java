/*
 * Drives the app's home screen, the basic-info questions and the long questionnaire through
 * Robolectric against the backend that Screens starts, and checks both the screens and what
 * reaches SPUtil or the server. home() signs an account up and logs it in, and each test passes
 * its own phone number so accounts on the shared backend stay apart. text() and tap() are reused
 * by the other tests in the package to read a TextView and to touch a ruler at a given x position.
 */
package sany.com.kangclaile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sany.com.kangclaile.AccountTest.click;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.concurrent.Callable;

import sany.com.kangclaile.activity.HomePageActivity;
import sany.com.kangclaile.activity.healthquestion.BasicInfoDoneActivity;
import sany.com.kangclaile.activity.healthquestion.BirthdayActivity;
import sany.com.kangclaile.activity.healthquestion.FertilityStatusActivity;
import sany.com.kangclaile.activity.healthquestion.GenderActivity;
import sany.com.kangclaile.activity.healthquestion.HeightActivity;
import sany.com.kangclaile.activity.healthquestion.MaritalStatusActivity;
import sany.com.kangclaile.activity.healthquestion.question.Question1Activity;
import sany.com.kangclaile.fragment.CardFragment;
import sany.com.kangclaile.fragment.MyHomeFragment;
import sany.com.kangclaile.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Starts the backend once and sets the host property before any activity in this class is
     * built, so the app reads the local address.
     */
    @BeforeClass
    public static void server() throws Exception {
        Screens.backend();
    }

    /**
     * Signs up and then logs in with the same password and returns the home activity that the
     * login reaches; a phone number used twice would try to sign up an existing account.
     */
    static HomePageActivity home(String phone) throws Exception {
        AccountTest.signUp(phone, "abc123");
        return AccountTest.logIn(phone, "abc123");
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Sends a down and an up event with the same time and point at y = 10 and no move between
     * them, so the view gets a tap at x and not a drag.
     */
    static void tap(View view, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
    }

    @Test
    public void homeShowsTheTasksDishesAndArticlesAndTheTabsSwitch() throws Exception {
        final HomePageActivity home = home("13900000101");
        // Both adapters must be set and the blood-pressure count must hold a "/" before the tiles
        // count as loaded; asserting any earlier would read placeholder text.
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                RecyclerView articles = (RecyclerView) home.findViewById(R.id.rcv_health_info);
                return articles.getAdapter() != null && ((ViewPager) home.findViewById(R.id.vp_homepage)).getAdapter() != null
                        && text(home.getWindow().getDecorView(), R.id.txt_xueyaNum).contains("/");
            }
        });
        // A new account has no steps and no readings yet, so each task tile shows zero done out of
        // its daily target of 3.
        assertEquals("已走0步", text(home.getWindow().getDecorView(), R.id.txt_stepNum));
        assertEquals("0/3", text(home.getWindow().getDecorView(), R.id.txt_xueyaNum));
        assertEquals("0/3", text(home.getWindow().getDecorView(), R.id.txt_xuetangNum));
        assertEquals(2, ((ViewPager) home.findViewById(R.id.vp_homepage)).getAdapter().getCount());
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.rcv_health_info)).getAdapter().getItemCount());

        // The tabs swap fragments by tag, so the lookup by "myhome" or "card" shows which tab is
        // now active.
        click(home, R.id.layout_myhome);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("myhome") instanceof MyHomeFragment);
        click(home, R.id.layout_card);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("card") instanceof CardFragment);
    }

    @Test
    public void basicInfoIsSavedScreenByScreen() throws Exception {
        HomePageActivity home = home("13900000102");
        click(home, R.id.layout_healthTab);
        GenderActivity gender = Screens.next(home, GenderActivity.class);
        click(gender, R.id.layout_woman);
        click(gender, R.id.txt_next);
        BirthdayActivity birthday = Screens.next(gender, BirthdayActivity.class);
        click(birthday, R.id.txt_birthday_time);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 is May and the saved date should read
        // 1990-05-20.
        picker.updateDate(1990, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(birthday, R.id.txt_next);
        HeightActivity height = Screens.next(birthday, HeightActivity.class);
        View ruler = height.findViewById(R.id.scaleWheelView_height);
        // Tapping at the full width touches the far end of the height ruler; the test compares the
        // value that ends up there with the stored one and does not fix a number.
        tap(ruler, ruler.getWidth());
        click(height, R.id.txt_next);
        MaritalStatusActivity marital = Screens.next(height, MaritalStatusActivity.class);
        click(marital, R.id.layout_man);
        click(marital, R.id.txt_next);
        FertilityStatusActivity fertility = Screens.next(marital, FertilityStatusActivity.class);
        click(fertility, R.id.layout_woman);
        click(fertility, R.id.txt_next);
        Screens.next(fertility, BasicInfoDoneActivity.class);

        // Each default differs from the expected value (0 against 1, 1 against 0), so a key that
        // was never written fails the assertion.
        assertEquals(1, SPUtil.get("Qgender", 0));
        assertEquals("1990-05-20", SPUtil.get("Qdatebirth", ""));
        // SPUtil.get returns an Object, so the stored height is cast to Float, unboxed and cut to
        // int before it is compared with the label's whole-number text.
        assertEquals(text(height.getWindow().getDecorView(), R.id.tv_user_height_value),
                String.valueOf((int) (float) (Float) SPUtil.get("Qheight", 0f)));
        assertEquals(1, SPUtil.get("QmaritalStatus", 0));
        assertEquals(0, SPUtil.get("QfertilityCond", 1));
    }

    @Test
    public void everyAnswerReachesTheServer() throws Exception {
        HomePageActivity home = home("13900000103");
        Question1Activity questions = org.robolectric.Robolectric.buildActivity(Question1Activity.class).setup().get();
        TextView next = (TextView) questions.findViewById(R.id.txt_next);
        RecyclerView options = (RecyclerView) questions.findViewById(R.id.lv_question1);
        // Walks the 11 question pages, answering each with its first option; page 9 skips the
        // unanswered check, so its next button may be clickable before an answer.
        for (int page = 1; page <= 11; page++) {
            if (page != 9) {
                assertFalse("page " + page + " goes on unanswered", next.isClickable());
            }
            // Idling lets the RecyclerView lay out the new page's rows; without it getChildAt(0)
            // could return null.
            shadowOf(Looper.getMainLooper()).idle();
            options.getChildAt(0).performClick();
            assertTrue(next.isClickable());
            click(questions, R.id.txt_next);
        }
        // Login stores the user id in SPUtil; the server keeps questionnaire records under that
        // id.
        final int uid = (Integer) SPUtil.get("userId", 0);
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return !Screens.backend().records("questionnaire", uid, null).isEmpty();
            }
        });
        // Only the first record is checked; the first options give these values, and the list
        // fields come back in brackets.
        Map<String, String> answers = Screens.backend().records("questionnaire", uid, null).get(0);
        assertEquals("IT/互联网", answers.get("industry"));
        assertEquals("[清淡]", answers.get("taste_prefer"));
        assertEquals("[高血压]", answers.get("diseases"));
        assertEquals("有", answers.get("birth_control_program"));
        // Pressing next on the last page should close the questionnaire.
        assertTrue(questions.isFinishing());
    }
}
