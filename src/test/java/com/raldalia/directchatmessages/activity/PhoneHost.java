/*
 * Registers an app with Robolectric's package manager: a package entry plus a Main activity that
 * answers the launcher Intent. Code that asks whether the app is installed or can be launched then
 * finds it. Each package is installed by its own call, and it stays registered for the rest of the
 * test.
 */
package com.raldalia.directchatmessages.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;

/** The phone's side in tests: an app installed with a launcher activity, as WhatsApp is on a phone. */
final class PhoneHost {
    /**
     * Private constructor, since only the static install is used.
     */
    private PhoneHost() {
    }

    static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).installPackage(info);
        // The activity name comes from the package: "com.whatsapp" gives com.whatsapp.Main.
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(pm).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // The MAIN and LAUNCHER filter lets a launcher Intent for that package resolve to the
        // activity.
        shadowOf(pm).addIntentFilterForActivity(main, launcher);
    }
}
