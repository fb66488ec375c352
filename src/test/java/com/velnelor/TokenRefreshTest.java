/*
 * Logs an account in, then checks three token paths in order. A manual logout reports through its
 * callback at once, and an expired access token is refreshed when the personal center asks for the
 * user. A refused refresh then logs out through the same callback. The logouts list collects every
 * callback message, so its size tells how many logouts have happened.
 */
package com.velnelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.soldador.sdk.framework.client.CJSDK;
import com.soldador.sdk.framework.parameter.LogOutParams;
import com.soldador.sdk.soldador.view.fragment.PersonalCenterFragment;
import com.soldador.sdk.supper.client.Plugins;
import com.soldador.stub.server.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** logOut() calls back at once; a 401 on the personal center's "me" refreshes the user token and retries; a refused refresh ends in the LogOutCallBack. */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest {
    /**
     * The saved account's login time grows each time the SDK stores the account again, which this
     * test takes as the sign that "me" was answered.
     */
    private static long lastLogin(String name) throws Exception {
        return Screens.saved(name).getLogin_time();
    }

    @Test
    public void expiredTokenIsRefreshedAndARefusedRefreshLogsOut() throws Exception {
        MainActivity main = Screens.bridge();
        LocalServer server = TestServer.get();
        String id = server.addAccount("ivy@velnelor.test", "ivypass1");
        Screens.logIn(Screens.open(main::login), "ivy@velnelor.test", "ivypass1");
        List<String> logouts = new ArrayList<>();
        CJSDK.getInstance().logOut(LogOutParams.Builder.bulider().activity(main)
                .logOutType(LogOutParams.LogOutType.MANUAL).callBack(logouts::add).build());
        // No wait comes before this check, so the callback must run within the logOut call.
        assertEquals(Collections.singletonList("manual logout"), logouts);

        String old = Plugins.getData().getUserXSoldaDorAccessToken();
        long before = lastLogin("ivy@velnelor.test");
        server.expireTokens(id);
        Screens.page(Screens.open(main::openPersonalCenter), PersonalCenterFragment.class);
        // "me" answered only after the refresh: the SDK saves the account again from its reply
        TestServer.waitUntil("me after refresh", 10000, () -> lastLogin("ivy@velnelor.test") > before);
        String renewed = Plugins.getData().getUserXSoldaDorAccessToken();
        assertNotEquals(old, renewed);
        // Asks the server directly, outside the SDK, whether the renewed token is accepted.
        HttpURLConnection me = (HttpURLConnection) new URL(server.baseUrl() + "usercenter/user/me").openConnection();
        me.setRequestProperty("X-Soldador-Access-Token", renewed);
        assertEquals(200, me.getResponseCode());
        // The refresh path did not call the logout callback.
        assertEquals(1, logouts.size());

        // the server no longer honours the refresh token: refused, the game is told to log out
        Plugins.getData().setRefreshAccessToken("revoked");
        // With the refresh token replaced, the refresh after this expiry is refused.
        server.expireTokens(id);
        Screens.page(Screens.open(main::openPersonalCenter), PersonalCenterFragment.class);
        TestServer.waitUntil("logout", 10000, () -> logouts.size() == 2);
        assertEquals("token refresh refused", logouts.get(1));

        // a login token that has already expired: this login's token is refreshed and "me" asked again with the new one
        server.expireNextLogin();
        main.switchAccount();
        Screens.unity(1001);
        // Passes only if the SDK refreshes the expired login token and still sends code 4 to
        // Unity.
        Screens.logIn(Screens.open(main::login), "ivy@velnelor.test", "ivypass1");
    }
}
