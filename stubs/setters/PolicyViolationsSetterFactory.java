// Stand-in for an ads SDK graph type.
package setters;

import app.di.*;

public class PolicyViolationsSetterFactory extends Factory {
    public PolicyViolationsSetterFactory(Object... args) {
    }
}
