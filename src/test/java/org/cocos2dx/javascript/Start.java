/*
 * Builds the launcher activity named in the manifest. It runs the main looper long enough for the
 * splash to start the next activity, then builds AppActivity from the intent the splash started.
 * That keeps the same hand-over path as a device, instead of building AppActivity directly.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as Android does, in Robolectric: the application from the manifest, then the
 * manifest's launcher activity, with the main looper run until the splash hands over to the game's
 * AppActivity. Not a test: `mvn -B -q test-compile exec:exec` runs main, which prints the app's log.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        // Exit code 0 when the start test passed, 1 otherwise, so the exec step fails with it.
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Prints the resumed AppActivity's toString once the whole launch has completed.
        System.out.println("started: " + launch().get());
    }

    /** Returns the game's activity, resumed, once the splash has handed over to it. */
    public static ActivityController<AppActivity> launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Gives null when the manifest has no launcher activity, and the next step would then
        // throw NullPointerException.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> splashClass =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(splashClass, launcher).setup().get();
        // Five seconds is how long the splash gets to load or fail and call goGame; if it has not
        // started the game by then, next is null.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class, next).setup();
        shadowOf(getMainLooper()).idle();
        return game;
    }
}
