/*
 * Launches the app for a look rather than a check: it signs in with a token, opens MainActivity,
 * keeps running the main looper for three seconds, then prints every text in the window's view
 * tree, asserting nothing.
 */
package com.telriro.shimeilegou;

import org.junit.Test;

/**
 * The start, kept apart from the tests (surefire skips Start*): the stand-in server, a signed-in
 * user of its data, and the launcher activity; prints the texts the first screen shows.
 */
public class StartApp extends MallTest {

    @Test
    public void start() {
        signIn("token-meimei");
        MainActivity main = open(MainActivity.class);
        // The deadline is wall-clock time, so work the looper posts later, such as replies to the
        // first loads, still runs before the texts are read.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        System.out.println("=== " + main.getClass().getSimpleName() + " shows:");
        for (String text : texts(main.getWindow().getDecorView())) {
            System.out.println(text);
        }
    }
}
