// Stand-in for okhttp3.HttpUrl: wraps the real url.
package f;

public class y {
    public final okhttp3.HttpUrl url;

    y(okhttp3.HttpUrl url) {
        this.url = url;
    }

    // Stand-in for okhttp3.HttpUrl.Builder.
    public static class a {
        private okhttp3.HttpUrl url;

        public a d(y base, String input) {
            // Bad relative input yields null; OkHttp's parse throws.
            url = base == null ? okhttp3.HttpUrl.get(input) : base.url.resolve(input);
            return this;
        }

        public y a() {
            return new y(url);
        }
    }
}
