// Stand-in for Google Mobile Ads' listening executor (named h5.st1 by the app).
package h5;

import java.util.concurrent.Executor;

public interface st1 extends Executor {
}
