package sany.com.kangclaile;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import standin.Backend;
import standin.ChargeServer;

/** The backend stand-in the app talks to in tests, and the host's part: starting what the app starts. */
public class Screens {

    public static Backend backend;

    public static Backend backend() throws Exception {
        if (backend == null) {
            backend = Backend.start(0);
            System.setProperty("kangclaile.host", "http://127.0.0.1:" + backend.getPort() + "/");
        }
        return backend;
    }

    public static ChargeServer charge;

    /** The pay SDK's charge server stand-in. */
    public static ChargeServer charge() throws Exception {
        if (charge == null) {
            charge = ChargeServer.start(0);
            System.setProperty("mibenia.charge.url", "http://127.0.0.1:" + charge.getPort() + "/pay-adapter/services/charge/");
        }
        return charge;
    }

    /** Runs the main looper, with real time passing, until the condition holds. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /** Waits until an activity of the type is started, and starts it. */
    public static <T extends Activity> T next(final Activity from, final Class<T> type) throws Exception {
        final Intent[] found = new Intent[1];
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (Intent intent; found[0] == null && (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
                    if (intent.getComponent().getClassName().equals(type.getName())) {
                        found[0] = intent;
                    }
                }
                return found[0] != null;
            }
        });
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** The user visits another screen and comes back: the activity stops and starts again. */
    public static void visit(Activity activity) {
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        host.callActivityOnStop(activity);
        host.callActivityOnRestart(activity);
        host.callActivityOnStart(activity);
    }

    /** Waits until the activity finishes. */
    public static void finishes(final Activity activity) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }
}
