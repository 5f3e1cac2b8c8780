// Stand-in for Google Mobile Ads' request signal collector (named h5.if1 by the app).
package h5;

public class if1 {
}
