package sany.com.kangclaile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import standin.ChargeServer;

/**
 * The host's part of the start: it starts the manifest's launcher activity (the backend is given
 * by -Dkangclaile.host), runs the main looper, follows each activity started and writes a PNG of
 * each screen it reaches to the folder -Dshots (default shots/). Run by tools/start.sh.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(Launcher.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        ChargeServer charge = ChargeServer.start(0);
        System.setProperty("mibenia.charge.url", "http://127.0.0.1:" + charge.getPort() + "/pay-adapter/services/charge/");
        File dir = new File(System.getProperty("shots", "shots"));
        dir.mkdirs();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int screen = 1; activity != null; screen++) {
            shadowOf(Looper.getMainLooper()).idle();
            File png = new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png");
            shoot(activity.getWindow().getDecorView(), png);
            System.out.println("screen " + screen + ": " + png.getPath());
            activity = follow(activity);
        }
        charge.stop();
    }

    /** Lets the screen run for up to 10 s and starts the activity it starts, if any. */
    private static Activity follow(Activity activity) throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
            }
            Thread.sleep(100);
        }
        return null;
    }

    private static void shoot(View view, File png) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
