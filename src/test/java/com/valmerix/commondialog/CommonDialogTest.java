/*
 * Checks under Robolectric that CommonDialog, ConfirmCancelDialog and ConfirmDialog return the
 * AlertDialog they show, and that its buttons reach the listener they were given. Each test builds
 * its own dialog on the activity made in setUp. It clicks a button or cancels the dialog, then
 * idles the main looper so that anything the click posted runs before the counters or call logs
 * are checked. Both the show and the showDialog entry points are exercised.
 */
package com.valmerix.commondialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The dialogs call their listener from their buttons, and only from them. */
@RunWith(RobolectricTestRunner.class)
public class CommonDialogTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity before setup() creates it, because AppCompat dialogs
        // need a Theme.AppCompat theme; without it, building the AlertDialog would throw.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        activity = controller.setup().get();
    }

    @Test
    public void theButtonConfirms() {
        // A one-element array lets the lambda increment a counter, since captured locals must be
        // effectively final.
        int[] confirmed = {0};
        AlertDialog dialog = new CommonDialog(activity).show(null, "Saved", "OK", false, () -> confirmed[0]++);
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the click posted, so the count and isShowing are checked after any
        // deferred listener call or dismissal.
        ShadowLooper.idleMainLooper();
        assertEquals(1, confirmed[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancellingConfirmsNothing() {
        int[] confirmed = {0};
        AlertDialog dialog = new CommonDialog(activity).showDialog("t", "m", "OK", true, () -> confirmed[0]++);
        // cancel() closes the dialog without any button, so the confirm listener must stay at 0
        // calls.
        dialog.cancel();
        ShadowLooper.idleMainLooper();
        assertEquals(0, confirmed[0]);
    }

    @Test
    public void twoButtonsReachConfirmAndCancel() {
        StringBuilder calls = new StringBuilder();
        ConfirmCancelDialog.ConfirmDialogListener listener = new ConfirmCancelDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                calls.append("confirm;");
            }

            @Override
            public void onCancel() {
                calls.append("cancel;");
            }
        };
        AlertDialog first = new ConfirmCancelDialog(activity).show("Error", "Retry?", "Retry", "Cancel", false, listener);
        // Negative is clicked on the first dialog and positive on the second, so the exact log
        // "cancel;confirm;" shows that each button reaches only its own callback and in that
        // order.
        first.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AlertDialog second = new ConfirmCancelDialog(activity).showDialog("Error", "Retry?", "Retry", "Cancel", false, listener);
        second.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("cancel;confirm;", calls.toString());
    }

    @Test
    public void confirmDialogsSecondButtonIsTheAction() {
        StringBuilder calls = new StringBuilder();
        // The texts are passed as "No" then "Yes"; the assertion below shows that the second text
        // lands on BUTTON_POSITIVE, which reaches onSecondButtonClick.
        AlertDialog dialog = new ConfirmDialog(activity).show(null, "Log out?", "No", "Yes", false,
                new ConfirmDialog.OnButtonClickListener() {
                    @Override
                    public void onFirstButtonClick() {
                        calls.append("no");
                    }

                    @Override
                    public void onSecondButtonClick() {
                        calls.append("yes");
                    }
                });
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("yes", calls.toString());
    }
}
