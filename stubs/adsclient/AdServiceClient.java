// Stand-in for Google Mobile Ads' remote ad service client (named adsclient.AdServiceClient by the app).
package adsclient;

public class AdServiceClient {
}
