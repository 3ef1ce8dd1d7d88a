/*
 * Application singleton that keeps the running activities as a stack, finishes them all on exit,
 * and runs at most one pedometer whose every new step batch is encrypted and posted to the server.
 * getInstance returns null until onCreate has run. Activities must add and remove themselves for
 * getTopActivity and finishAllActivity to see them.
 */
package sany.com.kangclaile;

import android.app.Activity;
import android.app.Application;
import android.hardware.SensorManager;
import android.util.Log;

import com.google.gson.Gson;

import com.mibenia.paysdk.MibeNia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pedometer.Pedometer;
import pedometer.StepListener;
import pedometer.model.CalorieInfo;

import rx.functions.Action1;

import sany.com.kangclaile.bean.BaseBean;
import sany.com.kangclaile.http.HttpMethods;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.RxUtil;
import sany.com.kangclaile.utils.SPUtil;
import sany.com.kangclaile.utils.Utils;

public class App extends Application {

    private static App instance;
    /**
     * Kept in the order added, so the last element is treated as the top activity.
     */
    private final List<Activity> activities = new ArrayList<>();
    private Pedometer pedometer;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MibeNia.getInstance().init(this);
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    //最上面的页面
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    //结束所有界面
    public void finishAllActivity() {
        // Loops over a copy so any change to the list while finishing cannot break the iteration;
        // the list is emptied afterwards regardless.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    //退出应用
    public void exitApp() {
        finishAllActivity();
    }

    //开始计步，新走的步数上传
    public void onStartTask() {
        // Only one pedometer at a time; a second call while one runs does nothing.
        if (pedometer != null) {
            return;
        }
        pedometer = new Pedometer(new StepListener() {
            @Override
            public void onStep(CalorieInfo calorieinfo) {
                Map<String, Object> map = new HashMap<>();
                // Every value is sent as a string, and a missing preference falls back to 0.
                map.put("uid", SPUtil.get("userId", 0) + "");
                map.put("walkNumber", calorieinfo.stepNum + "");
                map.put("calorie", calorieinfo.calorie + "");
                map.put("alreadyWalkDistance", calorieinfo.distance + "");
                map.put("targetStepNumber", SPUtil.get("stepTarget", 0) + "");
                map.put("addDateTime", Utils.getNowTime());
                // The map becomes JSON, is encrypted with AESPlus, then posted through addStep.
                // The success result is ignored.
                HttpMethods.getInstance().addStep(AESPlus.encrypt(new Gson().toJson(map)))
                        .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                        .subscribe(new Action1<BaseBean>() {
                            @Override
                            public void call(BaseBean baseBean) {
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // String.valueOf turns a null message into the text null instead
                                // of failing.
                                Log.e("addStep", String.valueOf(throwable.getMessage()));
                            }
                        });
            }
        });
        if (!pedometer.start((SensorManager) getSystemService(SENSOR_SERVICE))) {
            // Cleared when there is no step sensor or registration fails, so a later call can try
            // again.
            pedometer = null;
        }
    }

    //停止计步
    public void onStopTask() {
        if (pedometer != null) {
            pedometer.stop();
            pedometer = null;
        }
    }
}
