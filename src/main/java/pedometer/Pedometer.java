/*
 * Turns the cumulative step-counter readings into per-reading increments and hands each positive
 * increment, with calories and distance derived from it, to the listener. start must find a sensor
 * before any reading arrives, and stop unregisters only if start found one.
 */
package pedometer;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import pedometer.model.CalorieInfo;

/**
 * 功能：读取计步传感器，把新走的步数交给 StepListener
 */
public class Pedometer implements SensorEventListener {

    /**
     * Per-step factors: 150 new steps give Math.round(6.0) = 6 calories and 150 × 0.0007 = 0.105
     * distance, while 12 steps give 0.48, which rounds to 0 calories.
     */
    private static final float CALORIE_PER_STEP = 0.04f;
    private static final double KM_PER_STEP = 0.0007;
    private final StepListener listener;
    private SensorManager sensorManager;
    /**
     * -1 means no baseline reading has been seen yet.
     */
    private float lastCount = -1;

    public Pedometer(StepListener listener) {
        this.listener = listener;
    }

    // false when the device has no step counter
    public boolean start(SensorManager sensorManager) {
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (sensor == null) {
            return false;
        }
        this.sensorManager = sensorManager;
        return sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    // The counter gives the steps since boot; the first reading is the starting point.
    @Override
    public void onSensorChanged(SensorEvent event) {
        float count = event.values[0];
        // The first reading yields 0 and only sets the baseline. Later readings yield the
        // difference, so 1040 after 1000 gives 40. A drop in the counter gives a negative value,
        // which is never reported.
        int steps = lastCount < 0 ? 0 : (int) (count - lastCount);
        lastCount = count;
        if (steps > 0) {
            listener.onStep(new CalorieInfo(steps, Math.round(steps * CALORIE_PER_STEP), steps * KM_PER_STEP));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
