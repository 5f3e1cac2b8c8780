// Stand-in for an ads SDK graph type.
package setters;

import app.di.*;

public class AssetBindingFactory extends Factory {
    public AssetBindingFactory(Object... args) {
    }
}
