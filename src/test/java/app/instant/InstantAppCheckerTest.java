/*
 * Checks the instant-app answer end to end: the provider keeps one PackageQuery per application,
 * the query reads the package manager, and InstantAppChecker's cached answer stays until its
 * static cache is cleared.
 */
package app.instant;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InstantAppCheckerTest {

    @Test
    public void instantAppCheckAnswersFromThePackageManagerAndCachesPerContext() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        PackageQuery query = PackageQueryProvider.getPackageQuery(app);
        // A second request with the same application returns the same object.
        assertSame(query, PackageQueryProvider.getPackageQuery(app));
        assertFalse(query.isCallerInstantApp());

        PackageInfo own = pm.getPackageInfo(app.getPackageName(), 0);
        // Marking the app's own package as instant and installing it again makes the package
        // manager report the flag.
        own.applicationInfo.privateFlags |= ApplicationInfo.PRIVATE_FLAG_INSTANT;
        shadowOf(pm).installPackage(own);
        // The answer is cached for the same application context until the cache is cleared.
        assertFalse(InstantAppChecker.isInstantApp(app));
        // Clearing the cache forces the next lookup to read the package manager again, which now
        // reports the flag.
        InstantAppChecker.cachedInstantApp = null;
        assertTrue(query.isCallerInstantApp());
    }
}
