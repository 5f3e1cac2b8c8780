// Stand-in for an ads SDK graph type.
package signals;

import app.di.*;

public class SignalSource {
    public static Provider DEFAULT;
}
