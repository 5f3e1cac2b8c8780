// Stand-in for Google Mobile Ads' internal request builder (named adsclient.AdLoaderConfig by the app):
// buildRequest wraps the parameters it is given.
package adsclient;

import android.content.Context;

public class AdLoaderConfig {
    public static final AdLoaderConfig INSTANCE = new AdLoaderConfig();

    public Object buildRequest(Context context, AdRequestParams params) {
        return params;
    }
}
