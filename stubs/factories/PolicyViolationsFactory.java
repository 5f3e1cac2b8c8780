// Stand-in for an ads SDK graph type.
package factories;

import app.di.*;

public class PolicyViolationsFactory extends Factory {
    public PolicyViolationsFactory(Object... args) {
    }
}
