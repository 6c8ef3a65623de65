/*
 * Keeps at most one progress dialog in two static fields, so any caller can show, relabel or close
 * it without holding a reference to it. show builds a spinner-and-text layout in code, closes any
 * open dialog through dismiss, shows the new one, and only then stores it with its text view.
 * dismiss clears both fields, while updateMessage and isShowing read them. The state-changing and
 * reading methods synchronize on the class, and every alias routes into show or dismiss.
 */
package com.valmerix.customViews;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valmerix.R;

/**
 * The app's one blocking progress dialog (a spinner with a message). Static: a screen shows it
 * before a request and any later callback dismisses it; showing again replaces the open one.
 */
public final class LoadingDialog {
    /**
     * Null until a show completes and null again after dismiss; messageView is set and cleared
     * together with it.
     */
    private static Dialog dialog;
    private static TextView messageView;

    private LoadingDialog() {
    }

    public static synchronized void show(Context context) {
        show(context, null);
    }

    public static synchronized void show(Context context, String message) {
        if (context == null) {
            return;
        }
        // A finishing activity gets no dialog. Because this return comes before dismiss, any
        // dialog that is already open stays open.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dismiss();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        // This is 20 dp in pixels: at density 2.0 the padding is 40 px on each side.
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        root.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setTextColor(Color.BLACK);
        text.setPadding(pad, 0, 0, 0);
        // A null or empty message falls back to the app's loading string.
        text.setText(TextUtils.isEmpty(message) ? context.getString(R.string.loading) : message);
        root.addView(text);

        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Back presses and outside taps cannot close it, so it stays up until some caller runs
        // dismiss.
        d.setCancelable(false);
        d.setCanceledOnTouchOutside(false);
        if (d.getWindow() != null) {
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        d.show();
        dialog = d;
        messageView = text;
    }

    public static void showDialog(Context context, String message) { show(context, message); }
    public static void showWithMessage(Context context, String message) { show(context, message); }
    public static void showLoading(Context context) { show(context); }
    public static void showLoading(Context context, String message) { show(context, message); }
    public static void showLoader(Context context) { show(context); }

    /** Changes the message of the open dialog. */
    public static synchronized void updateMessage(String message) {
        if (messageView != null && isShowing()) {
            messageView.setText(message);
        }
    }

    public static synchronized boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public static boolean isLoaderShowing() { return isShowing(); }

    public static synchronized void dismiss() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException ignored) {
                // the window's activity is already gone
            }
            // Cleared even when the dismiss call threw, so isShowing then returns false and the
            // next show starts fresh.
            dialog = null;
            messageView = null;
        }
    }

    public static void hide() { dismiss(); }
    public static void hideLoader() { dismiss(); }
    public static void dismissDialog() { dismiss(); }
    public static void dismissLoading() { dismiss(); }
    public static void dismissLoader() { dismiss(); }
}
