/*
 * Robolectric tests that walk from Splash into FolderActivity and check the screen: a full-screen
 * window with no title, a shared custom font, a banner with Splash's unit id, a wait dialog that
 * closes by itself, four buttons that open Main2Activity, the interstitial click counter and the
 * back button. startFromSplash and click are helpers that the other test classes use too, and
 * click asserts the intent each button starts.
 */
package com.example.jsquare.myapplications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FolderActivityTest {

    /**
     * BUTTONS and TYPES are parallel arrays: index i pairs a button id with the selecttype extra
     * it must send, so both must change together.
     */
    static final int[] BUTTONS = {R.id.llcamera, R.id.llvideo, R.id.llwhatsapp, R.id.lldownload};
    static final String[] TYPES = {"camera", "video", "whatsapp", "download"};

    /** Starts the app at Splash and opens the folder screen that Splash starts. */
    static FolderActivity openFromSplash() {
        return startFromSplash().get();
    }

    static ActivityController<FolderActivity> startFromSplash() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Splash starts FolderActivity and finishes inside onCreate, and the recorded intent is
        // reused so FolderActivity gets exactly what Splash sent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(FolderActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return Robolectric.buildActivity(FolderActivity.class, next).setup();
    }

    /** Clicks the i-th folder button and checks that it opens Main2Activity on its folder. */
    static Intent click(FolderActivity folder, int i) {
        folder.findViewById(BUTTONS[i]).performClick();
        Intent intent = shadowOf(folder).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(TYPES[i], intent.getStringExtra("selecttype"));
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        return intent;
    }

    @Test
    public void splashOpensTheFolderScreen() {
        FolderActivity folder = openFromSplash();

        assertEquals(folder.getString(R.string.banner_ad_unit_id), Splash.gbanner);
        assertTrue(Splash.interstitialAd.isLoaded());
        assertTrue(folder.findViewById(R.id.llcamera).isShown());
    }

    @Test
    public void folderScreenShowsBannerInCvFontAndDismissesWaitDialog() throws InterruptedException {
        FolderActivity folder = openFromSplash();

        assertTrue(folder.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((folder.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        Typeface font = ((TextView) folder.findViewById(R.id.txtfolder)).getTypeface();
        assertNotEquals(Typeface.DEFAULT, font);
        // The download button must hold the very same Typeface object as the title, not just an
        // equal font.
        assertSame(font, ((Button) folder.findViewById(R.id.lldownload)).getTypeface());
        RelativeLayout adMobView = folder.findViewById(R.id.adMobView);
        // The banner is expected as the first child of adMobView, carrying the unit id that Splash
        // stored.
        assertEquals(Splash.gbanner, ((AdView) adMobView.getChildAt(0)).getAdUnitId());

        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        // Waits up to 5 s of real time, idling the main looper every 50 ms so that delayed posts
        // that close the dialog get to run.
        long end = System.currentTimeMillis() + 5000;
        while (wait.isShowing() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(wait.isShowing());
    }

    @Test
    public void eachButtonOpensItsFolder() {
        FolderActivity folder = openFromSplash();

        for (int i = 0; i < BUTTONS.length; i++) {
            click(folder, i);
        }
    }

    @Test
    public void everyThirdClickShowsTheLoadedInterstitial() {
        FolderActivity folder = openFromSplash();

        // Splash starts increment at 1 and counter at 3, and the value carries over between
        // buttons, so each round of twelve clicks must end back at 1. Clicks 1 and 2 raise it to 2
        // and 3. Click 3 is the counted one: it resets to 1 and shows the loaded ad, and show()
        // marks it unloaded.
        for (int i = 0; i < BUTTONS.length; i++) {
            Splash.ads = true;
            Splash.interstitialAd.loadAd(new AdRequest.Builder().build());
            click(folder, i);
            assertEquals(2, Splash.increment);
            click(folder, i);
            assertEquals(3, Splash.increment);
            assertTrue(Splash.interstitialAd.isLoaded());
            click(folder, i);
            assertEquals(1, Splash.increment);
            assertFalse(Splash.interstitialAd.isLoaded());

            // Not loaded, or ads off: the counted click still navigates, and shows nothing.
            click(folder, i);
            click(folder, i);
            click(folder, i);
            Splash.ads = false;
            Splash.interstitialAd.loadAd(new AdRequest.Builder().build());
            // With ads false, the ad is still loaded after this counted click, which proves show()
            // was not called.
            click(folder, i);
            click(folder, i);
            click(folder, i);
            assertEquals(1, Splash.increment);
            assertTrue(Splash.interstitialAd.isLoaded());
        }
    }

    @Test
    public void backLeavesTheFolderScreen() {
        ActivityController<FolderActivity> controller = startFromSplash();
        FolderActivity folder = controller.get();

        folder.findViewById(R.id.back).performClick();

        assertTrue(folder.isFinishing());
        // Left before the 1500 ms wait is over: the wait dialog goes with the screen.
        controller.destroy();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
