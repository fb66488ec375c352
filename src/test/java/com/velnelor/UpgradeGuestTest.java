/*
 * Logs in as a guest from the login page, then checks the guest's personal center and upgrades the
 * account by e-mail and password. The first upgrade request gets a canned plain-text 502 from the
 * local server and must end in a failure toast. The retry reaches the server's normal handler, and
 * its login token comes back already expired. The test ends when the center shows the new e-mail
 * and the saved record matches.
 */
package com.velnelor;

import static com.velnelor.Screens.click;
import static com.velnelor.Screens.text;
import static com.velnelor.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.soldador.sdk.overseas.R;
import com.soldador.sdk.soldador.view.fragment.MainFragment;
import com.soldador.sdk.soldador.view.fragment.PersonalCenterFragment;
import com.soldador.sdk.soldador.view.fragment.TouristsLandingFragment;
import com.soldador.sdk.soldador.view.fragment.UpgradeAccountFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A guest's personal center offers the upgrade (password change refused); the upgrade binds an e-mail and password. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeGuestTest {
    @Test
    public void guestUpgradesFromThePersonalCenter() throws Exception {
        MainActivity main = Screens.bridge();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity sdk = Screens.open(main::login);
        click(Screens.page(sdk, MainFragment.class), R.id.soldadorImageViewTouristsLanding);
        TouristsLandingFragment guest = Screens.page(sdk, TouristsLandingFragment.class);
        Screens.tick(guest, R.id.soldadorCheckBoxAgreeToTheUserAgreement);
        // The agreement box is ticked first; the guest login then sends code 4, which the next
        // line waits for.
        click(guest, R.id.soldadorButtonEnterTheGame);
        Screens.unity(4);

        sdk = Screens.open(main::openPersonalCenter);
        PersonalCenterFragment center = Screens.page(sdk, PersonalCenterFragment.class);
        // Visible for a guest, unlike for an upgraded account, where the same hint is gone.
        assertEquals(View.VISIBLE, center.getView().findViewById(R.id.soldadorTextViewHintUpgradeAccount).getVisibility());
        click(center, R.id.soldadorRelativeLayoutChangePassword);
        // A guest cannot change its password; the tap only shows this toast.
        Screens.toast(R.string.soldador_sdk_string_qxsjptzh);

        click(center, R.id.soldadorRelativeLayoutUpgradeAccount);
        UpgradeAccountFragment upgrade = Screens.page(sdk, UpgradeAccountFragment.class);
        assertEquals(View.VISIBLE, upgrade.getView().findViewById(R.id.soldadorImageViewBack).getVisibility());
        type(upgrade, R.id.soldadorEditTextEmail, "gus@velnelor.test");
        type(upgrade, R.id.soldadorEditTextPassword, "guspass1");
        type(upgrade, R.id.soldadorEditTextConfirmPassword, "guspass1");
        Screens.tick(upgrade, R.id.soldadorCheckBoxAgreeToTheUserAgreement);
        // a gateway's plain-text 502 is shown as a failure; the retry upgrades, its login token expired at once
        TestServer.get().answer("POST usercenter/user/upgrade_by_email", 502, "Bad Gateway");
        // Answered with the 502 set above, so the expected toast is formatted with 502 as its
        // argument.
        click(upgrade, R.id.soldadorButtonUpdateCompleted);
        Screens.toast(R.string.soldador_sdk_string_czsb, 502);
        TestServer.get().answer("POST usercenter/user/upgrade_by_email", 0, null);
        // The login after the upgrade gets an expired token, so the SDK must refresh it before the
        // center can show the new account.
        TestServer.get().expireNextLogin();
        click(upgrade, R.id.soldadorButtonUpdateCompleted);
        Screens.toast(R.string.soldador_sdk_string_sjcg);

        // back in the personal center as the upgraded account (the SDK logged in with the new e-mail and password)
        PersonalCenterFragment after = Screens.page(sdk, PersonalCenterFragment.class);
        // Waits because the center redraws after the new login: the name must read the new e-mail
        // and the upgrade row must be disabled.
        TestServer.waitUntil("upgraded shown", 5000, () -> "gus@velnelor.test".equals(text(after, R.id.soldadorTextViewUsername))
                && !after.getView().findViewById(R.id.soldadorRelativeLayoutUpgradeAccount).isEnabled());
        assertEquals("soldador", Screens.saved("gus@velnelor.test").getUser_source());
        assertTrue(Screens.saved("gus@velnelor.test").isNeed_upgrade());
    }
}
