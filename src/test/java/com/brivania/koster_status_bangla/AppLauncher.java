/*
 * Smoke test of the start path under Robolectric. It launches SplashScreen with a launcher intent
 * and lets three seconds of main-looper time pass. It then builds MainActivity from the intent the
 * splash started and prints the visible text of that window.
 */
package com.brivania.koster_status_bangla;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = Robolectric.buildActivity(SplashScreen.class, launcher).setup().get();
        // The splash starts its next screen only after a delay, so without advancing the clock no
        // started intent would be recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity shown = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Nothing is asserted; the test fails only if a step throws.
        System.out.println(shown.getClass().getSimpleName() + " shows: " + shadowOf(shown.getWindow().getDecorView()).innerText());
    }
}
