/*
 * Sends Unity events through MTAProxy and looks for them in two places: the events the local
 * server received, keyed by their "ctgr" category, and AppsFlyerLib.TRACKED. The first test checks
 * three things: an event submitted before init is not at the server yet, events after init carry
 * the platform id set through CJMTA's builder, and only the events the rules allow reach
 * AppsFlyer. The second test makes uploads fail long enough to stop the schedule, then restarts it
 * and expects the event from the failed period to arrive too.
 */
package com.velnelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.JsonObject;
import com.soldador.sdk.db.upload.Upload;
import com.soldador.sdk.mta.client.CJMTA;
import com.soldador.stub.server.LocalServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Unity's events go through MTAProxy → Tracker → Room → Upload to the server, and to AppsFlyer by the rules. */
@RunWith(RobolectricTestRunner.class)
public class MtaTest {
    private static LocalServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    /**
     * True once any received event has the given category.
     */
    private static boolean serverHas(String category) {
        for (JsonObject event : server.events()) {
            if (category.equals(event.get("ctgr").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static boolean appsFlyerHas(String name) {
        List<AppsFlyerLib.TrackedEvent> tracked;
        // The list is copied under its own lock, so events added by other threads cannot disturb
        // the loop.
        synchronized (AppsFlyerLib.TRACKED) {
            tracked = new ArrayList<>(AppsFlyerLib.TRACKED);
        }
        for (AppsFlyerLib.TrackedEvent event : tracked) {
            if (name.equals(event.name)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void eventsArriveAtServerAndAppsFlyerByRule() throws Exception {
        CJMTA.Builder.builder().setGamePlatformId("GAT"); // as MainActivity does
        MTAProxy.SubmitMTAEvent(MTAType.MTA_TYPE_ROLE_LOGOUT, "{\"status\":\"succ\"}");
        // This is checked right after submitting, so it only shows the event was not sent at once.
        assertFalse("nothing is sent before init", serverHas("RoleLogoutEvent"));

        TestServer.waitUntil("init", 20000, () -> MTAProxy.isInit);
        TestServer.waitUntil("start-game event uploaded", 20000, () -> serverHas("Firstopen"));
        MTAProxy.SubmitMTAEvent(MTAType.MTA_TYPE_ROLE_LOGOUT, "{\"status\":\"succ\"}");
        MTAProxy.SubmitMTAEvent(MTAType.MTA_TYPE_CHOOSE_JOB, "{\"job\":\"mage\"}");
        TestServer.waitUntil("events uploaded", 20000, () -> serverHas("RoleLogoutEvent") && serverHas("ChooseProfession"));

        for (JsonObject event : server.events()) {
            if ("RoleLogoutEvent".equals(event.get("ctgr").getAsString())) {
                // The platform id set on the builder at the top must appear as "gpid" on every
                // uploaded RoleLogoutEvent.
                assertEquals("GAT", event.get("gpid").getAsString());
            }
        }
        assertTrue(appsFlyerHas("RoleLogoutEvent"));
        // the rules say "N" for ChooseProfession: the server still gets it, AppsFlyer does not
        assertFalse(appsFlyerHas("ChooseProfession"));
    }

    @Test
    public void uploadStartedAgainAfterTenFailuresSendsEveryEvent() throws Exception {
        TestServer.waitUntil("start-game event uploaded", 20000, () -> serverHas("Firstopen"));
        // An answer of -1 makes every upload attempt fail.
        server.answer("POST mta-track/track", -1, null);
        MTAProxy.SubmitMTAEvent(MTAType.MTA_TYPE_REGISERT, null);
        Thread.sleep(35000); // more than ten failed sends, one each 2.5 s, stop the schedule
        // From here the upload route is answered with a status of 0 instead of -1.
        server.answer("POST mta-track/track", 0, null);
        // The schedule stopped after the failures, so it is started again by hand.
        Upload.getInstance().start();
        MTAProxy.SubmitMTAEvent(MTAType.MTA_TYPE_LOGIN, null);
        // Register was submitted during the failures, yet it must still arrive once uploading
        // restarts, together with the new LoginGame event.
        TestServer.waitUntil("events uploaded", 20000, () -> serverHas("Register") && serverHas("LoginGame"));
    }
}
