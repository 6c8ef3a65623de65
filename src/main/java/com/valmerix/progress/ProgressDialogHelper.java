/*
 * Static facade with no state of its own. Each method forwards unchanged to LoadingDialog, so
 * showing, updating and dismissing act on whatever dialog LoadingDialog tracks.
 */
package com.valmerix.progress;

import android.content.Context;

import com.valmerix.customViews.LoadingDialog;

/** The blocking progress dialog under the name the older screens use (it is LoadingDialog). */
public final class ProgressDialogHelper {
    private ProgressDialogHelper() {
    }

    public static void show(Context context) { LoadingDialog.show(context); }
    public static void show(Context context, String message) { LoadingDialog.show(context, message); }
    /**
     * Identical to show(context, message).
     */
    public static void showWithMessage(Context context, String message) { LoadingDialog.show(context, message); }
    public static void updateMessage(String message) { LoadingDialog.updateMessage(message); }
    public static boolean isShowing() { return LoadingDialog.isShowing(); }
    public static void dismiss() { LoadingDialog.dismiss(); }
    /**
     * Alias of dismiss; both end in LoadingDialog.dismiss.
     */
    public static void hide() { LoadingDialog.dismiss(); }
}
