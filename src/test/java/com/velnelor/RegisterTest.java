/*
 * Drives the SDK's register page from the Unity login call through each refused input to a made
 * account, then tries the same e-mail once more. Each refusal is checked by the toast it shows,
 * and the success by Unity's code 4 and the SDK screen closing. The second try comes after an
 * account switch and is refused with a toast.
 */
package com.velnelor;

import static com.velnelor.Screens.click;
import static com.velnelor.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.soldador.sdk.overseas.R;
import com.soldador.sdk.soldador.view.fragment.MainFragment;
import com.soldador.sdk.soldador.view.fragment.RegisteredFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The register page checks terms, e-mail and passwords, then makes the account and logs it in (code 4). */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * Types all three fields every time, so a call never keeps a value from an earlier try, then
     * taps the button that sends the form.
     */
    private static void fill(RegisteredFragment page, String email, String password, String confirm) {
        type(page, R.id.soldadorEditTextUsername, email);
        type(page, R.id.soldadorEditTextPassword, password);
        type(page, R.id.soldadorEditTextPasswordConfirm, confirm);
        click(page, R.id.soldadorButtonEnterTheGame);
    }

    @Test
    public void registerChecksInputThenMakesAndLogsInTheAccount() throws Exception {
        MainActivity main = Screens.bridge();
        FragmentActivity sdk = Screens.open(main::login);
        click(Screens.page(sdk, MainFragment.class), R.id.soldadorButtonRegistered);
        RegisteredFragment page = Screens.page(sdk, RegisteredFragment.class);

        // The agreement box is still unticked here, so these otherwise valid fields are refused
        // with the first toast.
        fill(page, "cat@velnelor.test", "catpass1", "catpass1");
        Screens.toast(R.string.soldador_sdk_string_qydbtyyhxy);
        click(page, R.id.soldadorTextAgreeToTheUserAgreement);
        assertEquals(TestServer.get().baseUrl() + "static/terms.html", Screens.shownPage());
        Screens.tick(page, R.id.soldadorCheckBoxAgreeToTheUserAgreement);
        fill(page, "cat.velnelor.test", "catpass1", "catpass1");
        Screens.toast(R.string.soldador_sdk_string_yxgsbzq);
        fill(page, "cat@velnelor.test", "catpass1", "catpass2");
        Screens.toast(R.string.soldador_sdk_string_lcmmsrbtyqcxsr);

        fill(page, "cat@velnelor.test", "catpass1", "catpass1");
        // Unity gets the new account's user id, which must match the id of the account the SDK
        // saved on the device.
        JsonObject got = Screens.unity(4).getAsJsonObject();
        assertTrue(sdk.isFinishing());
        assertEquals(Screens.saved("cat@velnelor.test").getUserid(), got.get("userId").getAsString());

        // the server holds the account now: the same e-mail cannot be registered again
        main.switchAccount();
        // Waiting for code 1001 moves the Unity message cursor past the switch message before the
        // second register.
        Screens.unity(1001);
        sdk = Screens.open(main::login);
        click(Screens.page(sdk, MainFragment.class), R.id.soldadorButtonRegistered);
        page = Screens.page(sdk, RegisteredFragment.class);
        Screens.tick(page, R.id.soldadorCheckBoxAgreeToTheUserAgreement);
        fill(page, "cat@velnelor.test", "catpass1", "catpass1");
        Screens.toast(R.string.soldador_sdk_string_zhycz);
    }
}
