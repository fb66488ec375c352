/*
 * Logs an account in, switches account from the personal center and checks that the SDK screen
 * closed, the stored access and refresh tokens were cleared, and Unity got code 1001. A second
 * login must then go through the login page.
 */
package com.velnelor;

import static com.velnelor.Screens.click;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.soldador.sdk.overseas.R;
import com.soldador.sdk.soldador.view.fragment.MainFragment;
import com.soldador.sdk.soldador.view.fragment.PersonalCenterFragment;
import com.soldador.sdk.supper.client.Plugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Switching in the personal center logs the user out and reaches Unity (AUTO listener) as 1001; login() then shows the login page. */
@RunWith(RobolectricTestRunner.class)
public class SwitchAccountTest {
    @Test
    public void switchInThePersonalCenterReachesUnity() throws Exception {
        MainActivity main = Screens.bridge();
        TestServer.get().addAccount("hal@velnelor.test", "halpass1");
        Screens.logIn(Screens.open(main::login), "hal@velnelor.test", "halpass1");

        FragmentActivity sdk = Screens.open(main::openPersonalCenter);
        click(Screens.page(sdk, PersonalCenterFragment.class), R.id.soldadorRelativeLayoutSwitchAccount);
        assertTrue(sdk.isFinishing());
        // Plugins.getData() holds the tokens the SDK keeps for the logged-in user; both must be
        // empty after the switch.
        assertTrue(TextUtils.isEmpty(Plugins.getData().getUserXSoldaDorAccessToken()));
        assertTrue(TextUtils.isEmpty(Plugins.getData().getRefreshAccessToken()));
        // This also moves the Unity cursor past the switch message, so the login below waits for a
        // fresh code 4.
        Screens.unity(1001);

        // the saved account is not logged in again automatically: the login page comes up
        Screens.logIn(Screens.open(main::login), "hal@velnelor.test", "halpass1");
    }
}
