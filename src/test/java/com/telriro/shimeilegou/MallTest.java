/*
 * Base class for the Robolectric tests here. Each test gets a fresh MallServer on a free port,
 * published as the mall.host system property before any screen opens and cleared afterwards.
 * Subclasses open activities through open(), call waitFor to idle the main looper until server
 * replies are applied, and read results with text(), texts() and the toast helpers. offline() and
 * pickPhotos() fake the network state and a photo picker result.
 */
package com.telriro.shimeilegou;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.telriro.shimeilegou.Utils.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import mall.MallServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in shop server on a free port, points the app at it, and helps drive screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class MallTest {

    protected MallServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 makes the server take a free port, and the property carries that port to the app
        // before the test opens any screen.
        server = new MallServer().start(0);
        System.setProperty("mall.host", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("mall.host");
    }

    protected void signIn(String token) {
        // SpUtil stores the token in preferences under the key token, before the test opens any
        // screen.
        SpUtil.putAndApply(RuntimeEnvironment.getApplication(), "token", token);
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views exist on
        // return. The controller is then dropped, so tests that need pause or resume build their
        // own.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    protected <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Idles the main looper until condition holds, as Volley answers on it. */
    protected void waitFor(BooleanSupplier condition) {
        // Polls for up to ten seconds, idling the looper and sleeping 10 ms each round so that
        // replies from other threads get posted. When time runs out, the assertion fails with
        // "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // A last idle runs whatever is still queued once the condition holds, so follow-up UI
        // updates land before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /** Runs steps with the device off the network, then puts it back on; returns what steps return. */
    protected static <T> T offline(Supplier<T> steps) {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is saved so it can be put back afterwards, and null makes the
        // device report no active network. If steps throws, the network is not restored.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        T result = steps.get();
        shadowOf(network).setActiveNetworkInfo(online);
        return result;
    }

    /** A photo file that holds content. */
    protected static File photo(String content) throws IOException {
        File file = File.createTempFile("photo", ".jpg");
        // The file is removed when the JVM exits, not when the test ends.
        file.deleteOnExit();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** Taps tap until the photo picker starts and hands its result back: these photos, picked at once. */
    protected void pickPhotos(Activity activity, View tap, File... photos) {
        ShadowActivity shadow = shadowOf(activity);
        // Drains intents started by earlier taps, so the one read below belongs to this picker.
        while (shadow.getNextStartedActivityForResult() != null) {
            // what earlier taps started
        }
        // The tap is repeated on every poll until an activity is started for a result, so a tap
        // that does nothing while the screen is still loading gets retried.
        waitFor(() -> {
            tap.performClick();
            return shadow.peekNextStartedActivityForResult() != null;
        });
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (File file : photos) {
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            // Both the path and the compressed path point at the file, and it is marked
            // compressed, so code reading either one gets the same file.
            media.setCompressPath(file.getPath());
            media.setCompressed(true);
            picked.add(media);
        }
        // The result is delivered for the picker's own intent, in PictureSelector's result format.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }

    /** Waits for the next toast and returns its text. */
    protected String waitForToast() {
        // An earlier toast also satisfies this wait, which is why callers reset ShadowToast before
        // the action.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Every text shown under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Invisible views are skipped together with their whole subtree, unlike ProductTest.find.
        // TextViews with empty text are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
