// Stand-in for Google Mobile Ads' internal request parameters (named adsclient.AdRequestParams by the app).
package adsclient;

public class AdRequestParams {
}
