package com.velnelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.soldador.sdk.config.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 1, server down: nothing answers at the CDN address, so init fails and the app says so. */
@RunWith(RobolectricTestRunner.class)
public class InitFailureTest {
    @Test
    public void unreachableCdnEndsInInitFailure() throws Exception {
        TestServer.waitUntil("init failure toast", 20000, () -> "Init failure".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(MTAProxy.isInit);
        assertEquals(0, Constant.NUM);
    }
}
