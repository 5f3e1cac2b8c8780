// Stand-in for an ads SDK graph type.
package androidx.activity;

import app.di.*;

public class l_2 {
    public static BridgeOwner X;
}
