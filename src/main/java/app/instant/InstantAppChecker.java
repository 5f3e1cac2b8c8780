/*
 * Decides whether the running app is an instant app and caches that answer per application
 * context. The cache lives in two static fields, and `isInstantApp` reads and replaces them under
 * the class lock. The remaining static helpers do not touch that state: a coroutine-context
 * cancellation check, two range clamps, an always-throwing helper, and a sentinel object.
 */
package app.instant;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.Nullable;

import com.google.android.gms.common.util.PlatformVersion;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.internal.Symbol;

public class InstantAppChecker {

    /**
     * Application context that `cachedInstantApp` was computed for; a cache hit needs this exact
     * instance (compared by identity, not equals).
     */
    @Nullable
    public static Context appContext;

    /**
     * Null means no answer is cached yet.
     */
    @Nullable
    public static Boolean cachedInstantApp;

    /**
     * Marker object that is meaningful only by identity, so it never equals any ordinary value.
     */
    public static final Object NO_DECISION = new Symbol("NO_DECISION");

    public InstantAppChecker(boolean flag) {}

    /**
     * Declared to return `Void` but never returns; every call throws.
     */
    public static final Void throwUnsupportedLocalPropertyReference() {
        throw new UnsupportedOperationException("Not supported for local property reference.");
    }

    /** Throws the job's cancellation exception if the context holds a job that is no longer active. */
    public static final void ensureActive(CoroutineContext context) {
        Job job = context.get(Job.Key);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    /**
     * Synchronized on the class so the two cache fields are read and written together. A different
     * application context instance counts as a miss and recomputes.
     */
    public static synchronized boolean isInstantApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (InstantAppChecker.appContext != null && InstantAppChecker.cachedInstantApp != null && InstantAppChecker.appContext == applicationContext) {
            return InstantAppChecker.cachedInstantApp;
        }
        // Cleared first, so if the lookup below throws an unchecked exception the cache stays null
        // and the next call retries.
        InstantAppChecker.cachedInstantApp = null;
        // From Android O the package manager answers directly. Earlier versions treat the presence
        // of the runtime class on this context's class loader as a yes.
        if (PlatformVersion.isAtLeastO()) {
            InstantAppChecker.cachedInstantApp = applicationContext.getPackageManager().isInstantApp();
        } else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                InstantAppChecker.cachedInstantApp = true;
            } catch (ClassNotFoundException e) {
                InstantAppChecker.cachedInstantApp = false;
            }
        }
        // Set only after a value has been stored, so a non-null `appContext` always matches the
        // cached answer.
        appContext = applicationContext;

        return InstantAppChecker.cachedInstantApp;
    }

    public InstantAppChecker(boolean flag, Configuration configuration) {}

    /**
     * The lower bound is checked first, so clampFloat(5, 0, 3) gives 3 and clampFloat(-1, 0, 3)
     * gives 0. NaN fails both tests and comes back unchanged.
     */
    public static float clampFloat(float value, float min, float max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Same order as `clampFloat`, for example clampInt(12, 0, 10) gives 10.
     */
    public static int clampInt(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }
}
