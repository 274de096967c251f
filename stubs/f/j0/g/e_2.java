// Stand-in for okhttp3.internal.connection.RealCall: one call of a request; its async form runs the exchange on real OkHttp.
package f.j0.g;

import f.a0;
import f.c0;
import f.e0;
import f.f_2;
import f.g_2;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class e_2 implements f_2 {
    public final a0 e_4;
    public final c0 originalRequest;
    public final boolean g;
    public final AtomicBoolean k = new AtomicBoolean();
    public Object l;
    public final okhttp3.EventListener i = okhttp3.EventListener.NONE;

    public e_2(a0 client, c0 request, boolean forWebSocket) {
        e_4 = client;
        originalRequest = request;
        g = forWebSocket;
    }

    // Stand-in for RealCall.AsyncCall.
    public final class a implements Runnable {
        private final g_2 callback;
        /**
         * Each call gets its own counter; OkHttp shares one counter among all calls to the same
         * host.
         */
        public AtomicInteger f_3 = new AtomicInteger();

        public a(g_2 callback) {
            this.callback = callback;
        }

        public String a() {
            return originalRequest.request.url().host();
        }

        @Override
        public void run() {
            try {
                callback.a(e_2.this, new e0(e_4.client.newCall(originalRequest.request).execute()));
            } catch (IOException e) {
                callback.b(e_2.this, e);
            } finally {
                e_4.e_4.finished(this);
            }
        }
    }
}
