// Stand-in for a Google Mobile Ads internal consumer type (named h5.fw by the app).
package h5;

public interface fw {
    void accept(Object arg);
}
