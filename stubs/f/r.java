// Stand-in for okhttp3.Dispatcher: runs queued async calls on worker threads, within its limits.
package f;

import f.j0.g.e_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class r {
    public final ArrayDeque<e_2.a> b = new ArrayDeque<>();
    public final ArrayDeque<e_2.a> c = new ArrayDeque<>();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    // promoteAndExecute: moves ready calls to running (at most 64, 5 per host) and runs them.
    public void b() {
        List<e_2.a> executable = new ArrayList<>();
        synchronized (this) {
            Iterator<e_2.a> ready = b.iterator();
            while (ready.hasNext()) {
                e_2.a call = ready.next();
                if (c.size() >= 64) break;
                if (call.f_3.get() >= 5) continue;
                ready.remove();
                call.f_3.incrementAndGet();
                executable.add(call);
                c.add(call);
            }
        }
        for (e_2.a call : executable) {
            executor.execute(call);
        }
    }

    public void finished(e_2.a call) {
        call.f_3.decrementAndGet();
        synchronized (this) {
            c.remove(call);
        }
        b();
    }
}
