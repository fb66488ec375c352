/*
 * Runs the Google Play purchase path end to end. MainActivity.pay fetches the product list and
 * starts PayActivity, which opens BillingActivity for a result, and the receipt that comes back
 * goes to the server's callback. Robolectric records started activities without running them, so
 * buy() builds each screen by hand and returns the single order the server made. The test covers
 * an unknown product, a cancelled purchase, a paid one, an older stored receipt that stays, and a
 * refused receipt; the server and the signing key are shared by all of them.
 */
package com.velnelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.soldador.module.pay.google.core.view.PayActivity;
import com.soldador.sdk.db.bill.Bill;
import com.soldador.sdk.db.bill.BillDatabase;
import com.soldador.sdk.db.upload.Injection;
import com.soldador.sdk.supper.client.Plugins;
import com.soldador.stub.billing.BillingActivity;
import com.soldador.stub.billing.BillingService;
import com.soldador.stub.server.LocalServer;
import com.unity3d.player.UnityPlayer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.URL;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;

/** MainActivity.pay → product list → GImpl → checkout → PayActivity → IabHelper → billing stand-in → receipt. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    private static LocalServer server;
    /**
     * Signs purchases: its public half goes into the server settings and its private half to
     * BillingService.payNextPurchase.
     */
    private static KeyPair playKey;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.get();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        playKey = generator.generateKeyPair();
        // the settings the SDK fetches at init carry the public key of this test's billing stand-in
        server.putSetting("googlepay_public_key", Base64.getEncoder().encodeToString(playKey.getPublic().getEncoded()));
    }

    private static String lastUnityMessage() {
        // Index 2 of a message is its payload; the result is null while Unity has had no message.
        return UnityPlayer.MESSAGES.isEmpty() ? null : UnityPlayer.MESSAGES.get(UnityPlayer.MESSAGES.size() - 1)[2];
    }

    /** Runs one purchase screen through and returns the order id the server made for it. */
    private static String buy(MainActivity main, Application app, String expectedUnityCode) throws Exception {
        // The order ids and the message count are taken first, so this purchase's order and Unity
        // reply can be told apart from earlier ones.
        Set<String> before = new HashSet<>(server.orders().keySet());
        int messages = UnityPlayer.MESSAGES.size();
        // Emptying the queue of started activities makes the peek below see only this purchase's
        // screens.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop the screens of the purchase before
        }
        main.pay("com.velnelor.gem60", "payload-1", "", "", "r1", "Region 1", "role-9", "Hero", "12", 30);
        TestServer.waitUntil("PayActivity", 10000, () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent payIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), payIntent.getComponent().getClassName());
        // PayActivity is built from the recorded intent, since starting it only recorded that
        // intent.
        Activity pay = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        // the latest start for a result is the purchase screen once PayActivity has launched it
        TestServer.waitUntil("purchase screen", 10000, () -> shadowOf(pay).peekNextStartedActivityForResult() != null
                && BillingActivity.class.getName().equals(shadowOf(pay).peekNextStartedActivityForResult().intent.getComponent().getClassName()));
        Intent billingIntent = shadowOf(pay).getNextStartedActivityForResult().intent;
        // BillingActivity is built from the intent PayActivity sent. Its result code and data are
        // then handed back to PayActivity as if the screen had closed.
        Activity billing = Robolectric.buildActivity(BillingActivity.class, billingIntent).setup().get();
        shadowOf(pay).receiveResult(billingIntent, shadowOf(billing).getResultCode(), shadowOf(billing).getResultIntent());
        // The newest message must be new and start with "[" plus the code and a comma, so "10"
        // matches "[10,..." but not "[101,...".
        TestServer.waitUntil("Unity code " + expectedUnityCode, 15000,
                () -> UnityPlayer.MESSAGES.size() > messages && lastUnityMessage().startsWith("[" + expectedUnityCode + ","));
        Set<String> made = new HashSet<>(server.orders().keySet());
        made.removeAll(before);
        // Exactly one new order id must exist after the purchase.
        assertEquals(1, made.size());
        return made.iterator().next();
    }

    @Test
    public void productsAndGooglePay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.waitUntil("SDK init", 20000, () -> MTAProxy.isInit);
        // a logged-in player: the shop and the checkout take the user token
        server.addAccount("payer@velnelor.test", "secret12");
        // Uses a password grant at the server's token endpoint with the test client. The returned
        // user token pair is then set where the SDK keeps it.
        URL login = new URL(server.baseUrl() + "usercenter/oauth/token?grant_type=password&username=payer@velnelor.test"
                + "&password=secret12&client_id=velnelor-client&client_secret=velnelor-secret");
        JsonObject token = new JsonParser().parse(new InputStreamReader(login.openStream(), "UTF-8")).getAsJsonObject();
        Plugins.getData().setUserXSoldaDorAccessToken(token.get("access_token").getAsString());
        Plugins.getData().setRefreshAccessToken(token.get("refresh_token").getAsString());
        // Binding to BillingService now returns its binder, so the SDK's billing connection
        // reaches it.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BillingService.class), BillingService.binder(app));

        // an unknown product starts no payment
        int messages = UnityPlayer.MESSAGES.size();
        main.pay("com.velnelor.unknown", "payload-0", "", "", "r1", "Region 1", "role-9", "Hero", "12", 30);
        // The wait works as a plain two-second pause, with a three-second limit, giving the
        // product lookup time to run.
        long end = System.currentTimeMillis() + 2000;
        TestServer.waitUntil("product list", 3000, () -> System.currentTimeMillis() > end);
        // No PayActivity, no order and no Unity message together show the unknown product stopped
        // before checkout.
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertTrue(server.orders().isEmpty());
        assertEquals(messages, UnityPlayer.MESSAGES.size());

        // the stand-in left as it is: the player cancels, the order stays unpaid
        String unpaid = buy(main, app, "33");
        assertEquals("unpaid", server.orders().get(unpaid));

        // a paid purchase: the receipt reaches the server, the stored bill is gone, Unity gets 10
        BillingService.payNextPurchase(playKey.getPrivate());
        String paid = buy(main, app, "10");
        TestServer.waitUntil("order paid", 10000, () -> "paid".equals(server.orders().get(paid)));
        // The Unity payload carries the paid order's id.
        assertTrue(lastUnityMessage().contains(paid));
        // Once the server takes the receipt, no bill is left stored.
        assertNull(BillDatabase.getInstance().billDao().getFirst());

        // an older receipt the server refuses stays stored; the next purchase sends its own
        Bill old = new Bill();
        // The old bill points at the same callback URL, with an order that was never paid.
        old.setUrl(server.baseUrl() + "googlepay/googlepay/callback");
        old.setData("{\"order_id\":\"" + unpaid + "\"}");
        Injection.provideBillDataSource().insertData(old);
        BillingService.payNextPurchase(playKey.getPrivate());
        String next = buy(main, app, "10");
        TestServer.waitUntil("order paid", 10000, () -> "paid".equals(server.orders().get(next)));
        // The old bill is still the first stored one, so sending the new receipt did not consume
        // it.
        assertEquals(old.getData(), BillDatabase.getInstance().billDao().getFirst().getData());

        // the server refusing a receipt ends the purchase with an error, and the order stays unpaid
        server.answer("POST googlepay/googlepay/callback", 503, null);
        BillingService.payNextPurchase(playKey.getPrivate());
        String refused = buy(main, app, "11");
        assertEquals("unpaid", server.orders().get(refused));
    }
}
