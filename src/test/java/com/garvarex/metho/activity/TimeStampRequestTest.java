/*
 * Checks under Robolectric that setting up MainActivity ends in a failed time-stamp request that
 * lands in TimeStampCallback.b. The shadow keeps the call and exception in static fields and
 * releases a latch, so the test thread can block until the background failure arrives and then
 * inspect it. The test then checks the request URL, the call's k flag, and that the dispatcher's c
 * collection drains.
 */
package com.garvarex.metho.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import f.f_2;
import f.j0.g.e_2;
import f.r;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TimeStampRequestTest.ShadowTimeStampCallback.class)
public class TimeStampRequestTest {

    /** Records the failure that reaches TimeStampCallback, then runs the real method. */
    @Implements(TimeStampCallback.class)
    public static class ShadowTimeStampCallback {
        /**
         * Statics, because Robolectric makes a shadow per real object and the test can't reach
         * that instance; a count of one means the first failure releases the await, and nothing
         * resets these between tests.
         */
        static final CountDownLatch failed = new CountDownLatch(1);
        static e_2 call;
        static IOException error;

        @RealObject
        TimeStampCallback realCallback;

        @Implementation
        protected void b(f_2 call, IOException e) {
            // The test reads e_2 fields from the stored call later, so the runtime call object
            // must be an e_2.
            ShadowTimeStampCallback.call = (e_2) call;
            error = e;
            // The latch is released before the real b runs, so the test may wake while the
            // callback is still in progress; that is why the idle check below polls.
            failed.countDown();
            // directlyOn skips this shadow and runs the real b, so the app's own failure handling
            // still happens; calling realCallback.b here would re-enter the shadow.
            Shadow.directlyOn(realCallback, TimeStampCallback.class, "b",
                    ClassParameter.from(f_2.class, call), ClassParameter.from(IOException.class, e));
        }
    }

    @Test
    public void creatingTheActivityQueuesTheTimeStampRequestWhichFailsIntoTheCallback() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();

        // The fixed host does not resolve, so the call ends in the failure branch.
        assertTrue(ShadowTimeStampCallback.failed.await(30, TimeUnit.SECONDS));
        e_2 call = ShadowTimeStampCallback.call;
        assertEquals("https://api.timestamp.example/tool-appbase-service/open/common/getTimeStamp/YOUR_APP_ID/64",
                call.originalRequest.request.url().toString());
        assertNotNull(ShadowTimeStampCallback.error);
        // Queueing set the executed flag, so queueing this call again throws "Already Executed".
        assertTrue(call.k.get());
        // The dispatcher removes the finished call from its running list once the callback returns.
        r dispatcher = call.e_4.e_4;
        // Polls at most 300 times 10 ms, about 3 seconds, because c is emptied on the callback's
        // thread, not this one.
        for (int i = 0; i < 300 && !isIdle(dispatcher); i++) {
            Thread.sleep(10);
        }
        assertTrue(isIdle(dispatcher));
    }

    private static boolean isIdle(r dispatcher) {
        // Reads c under the dispatcher's monitor, so writes made under that lock on the other
        // thread are seen here.
        synchronized (dispatcher) {
            return dispatcher.c.isEmpty();
        }
    }
}
