/*
 * Robolectric tests for the splash screen, the remote ad-click limit, the category screen and its
 * share and copy buttons. Splash tests launch SplashScreen with different extras, then check what
 * it started and whether it is finishing. The SmsActivity tests go through MainActivity's second
 * button, so MyLocalData is filled the same way the app fills it. Those fields are static and
 * outlive each test, so the SMS tests reset the counter and limit first.
 */
package com.brivania.koster_status_bangla;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.firebase.database.*;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final String URL = "https://example.com/a";
    /**
     * The texts of the second category, the one openSecondCategory taps.
     */
    private static final String[] TEXTS = MyLocalData.CATEGORY_SMS[1];
    private Activity sms;

    private static Activity launch(Intent intent) {
        return Robolectric.buildActivity(SplashScreen.class, intent).setup().get();
    }

    /**
     * The ordinary path: sky_blue status bar, then after three seconds of looper time MainActivity
     * has been started and the splash is finishing.
     */
    private static void assertNormalSplash(Activity splash) {
        assertEquals(splash.getColor(R.color.sky_blue), splash.getWindow().getStatusBarColor());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launchOpensMainAfter3s() {
        assertNormalSplash(launch(new Intent()));
    }

    @Test
    public void pushedLinkOpensAndFinishes() {
        // With a link extra, the VIEW intent is expected without idling the looper, so it is
        // started during setup.
        Activity splash = launch(new Intent().putExtra("link", URL));
        Intent view = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(URL, view.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void unopenableLinkFallsBack() {
        // With activity checks on, Robolectric throws for an intent that no activity resolves, so
        // the link cannot open and the splash must fall back to the timed path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNormalSplash(launch(new Intent().putExtra("link", URL)));
    }

    @Test
    public void remoteClickLimitApplies() {
        // The value is stored before launch, and the limit must match it afterward; later writes
        // must reach it without a relaunch.
        DatabaseReference limit = FirebaseDatabase.getInstance().getReference("Advertisement_Click_Limit");
        limit.setValue(7);
        launch(new Intent());
        launch(new Intent());
        assertEquals(7, MyLocalData.AD_CLICK_LIMIT);
        ShadowLog.clear();
        // A numeric string is parsed to 9, and exactly one SplashScreenAd log line is expected for
        // this change.
        limit.setValue("9");
        assertEquals(9, MyLocalData.AD_CLICK_LIMIT);
        assertEquals(1, ShadowLog.getLogsForTag("SplashScreenAd").size());
        // A non-numeric value leaves the previous limit of 9 in place.
        limit.setValue("abc");
        assertEquals(9, MyLocalData.AD_CLICK_LIMIT);
    }

    private void openSecondCategory() {
        // Reset the shared counter and limit, since earlier tests may have changed them.
        MyLocalData.CLICK_COUNTER = 0;
        MyLocalData.AD_CLICK_LIMIT = 5;
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.LL_Categories)).getChildAt(1).performClick();
        // SmsActivity is built from the intent MainActivity actually started, not from a fresh
        // one.
        sms = Robolectric.buildActivity(SmsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private ViewGroup rows() {
        return sms.findViewById(R.id.Main_Linear_Layout);
    }

    private void assertCopied(String text) {
        assertEquals(text, sms.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
    }

    private void assertShared(String text) {
        assertCopied(text);
        // Share goes through a chooser, so the SEND intent is read from the chooser's
        // EXTRA_INTENT.
        Intent send = shadowOf(sms).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void categoryShowsRowsAndBanner() {
        openSecondCategory();
        assertEquals(MyLocalData.CATEGORY_NAMES[1], ((TextView) sms.findViewById(R.id.buttonTopRightSMSActivity)).getText());
        assertEquals(TEXTS.length, rows().getChildCount());
        for (int i = 0; i < TEXTS.length; i++) {
            assertEquals(TEXTS[i], ((TextView) rows().getChildAt(i).findViewById(R.id.TV_SMS_Temp)).getText());
        }
        assertTrue(((ViewGroup) sms.findViewById(R.id.LL_Banner_Sms_1)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void shareCopiesAndOpensChooser() {
        openSecondCategory();
        rows().getChildAt(1).findViewById(R.id.B_SMS_Temp_Left).performClick();
        assertShared(TEXTS[1]);
    }

    @Test
    public void copyBelowLimitRunsAtOnce() {
        openSecondCategory();
        rows().getChildAt(1).findViewById(R.id.B_SMS_Temp_Right).performClick();
        assertCopied(TEXTS[1]);
        // Below the limit, one tap adds one to the counter and copies at once.
        assertEquals(1, MyLocalData.CLICK_COUNTER);
    }

    @Test
    public void shareAtLimitShowsAdFirst() {
        openSecondCategory();
        // At 4 with a limit of 5, this tap reaches the limit. The counter is expected back at 0,
        // and the share must still finish after the ad.
        MyLocalData.CLICK_COUNTER = MyLocalData.AD_CLICK_LIMIT - 1;
        rows().getChildAt(0).findViewById(R.id.B_SMS_Temp_Left).performClick();
        assertEquals(0, MyLocalData.CLICK_COUNTER);
        assertShared(TEXTS[0]);
    }

    @Test
    public void backButtonAndKeyFinish() {
        openSecondCategory();
        sms.findViewById(R.id.B_Back_SMS).performClick();
        assertTrue(sms.isFinishing());
        openSecondCategory();
        // Down and up are both sent so the back key arrives as a full press.
        sms.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        sms.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(sms.isFinishing());
    }
}
