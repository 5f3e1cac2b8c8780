/*
 * Robolectric tests of the shake-to-open switch on ShakeHomeActivity and of the SansorService it
 * starts. The switch writes "ON" or "OFF" under ServiceDect and a package code ("wa" or "wb")
 * under ServiceWADect in the appname_prefs preferences. It also swaps the switch drawable and
 * starts or stops the service. The running service listens to the accelerometer and, on a strong
 * enough reading, launches the chosen package's launcher activity. setUp registers an
 * accelerometer and grants overlay permission before each test. The second test withdraws that
 * permission to reach the permission dialog, then covers both packages installed and neither.
 */
package com.raldalia.directchatmessages.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import com.raldalia.directchatmessages.R;
import com.raldalia.directchatmessages.services.SansorService;

@RunWith(RobolectricTestRunner.class)
public class ShakeHomeTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow of the system SensorManager. It checks whether the service is registered as a
     * listener and pushes readings to every registered listener.
     */
    private ShadowSensorManager sensors;
    private Sensor accelerometer;

    @Before
    public void setUp() {
        // Overlay permission is granted by default so the switch goes straight to starting the
        // service; the overlay test turns it off for its first part only.
        ShadowSettings.setCanDrawOverlays(true);
        sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        // The accelerometer is created and added to the manager, so the manager reports a sensor
        // of that type; the same object is put into every built event.
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accelerometer);
    }

    /**
     * Reads the same appname_prefs file the screen writes; a key that was never written comes back
     * as null rather than "OFF".
     */
    private String pref(String key) {
        SharedPreferences prefs = app.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE);
        return prefs.getString(key, null);
    }

    /**
     * getCreatedFromResId gives the resource id the ImageView's drawable was loaded from, so the
     * switch state is checked against R.drawable ids instead of bitmaps.
     */
    private int shownSwitch(ShakeHomeActivity screen) {
        return shadowOf(((ImageView) screen.findViewById(R.id.switchCompat)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Builds an event from the registered accelerometer with the three axis values in m/s², as
     * accelerometer events report them.
     */
    private SensorEvent accelerometer(float x, float y, float z) {
        return SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{x, y, z}).build();
    }

    // Runs the service the screen started, as the system would
    private ServiceController<SansorService> runStartedService() {
        // The screen only requests the start, which Robolectric records on the application.
        // Nothing runs until the service is built here from that same intent. create() then
        // startCommand(0, 1) mirror the system's onCreate and onStartCommand, with flags 0 and
        // start id 1.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SansorService.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildService(SansorService.class, started).create().startCommand(0, 1);
    }

    @Test
    public void switchOnRunsServiceWhoseShakeOpensWhatsAppAndSwitchOffStopsIt() {
        PhoneHost.install("com.whatsapp");
        ShakeHomeActivity screen = Robolectric.buildActivity(ShakeHomeActivity.class).setup().get();
        // Opening the screen with nothing stored already writes "OFF", so the pref is non-null
        // before any tap.
        assertEquals("OFF", pref("ServiceDect"));
        assertEquals(R.drawable.switchoff_btn, shownSwitch(screen));

        screen.findViewById(R.id.switchCompat).performClick();
        assertEquals("ON", pref("ServiceDect"));
        // With only com.whatsapp installed, no chooser appears: the switch stores "wa" directly.
        assertEquals("wa", pref("ServiceWADect"));
        assertEquals(R.drawable.switchon_btn, shownSwitch(screen));
        ServiceController<SansorService> service = runStartedService();
        // The started service has gone to the foreground with a notification and registered itself
        // for sensor events.
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        assertTrue(sensors.hasListener(service.get()));

        // (0, 0.3, 9.8) is about gravity alone, magnitude ≈ 9.8, and opens nothing. (28, -12, 9.8)
        // has magnitude √(784 + 144 + 96.04) = √1024.04 ≈ 32.0, which launches the app.
        sensors.sendSensorEventToListeners(accelerometer(0f, 0.3f, 9.8f));
        assertNull(shadowOf(app).getNextStartedActivity());
        sensors.sendSensorEventToListeners(accelerometer(28f, -12f, 9.8f));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("com.whatsapp", opened.getComponent().getPackageName());
        assertTrue(opened.hasCategory(Intent.CATEGORY_LAUNCHER));
        // FLAG_ACTIVITY_NEW_TASK is required for starting an activity from a non-activity context
        // such as a service.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // A second tap turns the switch off: it stores "OFF", restores the off drawable and
        // requests the service stop.
        screen.findViewById(R.id.switchCompat).performClick();
        assertEquals("OFF", pref("ServiceDect"));
        assertEquals(R.drawable.switchoff_btn, shownSwitch(screen));
        // The stop is only recorded. service.destroy() runs onDestroy, after which the service
        // must no longer be a sensor listener.
        assertEquals(SansorService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        assertFalse(sensors.hasListener(service.get()));
    }

    @Test
    public void overlayPermissionNeitherAppAndBothAppsBranches() {
        // Without the overlay permission the switch asks for it first
        ShadowSettings.setCanDrawOverlays(false);
        PhoneHost.install("com.whatsapp");
        ShakeHomeActivity screen = Robolectric.buildActivity(ShakeHomeActivity.class).setup().get();
        screen.findViewById(R.id.switchCompat).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // The dialog text embeds the app_name string, so the expected message is built from the
        // same resource.
        assertEquals("Please allow to use this function.\n" + app.getString(R.string.app_name) + " > Allow.",
                ((TextView) ask.findViewById(R.id.txt)).getText().toString());
        // The dialog's yesSetting button opens the overlay permission screen for this package's
        // "package:" URI and closes the dialog. The switch stays "OFF" and no service start is
        // recorded.
        ask.findViewById(R.id.yesSetting).performClick();
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertFalse(ask.isShowing());
        assertEquals("OFF", pref("ServiceDect"));
        assertNull(shadowOf(app).getNextStartedService());

        // Both apps installed: the chooser stores wb and a shake opens WhatsApp Business
        ShadowSettings.setCanDrawOverlays(true);
        // With both packages installed, a freshly built screen shows a chooser instead of storing
        // a code directly.
        PhoneHost.install("com.whatsapp.w4b");
        screen = Robolectric.buildActivity(ShakeHomeActivity.class).setup().get();
        screen.findViewById(R.id.switchCompat).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        assertEquals("Select app for shake to open...", ((TextView) choose.findViewById(R.id.textTitleChoose)).getText().toString());
        // txtWatBusip picks the business package: it closes the chooser, stores "wb" and starts
        // the service.
        choose.findViewById(R.id.txtWatBusip).performClick();
        assertFalse(choose.isShowing());
        assertEquals("ON", pref("ServiceDect"));
        assertEquals("wb", pref("ServiceWADect"));
        ServiceController<SansorService> service = runStartedService();
        // Magnitude √(625 + 400 + 96.04) ≈ 33.5, which is enough to launch com.whatsapp.w4b.
        sensors.sendSensorEventToListeners(accelerometer(-25f, 20f, 9.8f));
        assertEquals("com.whatsapp.w4b", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        // Destroying this service removes its listener, so it cannot react to anything in the last
        // part.
        service.destroy();

        // Neither app installed: a toast, nothing stored as ON, no service
        shadowOf(app.getPackageManager()).deletePackage("com.whatsapp");
        shadowOf(app.getPackageManager()).deletePackage("com.whatsapp.w4b");
        // The previous part left "ON" stored, so it is reset to "OFF". commit() writes
        // synchronously, before the new screen reads it.
        app.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit().putString("ServiceDect", "OFF").commit();
        // Drops the service starts recorded earlier, so the final null check sees only what this
        // screen requested.
        shadowOf(app).clearStartedServices();
        screen = Robolectric.buildActivity(ShakeHomeActivity.class).setup().get();
        screen.findViewById(R.id.switchCompat).performClick();
        // Lets the posted toast be shown before its text is read.
        ShadowLooper.idleMainLooper();
        assertEquals("App is not installed", ShadowToast.getTextOfLatestToast());
        assertEquals("OFF", pref("ServiceDect"));
        assertNull(shadowOf(app).getNextStartedService());
    }
}
