/*
 * Registers for accelerometer events at UI rate on start() and unregisters on stop(). Each reading
 * is turned into a magnitude in units of gravity and compared with a threshold. A shake is
 * reported only above 2.7 g and more than a second after the last reported one.
 */
package com.quatatra.etamine.utils.shake;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Hears the phone being shaken (accelerometer) between start and stop; at most one shake per
 * second is reported.
 */
public class ShakeListener implements SensorEventListener {

    private static final float SHAKE_THRESHOLD = 2.7f;
    private static final long MIN_INTERVAL = 1000;

    private final SensorManager sensorManager;
    private OnShakeListenerCallBack onShakeListener;
    private long lastShake;

    public ShakeListener(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setOnShakeListener(OnShakeListenerCallBack listener) {
        onShakeListener = listener;
    }

    public void start() {
        // getSystemService may give null, and start() then does nothing.
        if (sensorManager == null) {
            return;
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Without an accelerometer nothing is registered, so no shake is ever reported.
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float gx = event.values[0] / SensorManager.GRAVITY_EARTH;
        float gy = event.values[1] / SensorManager.GRAVITY_EARTH;
        float gz = event.values[2] / SensorManager.GRAVITY_EARTH;
        // At rest the magnitude is about 1 because only gravity is measured. Readings of 20, 15
        // and 9.8 m/s² give about 2.74 g, just over the threshold.
        double force = Math.sqrt(gx * gx + gy * gy + gz * gz);
        long now = System.currentTimeMillis();
        // lastShake starts at 0, so the first strong reading passes the interval check.
        if (force > SHAKE_THRESHOLD && now - lastShake > MIN_INTERVAL) {
            // The time is recorded even when no callback is set, so the one-second gap still
            // applies.
            lastShake = now;
            if (onShakeListener != null) {
                onShakeListener.onShake();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface OnShakeListenerCallBack {
        void onShake();
    }
}
