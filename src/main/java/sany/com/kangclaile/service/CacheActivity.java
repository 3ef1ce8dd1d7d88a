/*
 * Keeps a static list of questionnaire activities so that they can all be finished together; each
 * activity stays referenced until one of the finish methods removes it.
 */
package sany.com.kangclaile.service;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 问卷页面的栈，关闭时一起结束
 */
public class CacheActivity {

    private static final List<Activity> activityList = new ArrayList<>();

    public static void addActivity(Activity activity) {
        // The contains check keeps each activity in the list only once.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public static void finishSingleActivity(Activity activity) {
        activityList.remove(activity);
        activity.finish();
    }

    /**
     * The list is cleared after the loop rather than inside it, so it is never changed while being
     * iterated.
     */
    public static void finishAllActivity() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        activityList.clear();
    }
}
