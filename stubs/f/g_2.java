// Stand-in for okhttp3.Callback: a is onResponse, b is onFailure.
package f;

import java.io.IOException;

public interface g_2 {
    void a(f_2 call, e0 response);

    void b(f_2 call, IOException e);
}
