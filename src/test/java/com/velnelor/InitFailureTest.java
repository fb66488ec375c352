/*
 * Runs with no local server, since TestServer is never started here. The app's init therefore
 * reaches nothing and must end in the failure toast with both init flags unset. The test then
 * checks that no thread other than the test thread and HandlerThreads is parked in a Looper loop.
 * Finally, a purchase called from a separate thread must still close its loading dialog.
 */
package com.velnelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.HandlerThread;
import android.os.Looper;

import com.soldador.sdk.config.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

/** Server down: nothing answers at the CDN address, so init fails and the app says so. */
@RunWith(RobolectricTestRunner.class)
public class InitFailureTest {
    @Test
    public void unreachableCdnEndsInInitFailure() throws Exception {
        TestServer.waitUntil("init failure toast", 20000, () -> "Init failure".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(MTAProxy.isInit);
        assertEquals(0, Constant.NUM);
        // the thread that delivered the failure is not held in a loop of its own
        for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            // The thread's name is the failure message. The test thread and HandlerThreads, which
            // loop as part of their design, are skipped.
            assertFalse(t.getKey().getName(), t.getKey() != Thread.currentThread() && !(t.getKey() instanceof HandlerThread)
                    && Arrays.toString(t.getValue()).contains("android.os.Looper.loop"));
        }

        // a purchase Unity asks for on its own thread finds no shop setting: its loading dialog still closes
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Thread unity = new Thread(() -> main.pay("com.velnelor.gem60", "payload-1", "", "", "r1", "Region 1", "role-9", "Hero", "12", 30));
        unity.start();
        // Joining first means the pay call has returned before the main looper is run.
        unity.join();
        // Idling runs everything posted to the main looper, so the dialog's state is final before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
