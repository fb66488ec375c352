/*
 * Makes the server answer the rules request with 503 before the app starts. AppsFlyer sending for
 * "Firstopen" must be off at first and then switched on within 20 seconds by the cached rules.
 */
package com.velnelor;

import static org.junit.Assert.assertFalse;

import com.soldador.sdk.mta.utils.APPSFLYEREventUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A non-2xx rules answer leaves AppsFlyer on the cached (here the built-in) rules instead of none. */
@RunWith(RobolectricTestRunner.class)
public class MtaRulesFallbackTest {
    @BeforeClass
    public static void startServer() {
        TestServer.get().failRules(503);
    }

    @Test
    public void failedRulesFallBackToTheCache() throws Exception {
        // Right at the start no rules are loaded yet, so the event is not sent to AppsFlyer.
        assertFalse(APPSFLYEREventUtils.isSend("Firstopen"));
        TestServer.waitUntil("rules from the cache", 20000, () -> APPSFLYEREventUtils.isSend("Firstopen"));
    }
}
