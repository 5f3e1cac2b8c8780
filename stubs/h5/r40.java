// Stand-in for Google Mobile Ads' executors (named h5.r40 by the app): run the task on the calling thread.
package h5;

import java.util.concurrent.Executor;

public class r40 {
    public static final Executor a = Runnable::run;
    public static final Executor b = Runnable::run;
}
