/*
 * Starts the app the way the launcher does, then calls the bridge methods Unity uses one by one.
 * Each result is checked at the local server, in Robolectric's shadows or in UnityPlayer.MESSAGES.
 * launch() follows the launcher intent to SplashActivity, takes the next started activity as the
 * bridge and waits for SDK init. lastStep() reads the newest step report the server got. The
 * message count taken before switchAccount is also the baseline for the final login check, so the
 * calls must stay in this order.
 */
package com.velnelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.soldador.stub.server.LocalServer;
import com.unity3d.player.UnityPlayer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * The program's start (README): the local server, the App from the manifest, the launcher
 * (SplashActivity) and the Unity bridge it opens; then what Unity calls on the bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private static LocalServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    private static MainActivity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the package manager, so the manifest's launcher entry is
        // used as it would be on a device.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(com.soldador.sdk.framework.impl.view.SplashActivity.class, launcher).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        // The only checked effect of SplashActivity is the activity it starts, which must be the
        // bridge.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestServer.waitUntil("SDK init", 20000, () -> MTAProxy.isInit);
        return main;
    }

    private static Map<String, String> lastStep() {
        // This throws if no report has arrived yet, which is why the test first waits for step 1.
        return server.stepReports().get(server.stepReports().size() - 1);
    }

    @Test
    public void launcherOpensTheBridgeAndUnityCallsReachTheirResults() throws Exception {
        MainActivity main = launch();
        Application app = RuntimeEnvironment.getApplication();

        // step(1) from onCreate, then step(n) and step(n, sub): signed over chId, key and step
        TestServer.waitUntil("step 1", 10000, () -> server.stepReports().size() >= 1);
        // The second argument arrives at the server as "substep".
        main.step(7, 2);
        TestServer.waitUntil("step 7", 10000, () -> "7".equals(lastStep().get("step")));
        Map<String, String> step = lastStep();
        assertEquals("2", step.get("substep"));
        assertEquals(app.getString(com.soldador.sdk.overseas.R.string.ljy_chId), step.get("chId"));
        // The signature is the MD5 of the pairs joined in the fixed order chId, key, step, then
        // signKey. Any change of order or of any value changes the hash.
        assertEquals(Utils.MD5("&chId=" + step.get("chId") + "&key=" + step.get("key") + "&step=7&signKey=YOUR_SIGN_KEY"),
                step.get("sign"));

        main.share();
        TestServer.waitUntil("share toast", 5000, () -> "功能未开放".equals(ShadowToast.getTextOfLatestToast()));

        // Indexing from this count skips the messages recorded earlier.
        int before = UnityPlayer.MESSAGES.size();
        main.switchAccount();
        // Index 2 is the payload, a JSON array of code 1001 and an empty string; index 0 names the
        // Unity object that receives it.
        assertEquals("[1001,\"\"]", UnityPlayer.MESSAGES.get(before)[2]);
        assertEquals("TcSdkProxy", UnityPlayer.MESSAGES.get(before)[0]);

        // RECORD_AUDIO is asked for while not granted, and not once granted
        main.checkRecordPermission();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        main.checkRecordPermission();
        // The same request object means no new request was made once the permission was granted.
        assertSame(asked, shadowOf(main).getLastRequestedPermission());

        // login() opens the SDK's own login screen
        main.login();
        TestServer.waitUntil("login screen", 5000, () -> {
            // Peeking leaves the intent in the queue, and the wait repeats until the SDK screen's
            // intent appears.
            Intent started = shadowOf(app).peekNextStartedActivity();
            return started != null && started.getComponent().getClassName()
                    .equals(com.soldador.sdk.soldador.view.activity.MainActivity.class.getName());
        });
        assertTrue(UnityPlayer.MESSAGES.size() > before);
    }
}
