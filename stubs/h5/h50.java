// Stand-in for Google Mobile Ads' executors holder (named h5.h50 by the app): runs tasks on the calling thread.
package h5;

public class h50 {
    public static final st1 a = Runnable::run;
}
