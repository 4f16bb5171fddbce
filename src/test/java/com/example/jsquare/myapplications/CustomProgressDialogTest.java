/*
 * Robolectric tests of CustomProgressDialog: showing and dismissing it through FolderActivity, the
 * one instance that getCustomProgressDialog shares, and building it on a destroyed activity. The
 * first test starts from Splash so that FolderActivity finds the ad settings Splash sets.
 */
package com.example.jsquare.myapplications;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CustomProgressDialogTest {

    @Test
    public void showProgressShowsTheProgressLayoutAndDismissProgressClosesIt() {
        FolderActivity folder = FolderActivityTest.openFromSplash();
        // dismissProgress must leave progressDialog null, so the next showProgress builds a new
        // dialog.
        folder.dismissProgress();
        assertNull(folder.progressDialog);

        folder.showProgress("");
        Dialog dialog = folder.progressDialog.dialogView;
        assertTrue(dialog.isShowing());
        ViewGroup content = dialog.findViewById(android.R.id.content);
        // The progress layout's root is expected to be a ProgressBar placed directly in the
        // content frame.
        assertTrue(content.getChildAt(0) instanceof ProgressBar);

        folder.dismissProgress();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sharedInstanceKeepsTheFirstActivity() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();

        CustomProgressDialog shared = CustomProgressDialog.getCustomProgressDialog(first);

        // Once an instance exists, a later activity is ignored: the same object comes back, still
        // bound to the first activity.
        assertSame(shared, CustomProgressDialog.getCustomProgressDialog(second));
        assertSame(first, shared.context);
    }

    @Test
    public void destroyedActivityDialogIsBuiltButNotShown() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        controller.destroy();

        CustomProgressDialog progress = new CustomProgressDialog(controller.get());
        // The dialog object is still created, but it stays hidden because its activity is already
        // destroyed.
        progress.showCustomDialog();

        assertNotNull(progress.dialogView);
        assertFalse(progress.dialogView.isShowing());
    }
}
