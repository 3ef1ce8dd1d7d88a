/*
 * Checks that a fresh start of the splash activity moves on to the login screen once its delay has
 * run on the main looper.
 */
package sany.com.kangclaile;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import sany.com.kangclaile.activity.login.LoginActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        Screens.backend();
    }

    @Test
    public void firstStartGoesToLogIn() throws Exception {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Moves the main looper's clock 3 s ahead so any delayed start posted by the splash screen
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Screens.next(splash, LoginActivity.class);
    }
}
