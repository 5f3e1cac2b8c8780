// Stand-in for a Google Mobile Ads internal value provider (named h5.yo1 by the app).
package h5;

public interface yo1 {
    Object get();
}
