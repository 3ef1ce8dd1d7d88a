/*
 * Callback contract through which each step update hands listeners a CalorieInfo.
 */
package pedometer;

import pedometer.model.CalorieInfo;

/**
 * 功能：步数监听回调接口
 */
public interface StepListener {

    void onStep(CalorieInfo calorieinfo);
}
