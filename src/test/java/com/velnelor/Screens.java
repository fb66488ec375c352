/*
 * A test calls bridge first, then opens SDK screens through open and acts on the page shown in
 * their frame. Every wait goes through TestServer.waitUntil, which runs the main looper between
 * checks. The static seen cursor is reset by bridge and advanced by unity, so each Unity wait sees
 * only messages sent after the previous match.
 */
package com.velnelor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.soldador.sdk.overseas.R;
import com.soldador.sdk.soldador.db.User;
import com.soldador.sdk.soldador.db.opt.Injection;
import com.soldador.sdk.soldador.status.INITSTATE;
import com.soldador.sdk.soldador.view.activity.MainActivity;
import com.soldador.sdk.soldador.view.activity.ProtocalActivity;
import com.soldador.sdk.soldador.view.fragment.MainFragment;
import com.unity3d.player.UnityPlayer;

import io.reactivex.schedulers.Schedulers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Test helper: drives the SDK's account screens as a user does, and reads what Unity receives. */
final class Screens {
    /**
     * Index into UnityPlayer.MESSAGES of the first message not yet consumed; messages before it
     * are never matched again.
     */
    private static int seen;

    private Screens() {
    }

    /** The Unity bridge, once the App has started the SDK against the local server. */
    static com.velnelor.MainActivity bridge() throws Exception {
        TestServer.get();
        com.velnelor.MainActivity main = Robolectric.buildActivity(com.velnelor.MainActivity.class).setup().get();
        TestServer.waitUntil("SDK init", 20000, () -> INITSTATE.isInit && MTAProxy.isInit);
        // Messages sent during init, or left from earlier, are skipped by the first unity call.
        seen = UnityPlayer.MESSAGES.size();
        return main;
    }

    /** Runs a Unity call that opens the SDK's screen, and builds the activity it started. */
    static FragmentActivity open(Runnable unityCall) {
        // Every activity started earlier is drained from the queue, so the intent that start reads
        // next is the one the Unity call just started.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop earlier starts
        }
        unityCall.run();
        // MainActivity here is the SDK's imported activity, not the bridge class of the same name
        // in this package.
        return start(MainActivity.class);
    }

    static <T extends android.app.Activity> T start(Class<T> cls) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("started " + started, started != null && started.getComponent().getClassName().equals(cls.getName()));
        return Robolectric.buildActivity(cls, started).setup().get();
    }

    /** Builds the ProtocalActivity a tap started and returns the address its web view loaded. */
    static String shownPage() {
        ProtocalActivity web = start(ProtocalActivity.class);
        ViewGroup content = (ViewGroup) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        // Depends on the activity's layout: the first child of the content view is a group whose
        // child 1 is the WebView, and the address is the last one Robolectric recorded it loading.
        return shadowOf((WebView) content.getChildAt(1)).getLastLoadedUrl();
    }

    /** Waits until the SDK screen shows a page of this class. */
    static <T extends Fragment> T page(FragmentActivity sdk, Class<T> cls) throws Exception {
        TestServer.waitUntil(cls.getSimpleName(), 10000, () -> {
            Fragment f = sdk.getSupportFragmentManager().findFragmentById(MainActivity.SOLDADOR_FRAMELAYOUT);
            // A fragment of the right class is not enough: its view must exist and it must be
            // resumed before the caller touches it.
            return cls.isInstance(f) && f.getView() != null && f.isResumed();
        });
        return cls.cast(sdk.getSupportFragmentManager().findFragmentById(MainActivity.SOLDADOR_FRAMELAYOUT));
    }

    static void type(Fragment page, int id, String text) {
        ((EditText) page.getView().findViewById(id)).setText(text);
    }

    static void tick(Fragment page, int id) {
        ((CheckBox) page.getView().findViewById(id)).setChecked(true);
    }

    static String text(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    static void click(Fragment page, int id) {
        // performClick returns false when no click listener is set, so a view that ignores taps
        // fails the test here.
        assertTrue(page.getView().findViewById(id).performClick());
    }

    /** Waits for a toast with this text, then forgets the toasts shown so far. */
    static void toast(int res, Object... args) throws Exception {
        String text = RuntimeEnvironment.getApplication().getString(res, args);
        TestServer.waitUntil("toast " + text, 10000, () -> ShadowToast.showedToast(text));
        // Clearing the shown toasts keeps a later wait for the same text from matching this one.
        ShadowToast.reset();
    }

    /** Runs the main looper for a while (lets queued work and replies arrive). */
    static void idle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        // The timeout is five seconds longer than the wait itself, so waitUntil does not fail
        // before the time is up.
        TestServer.waitUntil("idle", millis + 5000, () -> System.currentTimeMillis() > end);
    }

    /** Waits for the next Unity message with this code and returns its content. */
    static JsonElement unity(int code) throws Exception {
        // The trailing comma keeps code 4 from matching a message that starts with [40, for
        // example.
        String prefix = "[" + code + ",";
        TestServer.waitUntil("Unity message " + code, 15000, () -> {
            for (int i = seen; i < UnityPlayer.MESSAGES.size(); i++) {
                if (UnityPlayer.MESSAGES.get(i)[2].startsWith(prefix)) {
                    // Messages between the cursor and the match, of any code, are skipped for
                    // good.
                    seen = i + 1;
                    return true;
                }
            }
            return false;
        });
        JsonArray message = JsonParser.parseString(UnityPlayer.MESSAGES.get(seen - 1)[2]).getAsJsonArray();
        return message.get(1);
    }

    /** Logs in on the login page and returns what Unity gets (code 4). */
    static JsonObject logIn(FragmentActivity sdk, String user, String password) throws Exception {
        MainFragment login = page(sdk, MainFragment.class);
        type(login, R.id.soldadorEditTextUsername, user);
        idle(300); // the page looks the name up among saved accounts and fills in its password
        // Typed after the pause, so the password filled in from a saved account is overwritten.
        type(login, R.id.soldadorEditTextPassword, password);
        click(login, R.id.soldadorButtonLogin);
        JsonObject got = unity(4).getAsJsonObject();
        assertTrue("SDK screen closed", sdk.isFinishing());
        return got;
    }

    /** The accounts the SDK has saved on the device, the last logged in first. */
    static List<User> savedUsers() {
        return Injection.provideUserDataSource().getUsersByLoginTimeDESC().subscribeOn(Schedulers.io()).blockingGet();
    }

    /** Waits until the device has this account saved (the SDK saves in the background) and returns it. */
    static User saved(String name) throws Exception {
        // A one-element array because the lambda cannot assign a local; if several saved users
        // share the name, the last one listed is kept.
        User[] found = {null};
        TestServer.waitUntil("saved " + name, 10000, () -> {
            for (User u : savedUsers()) {
                if (name.equals(u.getUsername())) {
                    found[0] = u;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
