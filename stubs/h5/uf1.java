// Stand-in for Google Mobile Ads' plain request loader (named h5.uf1 by the app): loads nothing.
package h5;

public class uf1 implements eg1 {
}
