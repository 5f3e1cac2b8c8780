// Stand-in for an ads SDK state holder (a plain object).
package ads;

public class StateHolder {
}
