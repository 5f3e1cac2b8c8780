// Stand-in for Google Mobile Ads' ad request parameters (named h5.gi1 by the app).
package h5;

public class gi1 {
}
