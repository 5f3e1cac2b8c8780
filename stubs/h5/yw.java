// Stand-in for Google Mobile Ads' adapter creator (named h5.yw by the app): creates nothing.
package h5;

public class yw {
}
