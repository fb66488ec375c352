/*
 * Logs two accounts in one after another so both are stored on the device. The later one is then
 * logged in from the welcome page with nothing typed, once with a valid token and once after the
 * server expired it. After a switch, the login page's drop-down is opened through dropDown, one
 * entry is picked and another deleted. The deletion is then awaited in the device store through
 * Screens.savedUsers.
 */
package com.velnelor;

import static com.velnelor.Screens.click;
import static com.velnelor.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.soldador.sdk.overseas.R;
import com.soldador.sdk.soldador.db.User;
import com.soldador.sdk.soldador.view.fragment.MainFragment;
import com.soldador.sdk.soldador.view.fragment.WelcomeLoginFragment;
import com.soldador.stub.server.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** login() with a saved account logs it in from the welcome page (token checked, or refreshed when expired); the drop-down lists and deletes saved accounts. */
@RunWith(RobolectricTestRunner.class)
public class SavedAccountsTest {
    private static ListView dropDown(MainFragment login, int rows) throws Exception {
        // Kept so the wait below can tell a newly opened popup from an earlier one; a second
        // dropDown call would otherwise get the first popup at once.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(login, R.id.soldadorImageViewUnfold);
        TestServer.waitUntil("drop-down", 10000, () -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // The wait also holds out until the adapter has exactly rows entries, so with rows 2 a
            // list still showing one account keeps waiting.
            return p != null && p != before && p.isShowing() && ((ListView) p.getContentView()).getAdapter().getCount() == rows;
        });
        return (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void savedAccountLogsInAgainAndTheDropDownDeletesAccounts() throws Exception {
        MainActivity main = Screens.bridge();
        LocalServer server = TestServer.get();
        server.addAccount("ann@velnelor.test", "annpass1");
        String bob = server.addAccount("bob@velnelor.test", "bobpass1");
        // This account logs in first and bob second, so bob is the last logged-in account, the one
        // the welcome page uses and the drop-down lists first.
        Screens.logIn(Screens.open(main::login), "ann@velnelor.test", "annpass1");
        Screens.saved("ann@velnelor.test");
        main.switchAccount();
        Screens.unity(1001);
        Screens.logIn(Screens.open(main::login), "bob@velnelor.test", "bobpass1");
        Screens.saved("bob@velnelor.test");

        // the last account logs in from the welcome page, nothing typed
        FragmentActivity sdk = Screens.open(main::login);
        WelcomeLoginFragment welcome = Screens.page(sdk, WelcomeLoginFragment.class);
        TestServer.waitUntil("name shown", 5000, () -> "bob@velnelor.test".equals(text(welcome, R.id.soldadorTextViewAccount)));
        JsonObject first = Screens.unity(4).getAsJsonObject();
        assertEquals(bob, first.get("userId").getAsString());

        // its token expired: refreshed, then logged in with the new token
        server.expireTokens(bob);
        Screens.open(main::login);
        JsonObject second = Screens.unity(4).getAsJsonObject();
        assertEquals(bob, second.get("userId").getAsString());
        // The token Unity gets the second time differs from the first, so the expired one was
        // replaced rather than sent again.
        assertNotEquals(first.get("token"), second.get("token"));

        // the drop-down lists both saved accounts; picking one fills in its name and password
        main.switchAccount();
        Screens.unity(1001);
        MainFragment login = Screens.page(Screens.open(main::login), MainFragment.class);
        ListView list = dropDown(login, 2);
        assertEquals("bob@velnelor.test", list.getAdapter().getItem(0));
        assertEquals("ann@velnelor.test", list.getAdapter().getItem(1));
        // Picks position 1, the second row, which holds the earlier account.
        list.performItemClick(null, 1, 1);
        TestServer.waitUntil("ann picked", 5000, () -> "ann@velnelor.test".equals(text(login, R.id.soldadorEditTextUsername))
                && "annpass1".equals(text(login, R.id.soldadorEditTextPassword)));

        // deleting bob removes him from the list and from the device
        ListAdapter rows = dropDown(login, 2).getAdapter();
        ((ViewGroup) rows.getView(0, null, list)).getChildAt(1).performClick();
        // rows is the adapter read before the tap; child 1 of row 0's view was that row's delete
        // control, and the same adapter now holds only the other account.
        assertEquals(1, rows.getCount());
        assertEquals("ann@velnelor.test", rows.getItem(0));
        TestServer.waitUntil("bob deleted", 5000, () -> {
            for (User u : Screens.savedUsers()) {
                if (bob.equals(u.getUserid())) {
                    return false;
                }
            }
            return true;
        });
    }
}
