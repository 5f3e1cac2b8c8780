// Stand-in for an ads SDK graph type.
package adpolicy;

import app.di.*;

public class AdPolicyDefaults {
    public static AdPolicy POLICY;
}
