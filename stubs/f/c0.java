// Stand-in for okhttp3.Request: wraps the real request its builder makes.
package f;

public class c0 {
    public final okhttp3.Request request;

    c0(okhttp3.Request request) {
        this.request = request;
    }

    // Stand-in for okhttp3.Request.Builder.
    public static class a {
        private final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

        public a c(String method, okhttp3.RequestBody body) {
            builder.method(method, body);
            return this;
        }

        public a e(y url) {
            builder.url(url.url);
            return this;
        }

        public c0 a() {
            return new c0(builder.build());
        }
    }
}
