// Stand-in for an ads SDK graph type.
package shared;

import app.di.*;

public class SharedDefaults {
    public static SharedPolicy POLICY;
}
