// Stand-in for an ads SDK graph type.
package loading;

import app.di.*;

public class FileLoader {
    public static Provider SIGNALS;
}
