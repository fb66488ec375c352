/*
 * Opens the find-password page from the login page and presses confirm three times: with the
 * e-mail field empty, with an address the server does not know, and with a registered one. The
 * server's list of reset mails must stay empty until the last try, and then hold exactly that one
 * address.
 */
package com.velnelor;

import static com.velnelor.Screens.click;
import static com.velnelor.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import com.soldador.sdk.overseas.R;
import com.soldador.sdk.soldador.view.fragment.FindPasswordInputEmailFragment;
import com.soldador.sdk.soldador.view.fragment.MainFragment;
import com.soldador.stub.server.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The login page's "retrieve password" asks the server to mail a reset; an empty or unknown e-mail is refused. */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordTest {
    @Test
    public void resetMailIsSent() throws Exception {
        MainActivity main = Screens.bridge();
        LocalServer server = TestServer.get();
        server.addAccount("fay@velnelor.test", "faypass1");
        FragmentActivity sdk = Screens.open(main::login);
        click(Screens.page(sdk, MainFragment.class), R.id.soldadorTextViewRetrievePassword);
        FindPasswordInputEmailFragment page = Screens.page(sdk, FindPasswordInputEmailFragment.class);

        // Pressing confirm with no e-mail typed is refused on the page with its own toast.
        click(page, R.id.soldadorButtonConfirm);
        Screens.toast(R.string.soldador_sdk_string_yxgsbzq);
        type(page, R.id.soldadorEditTextEmail, "nobody@velnelor.test");
        click(page, R.id.soldadorButtonConfirm);
        // An unknown address gets the same toast as wrong login credentials, and no mail is
        // recorded.
        Screens.toast(R.string.soldador_sdk_string_zhhmmcw);
        assertTrue(server.resetMails().isEmpty());

        type(page, R.id.soldadorEditTextEmail, "fay@velnelor.test");
        click(page, R.id.soldadorButtonConfirm);
        Screens.toast(R.string.soldador_sdk_string_yjyfs);
        // After a mail is sent, the flow goes back to the login page.
        Screens.page(sdk, MainFragment.class);
        assertEquals(Collections.singletonList("fay@velnelor.test"), server.resetMails());
    }
}
