/*
 * Records blood pressure, blood sugar, heart rate, weight and a blood routine test through their
 * screens, then checks the records on the backend, the lists and charts when the screens are
 * reopened, and the task switch and daily count. The helpers build on HomeTest's login: home()
 * waits for the task tiles, open() taps a tile and starts its screen, and waitForRecords(), rows()
 * and chartShows() poll through Screens.waitUntil until the server, a list or a chart holds an
 * exact count. ShopTest reuses home(), open() and uid().
 */
package sany.com.kangclaile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sany.com.kangclaile.AccountTest.click;
import static sany.com.kangclaile.AccountTest.toastSays;
import static sany.com.kangclaile.AccountTest.type;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import lecho.lib.hellocharts.view.LineChartView;
import sany.com.kangclaile.activity.HomePageActivity;
import sany.com.kangclaile.activity.healthdata.AddHealthDataActivity;
import sany.com.kangclaile.activity.healthdata.AddXcgDataActivity;
import sany.com.kangclaile.activity.healthtask.BloodPerActivity;
import sany.com.kangclaile.activity.healthtask.BloodPerNoteActivity;
import sany.com.kangclaile.activity.healthtask.BloodSugarActivity;
import sany.com.kangclaile.activity.healthtask.BloodSugarNoteActivity;
import sany.com.kangclaile.adapter.MyRvcBloodPerAdapter;
import sany.com.kangclaile.bean.BloodPerListBean;
import sany.com.kangclaile.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class ReadingsTest {

    /**
     * Starts the backend before any activity here reads the host property.
     */
    @BeforeClass
    public static void server() throws Exception {
        Screens.backend();
    }

    /** Opens the home tab once its task tiles have loaded. */
    static HomePageActivity home(String phone) throws Exception {
        final HomePageActivity home = HomeTest.home(phone);
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return HomeTest.text(home.getWindow().getDecorView(), R.id.txt_xuetangNum).contains("/");
            }
        });
        return home;
    }

    /**
     * Taps the tile on the home screen and builds the activity of the given type once its intent
     * is found; Screens.next times out if no such activity starts.
     */
    static <T extends Activity> T open(HomePageActivity home, int tile, Class<T> type) throws Exception {
        click(home, tile);
        return Screens.next(home, type);
    }

    /**
     * The login stores the id under "userId"; 0 is returned if no one has logged in.
     */
    static int uid() {
        return (Integer) SPUtil.get("userId", 0);
    }

    /**
     * Waits for exactly count records of the kind, so one record too many also ends in the timeout
     * failure.
     */
    static void waitForRecords(final String kind, final int count) throws Exception {
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return Screens.backend().records(kind, uid(), null).size() == count;
            }
        });
    }

    /**
     * Returns the count it was given, after the list's adapter reports that many rows.
     */
    static int rows(final Activity activity, final int count) throws Exception {
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                RecyclerView list = (RecyclerView) activity.findViewById(R.id.rcv);
                return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
            }
        });
        return count;
    }

    /** Waits until the chart shows this many points (before its data comes it shows hellocharts' sample). */
    static void chartShows(Activity activity, int chart, final int count) throws Exception {
        final LineChartView view = (LineChartView) activity.findViewById(chart);
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Only the first line's points are counted, so a chart with other lines is judged
                // by its first one.
                return view.getLineChartData().getLines().get(0).getValues().size() == count;
            }
        });
    }

    /**
     * The latest dialog must be a list AlertDialog, or the cast fails; position counts from 0.
     */
    static void chooseItem(int position) {
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(position);
    }

    /** The task switch and the daily count of the screen reach the stand-in as the task of the type. */
    static void switchAndCount(Activity screen, int switchId, final String taskType) throws Exception {
        click(screen, switchId);
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return "0".equals(Screens.backend().task(uid(), taskType).get("isOpen"));
            }
        });
        click(screen, R.id.layout_tagtime);
        chooseItem(4);
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return "5".equals(Screens.backend().task(uid(), taskType).get("targetFrequency"));
            }
        });
    }

    @Test
    public void aBloodPressureReadingShowsTodayAndOnTheChart() throws Exception {
        HomePageActivity home = home("13900000301");
        BloodPerActivity pressure = open(home, R.id.layout_xueya, BloodPerActivity.class);
        click(pressure, R.id.but_note);
        BloodPerNoteActivity note = Screens.next(pressure, BloodPerNoteActivity.class);
        View systolic = note.findViewById(R.id.ruler_sousouya);
        // The tap at half the systolic ruler should store 135 and the tap at 0.3 of the diastolic
        // ruler 85, as the asserts below check.
        HomeTest.tap(systolic, systolic.getWidth() / 2f);
        View diastolic = note.findViewById(R.id.ruler_shuzhangya);
        HomeTest.tap(diastolic, diastolic.getWidth() * 0.3f);
        click(note, R.id.but_done);
        waitForRecords("bloodPressure", 1);
        Map<String, String> reading = Screens.backend().records("bloodPressure", uid(), null).get(0);
        assertEquals("135", reading.get("systolicPressure"));
        assertEquals("85", reading.get("diastolicPressure"));

        // Opening the screen again loads the saved reading: one list row and one chart point.
        BloodPerActivity again = open(home, R.id.layout_xueya, BloodPerActivity.class);
        rows(again, 1);
        chartShows(again, R.id.line_chart, 1);

        // Gson accepts the single-quoted keys here; the first row is over on both values and the
        // second on neither.
        List<BloodPerListBean.DataBean.RecordsBean> readings = new Gson().fromJson(
                "[{sIsOver:'1',dIsOver:'1'},{sIsOver:'0',dIsOver:'0'}]",
                new TypeToken<List<BloodPerListBean.DataBean.RecordsBean>>() { }.getType());
        MyRvcBloodPerAdapter adapter = new MyRvcBloodPerAdapter(readings, again);
        // Both rows are bound into one holder, as happens when a row view is reused; the asserts
        // check that binding the normal row undoes what the over row set.
        RecyclerView.ViewHolder reused = adapter.onCreateViewHolder((RecyclerView) again.findViewById(R.id.rcv), 0);
        adapter.onBindViewHolder(reused, 0);
        adapter.onBindViewHolder(reused, 1);
        assertEquals(View.INVISIBLE, reused.itemView.findViewById(R.id.img_ssy_jg).getVisibility());
        assertEquals(View.VISIBLE, reused.itemView.findViewById(R.id.viewStart).getVisibility());
    }

    @Test
    public void bloodPressureTaskSwitchAndCount() throws Exception {
        BloodPerActivity pressure = open(home("13900000302"), R.id.layout_xueya, BloodPerActivity.class);
        // Blood pressure is task type "2" on the server.
        switchAndCount(pressure, R.id.shswitch, "2");
    }

    @Test
    public void theHealthDataFormAndTheBloodRoutineTestAreKept() throws Exception {
        HomePageActivity home = home("13900000303");
        AddHealthDataActivity form = open(home, R.id.layout_healthdata, AddHealthDataActivity.class);
        type(form, R.id.edit_ssy, "128");
        type(form, R.id.edit_szy, "82");
        type(form, R.id.edit_tz, "65");
        click(form, R.id.txt_save);
        // Saving without a heart rate only shows this toast; the second save below goes through.
        toastSays("请输入心率数据");
        type(form, R.id.edit_xl, "72");
        form.findViewById(R.id.txt_save).performClick();
        // Right after the save the form is still open; it closes once the three records are
        // written.
        assertFalse(form.isFinishing());
        waitForRecords("bloodPressure", 1);
        waitForRecords("heartrate", 1);
        waitForRecords("weight", 1);
        Screens.finishes(form);
        assertEquals("72", Screens.backend().records("heartrate", uid(), null).get(0).get("heartrate"));
        assertEquals("65", Screens.backend().records("weight", uid(), null).get(0).get("weight"));

        // The blood routine test screen is opened from the same form.
        click(form, R.id.layout_add_xcgdata);
        AddXcgDataActivity test = Screens.next(form, AddXcgDataActivity.class);
        click(test, R.id.txt_xcgdate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 2 counts from zero, so the stored date should be 2017-03-03.
        picker.updateDate(2017, 2, 3);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the picked date reach the screen before done is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        click(test, R.id.but_done);
        // Without an address the test is not saved and the screen stays open.
        toastSays("请填写体检地址");
        assertFalse(test.isFinishing());
        type(test, R.id.edit_xcgaddress, "市一医院");
        type(test, R.id.edit_bxb, "6.1");
        type(test, R.id.edit_lbxb, "2.2");
        type(test, R.id.edit_xhdb, "135");
        click(test, R.id.but_done);
        waitForRecords("bloodTest", 1);
        Map<String, String> routine = Screens.backend().records("bloodTest", uid(), null).get(0);
        assertEquals("2017-03-03", routine.get("addDateTime"));
        assertEquals("市一医院", routine.get("address"));
        assertEquals("135", routine.get("hemoglobin"));
        Screens.finishes(test);
    }

    @Test
    public void bloodSugarReadingsShowTodayAndOnTheirCharts() throws Exception {
        HomePageActivity home = home("13900000304");
        BloodSugarActivity sugar = open(home, R.id.layout_xuetang, BloodSugarActivity.class);
        // Two rounds: state 0 first tries done with no status to get the toast, picks item 0 and
        // taps the ruler at a quarter of its width; state 1 picks item 1 and leaves the ruler
        // alone.
        for (int state = 0; state < 2; state++) {
            click(sugar, R.id.but_note);
            BloodSugarNoteActivity note = Screens.next(sugar, BloodSugarNoteActivity.class);
            if (state == 0) {
                click(note, R.id.but_done);
                toastSays("请选择测量状态");
            }
            click(note, R.id.layout_status);
            chooseItem(state);
            if (state == 0) {
                View ruler = note.findViewById(R.id.sugar);
                HomeTest.tap(ruler, ruler.getWidth() / 4f);
            }
            click(note, R.id.but_done);
            waitForRecords("bloodSugar", state + 1);
            Screens.finishes(note);
        }
        List<Map<String, String>> readings = Screens.backend().records("bloodSugar", uid(), null);
        // List positions 0 and 1 are stored as states "1" and "2"; the quarter-width tap gives
        // 8.3, which is marked over, and the untouched ruler gives 4.5.
        assertEquals("1", readings.get(0).get("measurementstate"));
        assertEquals("8.3", readings.get(0).get("bloodSugar"));
        assertEquals("1", readings.get(0).get("isOver"));
        assertEquals("2", readings.get(1).get("measurementstate"));
        assertEquals("4.5", readings.get(1).get("bloodSugar"));

        BloodSugarActivity again = open(home, R.id.layout_xuetang, BloodSugarActivity.class);
        rows(again, 2);
        // Each state has its own chart: states 1 and 2 show one point each, and the third chart
        // shows none.
        chartShows(again, R.id.line_chart_empty, 1);
        chartShows(again, R.id.line_chart_two, 1);
        chartShows(again, R.id.line_chart_rom, 0);
        // After stopping and restarting, the second-state chart should still hold one point, not a
        // second copy.
        Screens.visit(again);
        chartShows(again, R.id.line_chart_two, 1);
        // Blood sugar is task type "3" on the server.
        switchAndCount(again, R.id.sw_step, "3");
    }
}
