/*
 * Presses the Facebook button on the login page and picks up the FacebookLoginActivity it starts.
 * The sign-in then runs with no further input until Unity receives code 4. Both activities must be
 * finishing, and the saved user must carry the source "facebook" and the id Unity received.
 */
package com.velnelor;

import static com.velnelor.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import com.facebook.login.LoginManager;
import com.google.gson.JsonObject;
import com.soldador.module.login.facebook.impl.FacebookLoginActivity;
import com.soldador.sdk.overseas.R;
import com.soldador.sdk.soldador.db.User;
import com.soldador.sdk.soldador.view.fragment.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Facebook button signs in through FacebookLoginActivity, the server swaps the Facebook token for its own, code 4. */
@RunWith(RobolectricTestRunner.class)
public class FacebookLoginTest {
    @Test
    public void facebookSignInLogsIn() throws Exception {
        MainActivity main = Screens.bridge();
        FragmentActivity sdk = Screens.open(main::login);
        click(Screens.page(sdk, MainFragment.class), R.id.soldadorImageViewFacebookLogin);
        FacebookLoginActivity facebook = Screens.start(FacebookLoginActivity.class);

        JsonObject got = Screens.unity(4).getAsJsonObject();
        assertTrue(facebook.isFinishing());
        assertTrue(sdk.isFinishing());
        // The user is stored under "fb" followed by LoginManager.LOCAL_USER_ID.
        User user = Screens.saved("fb" + LoginManager.LOCAL_USER_ID);
        assertEquals("facebook", user.getUser_source());
        assertEquals(user.getUserid(), got.get("userId").getAsString());
    }
}
