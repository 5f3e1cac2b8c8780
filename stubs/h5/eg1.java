// Stand-in for Google Mobile Ads' ad request loader (named h5.eg1 by the app).
package h5;

public interface eg1 {
}
