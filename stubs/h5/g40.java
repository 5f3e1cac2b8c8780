// Stand-in for Google Mobile Ads' app settings (named h5.g40 by the app); j = the local service is on.
package h5;

public class g40 {
    public boolean j;
}
