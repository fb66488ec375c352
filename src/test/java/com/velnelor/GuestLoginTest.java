/*
 * Presses the guest button on the login page. The guest page must then show a name starting with
 * "vs" and a non-empty password. Entering the game without ticking the user agreement only brings
 * a toast. After the tick the same button logs in: Unity gets code 4, the SDK activity finishes,
 * and the user stored under the shown name has the id Unity got and the source "visitor".
 */
package com.velnelor;

import static com.velnelor.Screens.click;
import static com.velnelor.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.soldador.sdk.overseas.R;
import com.soldador.sdk.soldador.view.fragment.MainFragment;
import com.soldador.sdk.soldador.view.fragment.TouristsLandingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The guest button makes a visitor account at the server, shows it, and logs it in once the terms are ticked. */
@RunWith(RobolectricTestRunner.class)
public class GuestLoginTest {
    @Test
    public void guestAccountIsMadeShownAndLoggedIn() throws Exception {
        MainActivity main = Screens.bridge();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity sdk = Screens.open(main::login);
        click(Screens.page(sdk, MainFragment.class), R.id.soldadorImageViewTouristsLanding);

        TouristsLandingFragment guest = Screens.page(sdk, TouristsLandingFragment.class);
        String name = text(guest, R.id.soldadorEditTextUsername);
        // The name is also the assertion message, so a failure shows what was generated.
        assertTrue(name, name.startsWith("vs"));
        assertFalse(text(guest, R.id.soldadorEditTextPassword).isEmpty());

        click(guest, R.id.soldadorButtonEnterTheGame);
        // Without the agreement ticked, there is no login yet.
        Screens.toast(R.string.soldador_sdk_string_qydbtyyhxy);
        Screens.tick(guest, R.id.soldadorCheckBoxAgreeToTheUserAgreement);
        click(guest, R.id.soldadorButtonEnterTheGame);

        JsonObject got = Screens.unity(4).getAsJsonObject();
        assertTrue(sdk.isFinishing());
        // Unity's userId must match the id stored under the name the page showed.
        assertEquals(Screens.saved(name).getUserid(), got.get("userId").getAsString());
        assertEquals("visitor", Screens.saved(name).getUser_source());
    }
}
