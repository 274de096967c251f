// Stand-in for okhttp3.OkHttpClient: its dispatcher, and a real OkHttp client that does the exchange.
package f;

public class a0 {
    public final r e_4 = new r();
    public final okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();
}
