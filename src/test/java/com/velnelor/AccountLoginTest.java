/*
 * Drives the SDK login page like a player. It makes three tries on one page, each with its
 * expected toast, and the last goes through Screens.logIn, which returns the JSON Unity got. The
 * id the server gave when the account was made must come back under all three id keys, and the
 * password must be stored locally under the account name.
 */
package com.velnelor;

import static com.velnelor.Screens.click;
import static com.velnelor.Screens.type;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.soldador.sdk.overseas.R;
import com.soldador.sdk.soldador.view.fragment.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** login() opens the login page; a bad name or a wrong password is shown, the right one reaches Unity as code 4. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {
    @Test
    public void accountLogsInOnTheLoginPage() throws Exception {
        MainActivity main = Screens.bridge();
        String id = TestServer.get().addAccount("ann@velnelor.test", "annpass1");
        FragmentActivity sdk = Screens.open(main::login);
        MainFragment login = Screens.page(sdk, MainFragment.class);

        // This name is not the account name as registered, so the login is refused with the first
        // toast.
        type(login, R.id.soldadorEditTextUsername, "ann");
        type(login, R.id.soldadorEditTextPassword, "annpass1");
        click(login, R.id.soldadorButtonLogin);
        Screens.toast(R.string.soldador_sdk_string_qsrzqgsdzh);

        // The right name with a wrong password brings a different toast.
        type(login, R.id.soldadorEditTextUsername, "ann@velnelor.test");
        type(login, R.id.soldadorEditTextPassword, "wrongpw1");
        click(login, R.id.soldadorButtonLogin);
        Screens.toast(R.string.soldador_sdk_string_zhhmmcw);

        JsonObject got = Screens.logIn(sdk, "ann@velnelor.test", "annpass1");
        assertEquals(id, got.get("userId").getAsString());
        assertEquals(id, got.get("userID").getAsString());
        assertEquals(id, got.get("uId").getAsString());
        // The session id must be the same value as the token.
        assertEquals(got.get("token"), got.get("sessionId"));
        assertEquals("annpass1", Screens.saved("ann@velnelor.test").getPassword());
    }
}
