/*
 * Logs an account in through the login page, then opens the personal center from the Unity bridge
 * and checks it. It reads the shown name and the upgrade row, taps the fan page row and reads the
 * address the started web page loaded, then taps close. Every Screens helper waits by running the
 * main looper, so each step runs only after the previous screen has settled.
 */
package com.velnelor;

import static com.velnelor.Screens.click;
import static com.velnelor.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.soldador.sdk.overseas.R;
import com.soldador.sdk.soldador.view.fragment.PersonalCenterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** openPersonalCenter() shows the logged-in account; the fan page opens in ProtocalActivity; close ends the screen. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {
    @Test
    public void personalCenterShowsTheAccountAndOpensTheFanPage() throws Exception {
        MainActivity main = Screens.bridge();
        TestServer.get().addAccount("dan@velnelor.test", "danpass1");
        // The login must finish first: logIn waits for Unity's code 4 and a closed SDK screen, so
        // the center opens with this account as the logged-in one.
        Screens.logIn(Screens.open(main::login), "dan@velnelor.test", "danpass1");

        FragmentActivity sdk = Screens.open(main::openPersonalCenter);
        PersonalCenterFragment center = Screens.page(sdk, PersonalCenterFragment.class);
        assertEquals("dan@velnelor.test", text(center, R.id.soldadorTextViewUsername));
        // an upgraded account: no upgrade hint, the upgrade row is done
        assertEquals(View.GONE, center.getView().findViewById(R.id.soldadorTextViewHintUpgradeAccount).getVisibility());
        assertFalse(center.getView().findViewById(R.id.soldadorRelativeLayoutUpgradeAccount).isEnabled());

        click(center, R.id.soldadorRelativeLayoutFacebookFanPage);
        assertEquals(TestServer.get().baseUrl() + "static/fanpage.html", Screens.shownPage());

        click(center, R.id.soldadorImageViewClose);
        assertTrue(sdk.isFinishing());
    }
}
