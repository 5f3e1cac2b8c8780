/*
 * Wraps the `PackageManager` of one stored context. It answers whether the current binder caller
 * is an instant app and forwards package, application-info and label lookups. Any
 * `NameNotFoundException` passes straight to the caller.
 */
package app.instant;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import com.google.android.gms.common.util.PlatformVersion;

public class PackageQuery {
    public final Context context;

    public PackageQuery(Context context) {
        this.context = context;
    }

    /**
     * Outside an incoming binder call, `Binder.getCallingUid` returns this process's own uid, so
     * that case goes through the cached self-check.
     */
    public boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            // Skip looking up the app details for your app.
            return InstantAppChecker.isInstantApp(context);
        }

        String callerPackageName;
        // Before O the name stays null, so any other caller is reported as not instant.
        if (PlatformVersion.isAtLeastO()) {
            callerPackageName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
        } else {
            callerPackageName = null;
        }

        // `getNameForUid` can also return null for an unknown uid, which gives false as well.
        if (callerPackageName != null) {
            return context.getPackageManager().isInstantApp(callerPackageName);
        }

        return false;
    }

    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public CharSequence getApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
        // Fetches the application info with flags 0, then resolves its label.
        return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0));
    }
}
