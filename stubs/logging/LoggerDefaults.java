// Stand-in for an ads SDK graph type.
package logging;

import app.di.*;

public class LoggerDefaults {
    public static Provider LOGGER;
}
