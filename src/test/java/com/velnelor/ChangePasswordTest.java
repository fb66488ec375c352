/*
 * Logs in an account, opens the personal center and runs its change-password page three times:
 * with a confirmation that does not match, with a wrong old password, and then with a correct
 * change. It then waits for the new password to be stored and switches account. Logging in again
 * with the new password must give back the same account id.
 */
package com.velnelor;

import static com.velnelor.Screens.click;
import static com.velnelor.Screens.type;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;

import com.soldador.sdk.overseas.R;
import com.soldador.sdk.soldador.view.fragment.ChangePasswordFragment;
import com.soldador.sdk.soldador.view.fragment.PersonalCenterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The personal center's change-password page checks its input, the server changes the password, and the new one logs in. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    /**
     * Fills the old, new and confirm fields in that order, then presses confirm.
     */
    private static void change(ChangePasswordFragment page, String old, String password, String confirm) {
        type(page, R.id.soldadorEditTextOldPassword, old);
        type(page, R.id.soldadorEditTextPassword, password);
        type(page, R.id.soldadorEditTextConfirmPassword, confirm);
        click(page, R.id.soldadorButtonConfirm);
    }

    @Test
    public void passwordChangesAndTheNewOneLogsIn() throws Exception {
        MainActivity main = Screens.bridge();
        String id = TestServer.get().addAccount("eve@velnelor.test", "evepass1");
        Screens.logIn(Screens.open(main::login), "eve@velnelor.test", "evepass1");

        FragmentActivity sdk = Screens.open(main::openPersonalCenter);
        click(Screens.page(sdk, PersonalCenterFragment.class), R.id.soldadorRelativeLayoutChangePassword);
        ChangePasswordFragment page = Screens.page(sdk, ChangePasswordFragment.class);
        // The new and confirm values differ, which must bring the mismatch toast.
        change(page, "evepass1", "evepass2", "evepass3");
        Screens.toast(R.string.soldador_sdk_string_lcmmsrbtyqcxsr);
        change(page, "wrongpw1", "evepass2", "evepass2");
        // A wrong old password brings the same toast the login page shows for wrong credentials.
        Screens.toast(R.string.soldador_sdk_string_zhhmmcw);
        change(page, "evepass1", "evepass2", "evepass2");
        Screens.toast(R.string.soldador_sdk_string_xgmmcg);
        // After a successful change the flow is back on the personal center page.
        Screens.page(sdk, PersonalCenterFragment.class);
        // The stored password is polled for up to 5 seconds rather than read once.
        TestServer.waitUntil("new password saved", 5000, () -> "evepass2".equals(Screens.saved("eve@velnelor.test").getPassword()));

        main.switchAccount();
        // switchAccount must deliver code 1001 to Unity before the next login starts.
        Screens.unity(1001);
        assertEquals(id, Screens.logIn(Screens.open(main::login), "eve@velnelor.test", "evepass2").get("userId").getAsString());
    }
}
