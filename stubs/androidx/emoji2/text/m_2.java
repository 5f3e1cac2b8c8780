// Stand-in for an ads SDK graph type.
package androidx.emoji2.text;

import app.di.*;

public class m_2 {
    public static Provider n;
    public static Provider p;
}
