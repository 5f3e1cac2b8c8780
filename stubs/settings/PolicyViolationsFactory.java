// Stand-in for an ads SDK graph type.
package settings;

import app.di.*;

public class PolicyViolationsFactory extends Factory {
    public PolicyViolationsFactory(Object... args) {
    }
}
