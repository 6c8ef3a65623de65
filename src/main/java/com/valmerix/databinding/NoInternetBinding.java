package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.util.ProgressWheel;
import com.valmerix.IdRes;

/**
 * Serves two layouts. Variant 0 is rooted at retryLayout, and other variants at noInternetLayout.
 * Views absent from a layout stay null.
 */
public final class NoInternetBinding implements ViewBinding {

    // Selects which layout this binding was built for.
    public final int variant;
    public final View retryLayout;
    public final View okButton;
    public final View retryCard;
    public final ViewGroup viewDownloadsCard;
    public final ImageView placeholderImage;
    public final LinearLayout noInternetLayout;
    public final View retryProgress;
    public final View mainWheel;
    public final View smallWheel;
    public final View rootLayout;
    public final View calculatingAnimation;
    public final TextView downloadText;
    public final TextView placeholderText;
    public final TextView tryAgainText;


    /**
     * The same RelativeLayout is expected twice, as retryLayout (root) and rootLayout. bind passes
     * the outer view for both. textInternet is accepted but not stored.
     */
    public NoInternetBinding(RelativeLayout root, Button okBtn, CardView retryBtn, CardView viewDownloadsBtn, ImageView ivPlaceholder, LinearLayout llNoInternet, ProgressBar retryProgress, ProgressWheel mainProgress, ProgressWheel smallProgress, RelativeLayout rootView, LottieAnimationView calculatingAnimation, TextView textView, TextView textInternet, TextView tvPlaceholder, TextView tvTryAgain) {
        this.variant = 0;
        this.retryLayout = root;
        this.okButton = okBtn;
        this.retryCard = retryBtn;
        this.viewDownloadsCard = viewDownloadsBtn;
        this.placeholderImage = ivPlaceholder;
        this.noInternetLayout = llNoInternet;
        this.retryProgress = retryProgress;
        this.mainWheel = mainProgress;
        this.smallWheel = smallProgress;
        this.rootLayout = rootView;
        this.calculatingAnimation = calculatingAnimation;
        this.downloadText = textView;
        this.placeholderText = tvPlaceholder;
        this.tryAgainText = tvTryAgain;
    }

    @Override
    public final View getRoot() {
        // The cast on retryLayout holds for variant 0 because this constructor only ever receives
        // a RelativeLayout there.
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.retryLayout;
            default:
                return this.noInternetLayout;
        }
    }

    /**
     * Every listed id must exist under view, otherwise a NullPointerException naming the first
     * missing id is thrown. view itself must be a RelativeLayout.
     */
    public static NoInternetBinding bind(View view) {
        int i = IdRes.btnOk;
        Button button = (Button) androidx.compose.foundation.gestures.k0.E(i, view);
        if (button != null) {
            i = IdRes.cvRetry;
            CardView cardView = (CardView) androidx.compose.foundation.gestures.k0.E(i, view);
            if (cardView != null) {
                i = IdRes.cvViewDownloads;
                CardView cardView2 = (CardView) androidx.compose.foundation.gestures.k0.E(i, view);
                if (cardView2 != null) {
                    i = IdRes.ivPlaceholder;
                    ImageView imageView = (ImageView) androidx.compose.foundation.gestures.k0.E(i, view);
                    if (imageView != null) {
                        i = IdRes.llNoInternet;
                        LinearLayout linearLayout = (LinearLayout) androidx.compose.foundation.gestures.k0.E(i, view);
                        if (linearLayout != null) {
                            i = IdRes.pbtryagain;
                            ProgressBar progressBar = (ProgressBar) androidx.compose.foundation.gestures.k0.E(i, view);
                            if (progressBar != null) {
                                i = IdRes.progress_wheel;
                                ProgressWheel progressWheel = (ProgressWheel) androidx.compose.foundation.gestures.k0.E(i, view);
                                if (progressWheel != null) {
                                    i = IdRes.progress_wheel_small;
                                    ProgressWheel progressWheel2 = (ProgressWheel) androidx.compose.foundation.gestures.k0.E(i, view);
                                    if (progressWheel2 != null) {
                                        // The root is cast before the remaining lookups, so a
                                        // non-RelativeLayout root fails with ClassCastException
                                        // even if the ids are present.
                                        RelativeLayout relativeLayout = (RelativeLayout) view;
                                        i = IdRes.testResultCalcylated;
                                        LottieAnimationView lottieAnimationView = (LottieAnimationView) androidx.compose.foundation.gestures.k0.E(i, view);
                                        if (lottieAnimationView != null) {
                                            i = IdRes.tvDownload;
                                            TextView textView = (TextView) androidx.compose.foundation.gestures.k0.E(i, view);
                                            if (textView != null) {
                                                i = IdRes.tvNoInternet;
                                                TextView textView2 = (TextView) androidx.compose.foundation.gestures.k0.E(i, view);
                                                if (textView2 != null) {
                                                    i = IdRes.tvPlaceholder;
                                                    TextView textView3 = (TextView) androidx.compose.foundation.gestures.k0.E(i, view);
                                                    if (textView3 != null) {
                                                        i = IdRes.tvRetry;
                                                        // tvRetry must exist but is not kept in the binding.
                                                        if (((TextView) androidx.compose.foundation.gestures.k0.E(i, view)) != null) {
                                                            i = IdRes.tvTryAgain;
                                                            TextView textView4 = (TextView) androidx.compose.foundation.gestures.k0.E(i, view);
                                                            if (textView4 != null) {
                                                                // relativeLayout is passed for both the root and
                                                                // rootView slots.
                                                                return new NoInternetBinding(relativeLayout, button, cardView, cardView2, imageView, linearLayout, progressBar, progressWheel, progressWheel2, relativeLayout, lottieAnimationView, textView, textView2, textView3, textView4);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i names the id whose lookup returned null, because each step assigns i before searching.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
