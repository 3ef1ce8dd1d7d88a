package sany.com.kangclaile;

import android.app.Activity;
import android.app.Application;

import com.mibenia.paysdk.MibeNia;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {

    private static App instance;
    private final List<Activity> activities = new ArrayList<>();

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

    //结束所有界面
    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    //退出应用
    public void exitApp() {
        finishAllActivity();
    }

    //开始计步
    public void onStartTask() {
    }

    //停止计步
    public void onStopTask() {
    }
}
