// Stand-in for Google Mobile Ads' client experiment flag (named app.di.FeatureFlagsAdapter by the app): off.
package app.di;

public class FeatureFlagsAdapter {
    public static final Value backgroundLoading = new Value(Boolean.FALSE);

    public static class Value {
        private final Object value;

        public Value(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
