/*
 * Runs as a foreground service that watches the accelerometer and, on a strong enough shake,
 * launches one of two apps chosen by a saved preference. onCreate registers the sensor listener,
 * onStartCommand creates the channel and goes foreground, onSensorChanged detects shakes and
 * onDestroy unregisters. lastShakeTime is shared across sensor events to space out launches.
 */
package com.raldalia.directchatmessages.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import ads.PrefsHelper;

import com.raldalia.directchatmessages.R;

// Runs while "ServiceDect" is ON: listens to the accelerometer and, on a shake,
// opens the app stored in "ServiceWADect" (wa = WhatsApp, wb = WhatsApp Business)
public class SansorService extends Service implements SensorEventListener {
    public static final String CHANNEL_ID = "shake_service";
    public static final int NOTIFICATION_ID = 1001;
    /**
     * This limit is in units of g. A phone at rest measures about 1.0, so 2.5 needs a sharp
     * movement.
     */
    public static final float SHAKE_THRESHOLD = 2.5f;
    /**
     * At least this many milliseconds must pass between two launches.
     */
    public static final long SHAKE_INTERVAL = 1000;
    public SensorManager sensorManager;
    public long lastShakeTime;

    @Override
    public void onCreate() {
        super.onCreate();
        // The helper is built with the application context and not kept. Later reads go through
        // its static getPreference.
        new PrefsHelper(getApplicationContext());
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Notification channels exist from API 26, and the channel must be created before the
        // notification uses its id.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.shake_channel_name), NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.logo_512)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.shake_notification_text))
                .setOngoing(true)
                .build());
        // START_STICKY lets the system recreate the service after killing it.
        return START_STICKY;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // For example, a phone lying flat reports about (0, 0, 9.81), giving a magnitude of 1.0,
        // which is ignored. A jolt of 30 m/s² on one axis gives about 3.06 and passes if one
        // second has elapsed.
        float gX = event.values[0] / SensorManager.GRAVITY_EARTH;
        float gY = event.values[1] / SensorManager.GRAVITY_EARTH;
        float gZ = event.values[2] / SensorManager.GRAVITY_EARTH;
        long now = System.currentTimeMillis();
        if (Math.sqrt(gX * gX + gY * gY + gZ * gZ) < SHAKE_THRESHOLD || now - lastShakeTime < SHAKE_INTERVAL) {
            return;
        }
        lastShakeTime = now;
        // Any value other than "wb", including null, selects the second package.
        String packageName = "wb".equals(PrefsHelper.getPreference("ServiceWADect")) ? "com.whatsapp.w4b" : "com.whatsapp";
        // getLaunchIntentForPackage returns null when the package has no launcher entry. addFlags
        // then throws, the catch swallows it, and nothing is launched.
        try {
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);
            // NEW_TASK is required to start an activity from a service context.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(launchIntent);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        // Unregistering stops sensor callbacks after the service ends.
        sensorManager.unregisterListener(this);
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so only started use applies.
        return null;
    }
}
