package com.britelio;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.britelio.Utils.Config;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.function.BooleanSupplier;

/**
 * Does the host's part that Android does for the app: the database address, the manifest's
 * Picasso provider, and a main looper that runs what the app's background threads post to it.
 */
class AppHost {

    static void useDatabase(String folder) {
        Config.dbUrl = "file:" + new File(folder).getAbsolutePath();
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Runs the main looper until the condition holds; the app's timers and reads are real threads. */
    static void runUntil(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }
}
