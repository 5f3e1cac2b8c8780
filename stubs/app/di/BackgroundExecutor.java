// Stand-in for Google Mobile Ads' background executor (named app.di.BackgroundExecutor by the app).
package app.di;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class BackgroundExecutor {
    public static final Executor executor = Executors.newSingleThreadExecutor();
}
