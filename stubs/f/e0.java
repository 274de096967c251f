// Stand-in for okhttp3.Response: wraps the real response.
package f;

public class e0 {
    public final okhttp3.Response response;

    public e0(okhttp3.Response response) {
        this.response = response;
    }

    public void close() {
        response.close();
    }
}
