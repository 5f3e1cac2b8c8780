// Stand-in for Google Mobile Ads' signal request bundle (named h5.e01 by the app): a = the response
// (a code, b headers, c body, d latency), b = the signals, c = the request (b base URL, h flags).
package h5;

import java.util.Map;

public class e01 {
    public final a_2 a;
    public final Object b;
    public final c_2 c;

    public e01(a_2 response, Object signals, c_2 request) {
        this.a = response;
        this.b = signals;
        this.c = request;
    }

    public static class a_2 {
        public int a;
        public Map<String, String> b;
        public String c;
        public long d;
    }

    public static class c_2 {
        public String b;
        public Object h;
    }
}
