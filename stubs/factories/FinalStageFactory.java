// Stand-in for an ads SDK graph type.
package factories;

import app.di.*;

public class FinalStageFactory extends Factory {
    public FinalStageFactory(Object... args) {
    }
}
