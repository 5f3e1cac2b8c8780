// Stand-in for Google Mobile Ads' client utilities (named f4.n by the app): f.a.e(headers) makes JSON of a map.
package f4;

import java.util.Map;

import org.json.JSONObject;

public class n {
    public static final n f = new n();
    public final a_2 a = new a_2();

    public static class a_2 {
        public JSONObject e(Map<String, String> headers) {
            return headers == null ? new JSONObject() : new JSONObject(headers);
        }
    }
}
