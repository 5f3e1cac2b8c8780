/*
 * Lazily builds one shared `PackageQuery`, locking on the static instance. Only the first caller's
 * context is used; later contexts are ignored.
 */
package app.instant;

import android.content.Context;

public class PackageQueryProvider {
    public static PackageQueryProvider instance = new PackageQueryProvider();
    public PackageQuery query = null;

    public static PackageQuery getPackageQuery(Context context) {
        synchronized (instance) {
            if (instance.query == null) {
                // Uses the given context itself when it has no application context.
                Context selectedContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                instance.query = new PackageQuery(selectedContext);
            }
            return instance.query;
        }
    }


}
