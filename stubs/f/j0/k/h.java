// Stand-in for okhttp3.internal.platform.Platform.
package f.j0.k;

public class h {
    public static final h b = new h();

    // getStackTraceForCloseable: where a closeable was opened, named by the call that closes it.
    public Object g(String closer) {
        // Always a Throwable; OkHttp returns null unless FINE logging is on.
        return new Throwable(closer);
    }
}
