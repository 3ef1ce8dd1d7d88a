/*
 * Exercises the walking-step feature end to end under Robolectric. It covers the home screen's
 * step summary, the WalkStepActivity history and chart, the on/off switch and target picker,
 * counts from the step counter sensor, and opening another uid's steps. Step records are seeded by
 * calling addStep directly with an AES-encrypted JSON body. Each test logs in with a different
 * phone number. Checks that depend on network replies poll the views or the backend with
 * Screens.waitUntil, since the app loads its data asynchronously.
 */
package sany.com.kangclaile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sany.com.kangclaile.AccountTest.click;
import static sany.com.kangclaile.HomeTest.text;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;
import sany.com.kangclaile.activity.HomePageActivity;
import sany.com.kangclaile.activity.healthtask.WalkStepActivity;
import sany.com.kangclaile.http.HttpMethods;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.SPUtil;
import sany.com.kangclaile.utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class StepTest {

    /**
     * Calls Screens.backend() once before any test runs; the tests reach the same call again for
     * task and record lookups.
     */
    @BeforeClass
    public static void server() throws Exception {
        Screens.backend();
    }

    /**
     * Shadow of the application's SensorManager, used both to register sensors and to count or
     * feed the listeners the app has registered.
     */
    private static ShadowSensorManager sensors() {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        return shadowOf(manager);
    }

    /** The device gets a step counter. */
    private static Sensor counter() {
        // Robolectric's SensorManager reports no sensor of a type until one is added through its
        // shadow, so without this the app would find no step counter.
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        sensors().addSensor(counter);
        return counter;
    }

    /**
     * Stores one step record through the app's own HttpMethods client, with every value sent as a
     * string; 5000 steps give calorie "200" (integer 5000/25) and a distance of 5000 * 0.0007 as a
     * double.
     */
    private static void walk(int uid, String date, int steps) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("walkNumber", steps + "");
        map.put("calorie", steps / 25 + "");
        map.put("alreadyWalkDistance", steps * 0.0007 + "");
        map.put("targetStepNumber", "8000");
        map.put("addDateTime", date);
        // toBlocking().first() waits for the reply, so the record is stored before the caller
        // opens any screen.
        HttpMethods.getInstance().addStep(AESPlus.encrypt(new Gson().toJson(map))).toBlocking().first();
    }

    /** Logs in, with two days of steps at the stand-in, and opens the step screen from the home tab. */
    private static WalkStepActivity steps(String phone) throws Exception {
        // The sensor is added before the home screen is created, as in
        // stepsFromTheSensorReachTheStandIn, so it exists whenever the app looks for it.
        counter();
        final HomePageActivity home = HomeTest.home(phone);
        // The logged-in user's id as the app stored it in SPUtil; the default 0 means no user.
        int uid = (Integer) SPUtil.get("userId", 0);
        // One old record and one for today: 3000 on 2017-01-01 and 5000 now, which fixes the
        // highest, lowest and dated values asserted later.
        walk(uid, "2017-01-01", 3000);
        walk(uid, Utils.getNowTime(), 5000);
        // Waits until the home screen has filled in its step summary before opening the step
        // screen.
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(home.getWindow().getDecorView(), R.id.txt_stepNum).startsWith("已走");
            }
        });
        click(home, R.id.layout_step);
        final WalkStepActivity walk = Screens.next(home, WalkStepActivity.class);
        // Returns only once today's 5000 is shown, so callers can assert at once.
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "5000".equals(text(walk.getWindow().getDecorView(), R.id.txt_stepToday));
            }
        });
        return walk;
    }

    @Test
    public void todaysRecordAndTheRecordsBefore() throws Exception {
        WalkStepActivity walk = steps("13900000201");
        View root = walk.getWindow().getDecorView();
        // Highest and lowest are taken over both seeded records, 5000 today and 3000 on
        // 2017-01-01.
        assertEquals("5000", text(root, R.id.txt_moststep));
        assertEquals("3000", text(root, R.id.txt_loweststep));
        // but_del steps back to the older record and shows its count and date; but_add returns to
        // today's 5000.
        click(walk, R.id.but_del);
        assertEquals("3000", text(root, R.id.txt_stepToday));
        assertEquals("2017-01-01", text(root, R.id.txt_date));
        click(walk, R.id.but_add);
        assertEquals("5000", text(root, R.id.txt_stepToday));
        ReadingsTest.chartShows(walk, R.id.line_chart_step, 2);
        LineChartView chart = (LineChartView) walk.findViewById(R.id.line_chart_step);
        // Y values are compared as a set, so the order of the two points is not checked.
        Set<Float> points = new HashSet<>();
        for (PointValue point : chart.getLineChartData().getLines().get(0).getValues()) {
            points.add(point.getY());
        }
        assertEquals(new HashSet<>(Arrays.asList(3000f, 5000f)), points);
    }

    @Test
    public void theSwitchAndTheTargetReachTheStandIn() throws Exception {
        WalkStepActivity walk = steps("13900000202");
        final int uid = (Integer) SPUtil.get("userId", 0);
        // With the switch on, the app holds exactly one sensor listener.
        assertEquals(1, sensors().getListeners().size());
        // Turning the switch off must store isOpen "0" for this user's task "1" and unregister the
        // listener; turning it on again re-registers at once, without waiting for the backend.
        click(walk, R.id.sw_step);
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return "0".equals(Screens.backend().task(uid, "1").get("isOpen"));
            }
        });
        assertEquals(0, sensors().getListeners().size());
        click(walk, R.id.sw_step);
        assertEquals(1, sensors().getListeners().size());

        click(walk, R.id.layout_tagstep);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Choosing the item at index 6 must save a target of 8500 for task "1" and show it in
        // txt_step.
        shadowOf(picker).clickOnItem(6);
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return "8500".equals(Screens.backend().task(uid, "1").get("targetFrequency"));
            }
        });
        assertEquals("8500", text(walk.getWindow().getDecorView(), R.id.txt_step));
    }

    @Test
    public void stepsFromTheSensorReachTheStandIn() throws Exception {
        ShadowSensorManager sensors = sensors();
        Sensor counter = counter();
        HomePageActivity home = HomeTest.home("13900000203");
        final int uid = (Integer) SPUtil.get("userId", 0);
        // No step screen is opened here; after login alone the app must register one listener.
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return sensors().getListeners().size() == 1;
            }
        });
        // The counter sends running totals, so 1000, 1120, 1250 come to 1250 - 1000 = 250 steps,
        // which must reach today's backend record as walkNumber "250".
        for (float total : new float[]{1000, 1120, 1250}) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{total}).build());
        }
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                List<Map<String, String>> today = Screens.backend().records("walk", uid, Utils.getNowTime());
                return !today.isEmpty() && "250".equals(today.get(0).get("walkNumber"));
            }
        });
        // Logging out from the account page must unregister the sensor listener.
        click(UserTest.account(home), R.id.but_out);
        assertEquals(0, sensors.getListeners().size());
    }

    @Test
    public void anotherUsersStepsAreReadOnly() throws Exception {
        HomeTest.home("13900000204");
        // Opens the step screen directly with extras naming uid 1 instead of going through the
        // home tab; the switch must be hidden and the target row not clickable.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalkStepActivity.class)
                .putExtra("uid", 1).putExtra("taskId", 11).putExtra("isOn", true).putExtra("target", 8000);
        WalkStepActivity walk = Robolectric.buildActivity(WalkStepActivity.class, intent).setup().get();
        assertEquals(View.INVISIBLE, walk.findViewById(R.id.sw_step).getVisibility());
        assertTrue(!walk.findViewById(R.id.layout_tagstep).isClickable());
    }
}
