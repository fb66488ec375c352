/*
 * Waits for the init chain that App.onCreate starts, then checks what it stored: the base URL, the
 * app token and a settings value from the server. It then calls the init steps again by hand
 * against three server faults: an expired token, a connection that drops, and an empty CDN list.
 * One callback serves all three calls. It writes either the success object or "failure " plus the
 * cause into a shared reference, which each wait polls.
 */
package com.velnelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.soldador.sdk.config.Constant;
import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.callback.CallBack;
import com.soldador.sdk.supper.inter.net.Response;
import com.soldador.stub.server.LocalServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** App.onCreate runs the SDK's init chain against the local server. */
@RunWith(RobolectricTestRunner.class)
public class InitChainTest {
    private static LocalServer server;

    @BeforeClass
    public static void startServer() {
        // The server is started in class setup, so it already answers when the app's init runs.
        server = TestServer.get();
    }

    @Test
    public void appStartsTheSdkAndStoresSettings() throws Exception {
        // Both flags must be set: Constant.NUM at 1 and MTAProxy.isInit true.
        TestServer.waitUntil("init success", 20000, () -> Constant.NUM == 1 && MTAProxy.isInit);
        assertEquals("http://127.0.0.1:8765/", Plugins.getApi().getBaseUrl());
        assertNotNull(Plugins.getData().getAppXSoldaDorAccessToken());
        assertEquals("velnelor-shop", Plugins.getSettingsConfig().getValues("android_shoppe_id"));

        // an expired app token: settings answer 401, the token is renewed and the request repeated
        String oldToken = Plugins.getData().getAppXSoldaDorAccessToken();
        // Expiring the client's tokens makes the next settings request answer 401.
        server.expireTokens("velnelor-client");
        AtomicReference<Object> result = new AtomicReference<>();
        CallBack<Object> callBack = new CallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                result.set(o);
            }

            @Override
            public void onFailure(Object o) {
                result.set("failure " + o);
            }
        };
        Plugins.getCommon().initSettings(callBack);
        TestServer.waitUntil("settings retried", 10000, () -> result.get() != null);
        // The success object is a Response, and code 200 shows that the repeated request went
        // through.
        assertEquals(200, ((Response) result.get()).code);
        assertNotEquals(oldToken, Plugins.getData().getAppXSoldaDorAccessToken());

        // settings whose connection keeps dropping end in a failure
        server.answer("GET sdksettings/sdksettings/google", -1, null);
        // Clearing the result first keeps the wait from seeing the previous call's value.
        result.set(null);
        Plugins.getCommon().initSettings(callBack);
        TestServer.waitUntil("settings given up", 10000, () -> result.get() != null);
        assertTrue(result.get().toString().startsWith("failure"));

        // a CDN list with no entry ends in a failure
        server.answer("GET cdn", 200, "[]");
        result.set(null);
        Plugins.getCommon().initCdnBaseUrl(callBack);
        TestServer.waitUntil("empty CDN list", 10000, () -> result.get() != null);
        // Failures are recognised by the "failure" prefix the callback writes.
        assertTrue(result.get().toString().startsWith("failure"));
    }
}
