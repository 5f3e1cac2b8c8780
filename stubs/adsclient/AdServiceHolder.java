// Stand-in for Google Mobile Ads' holder of the remote ad service client (named adsclient.AdServiceHolder by the app).
package adsclient;

public class AdServiceHolder {
    public static final AdServiceHolder INSTANCE = new AdServiceHolder();
    public AdServiceClient serviceClient = new AdServiceClient();
}
