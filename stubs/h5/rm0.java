// Stand-in for a Google Mobile Ads internal function type (named h5.rm0 by the app): turns its argument into JSON.
package h5;

import org.json.JSONException;
import org.json.JSONObject;

public interface rm0 {
    JSONObject toJson(Object arg) throws JSONException;
}
