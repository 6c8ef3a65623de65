/*
 * Binds the no-internet screen. bind checks fourteen required ids under the given view in a fixed
 * order, and builds the binding only when all are found. The constructor stores the views that
 * bind found and then searches the root for six optional views, leaving each null when absent. The
 * only constructor sets variant 0, so getRoot returns retryLayout.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;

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
import com.valmerix.R;
public final class NoInternetBinding implements ViewBinding {

    // Selects which layout this binding was built for.
    public final int variant;
    /**
     * retryLayout and rootLayout receive the same RelativeLayout from bind.
     */
    public final View retryLayout;
    public final View okButton;
    /**
     * Holds the cvRetry CardView; viewDownloadsCard holds cvViewDownloads in the same way.
     */
    public final View retryCard;
    public final ViewGroup viewDownloadsCard;
    public final ImageView placeholderImage;
    public final LinearLayout noInternetLayout;
    /**
     * Holds the pbtryagain ProgressBar, while mainWheel and smallWheel hold the two
     * ProgressWheels.
     */
    public final View retryProgress;
    public final View mainWheel;
    public final View smallWheel;
    public final View rootLayout;
    public final View calculatingAnimation;
    public final TextView downloadText;
    public final TextView placeholderText;
    public final TextView tryAgainText;
    public final TextView continueButton;
    public final TextView message;
    public final TextView noInternetText;
    public final com.valmerix.util.ProgressWheel progress;
    public final TextView retryButton;
    public final CardView cardView;


    /**
     * Stores the required views first. The lookups that follow go through getRoot, which relies on
     * variant and retryLayout already being set.
     */
    public NoInternetBinding(RelativeLayout root, Button okBtn, CardView retryBtn, CardView viewDownloadsBtn, ImageView ivPlaceholder, LinearLayout llNoInternet, ProgressBar retryProgress, ProgressWheel mainProgress, ProgressWheel smallProgress, RelativeLayout rootView, LottieAnimationView calculatingAnimation, TextView downloadText, TextView textInternet, TextView tvPlaceholder, TextView tvTryAgain) {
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
        this.downloadText = downloadText;
        this.placeholderText = tvPlaceholder;
        this.tryAgainText = tvTryAgain;
        // The six lookups from here on are optional: each field is null when the layout has no
        // view with that id.
        this.continueButton = ViewBindings.findChildViewById(getRoot(), R.id.continueButton);
        this.message = ViewBindings.findChildViewById(getRoot(), R.id.message);
        this.noInternetText = ViewBindings.findChildViewById(getRoot(), R.id.noInternetText);
        this.progress = ViewBindings.findChildViewById(getRoot(), R.id.progress);
        this.retryButton = ViewBindings.findChildViewById(getRoot(), R.id.retryButton);
        this.cardView = ViewBindings.findChildViewById(getRoot(), R.id.cardView);
    }

    @Override
    public final View getRoot() {
        // Variant 0 returns retryLayout; any other value would return noInternetLayout.
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.retryLayout;
            default:
                return this.noInternetLayout;
        }
    }

    /**
     * Each step assigns id before it searches, and the chain stops at the first missing view.
     */
    public static NoInternetBinding bind(View view) {
        int id = R.id.btnOk;
        Button btnOk = ViewBindings.findChildViewById(view, id);
        if (btnOk != null) {
            id = R.id.cvRetry;
            CardView cvRetry = ViewBindings.findChildViewById(view, id);
            if (cvRetry != null) {
                id = R.id.cvViewDownloads;
                CardView cvViewDownloads = ViewBindings.findChildViewById(view, id);
                if (cvViewDownloads != null) {
                    id = R.id.ivPlaceholder;
                    ImageView ivPlaceholder = ViewBindings.findChildViewById(view, id);
                    if (ivPlaceholder != null) {
                        id = R.id.llNoInternet;
                        LinearLayout llNoInternet = ViewBindings.findChildViewById(view, id);
                        if (llNoInternet != null) {
                            id = R.id.pbtryagain;
                            ProgressBar pbtryagain = ViewBindings.findChildViewById(view, id);
                            if (pbtryagain != null) {
                                id = R.id.progress_wheel;
                                ProgressWheel progressWheel = ViewBindings.findChildViewById(view, id);
                                if (progressWheel != null) {
                                    id = R.id.progress_wheel_small;
                                    ProgressWheel progressWheel2 = ViewBindings.findChildViewById(view, id);
                                    if (progressWheel2 != null) {
                                        // The cast happens after the two progress wheels are
                                        // found. A view that is not a RelativeLayout fails here
                                        // with ClassCastException rather than the missing-view
                                        // exception.
                                        RelativeLayout relativeLayout = (RelativeLayout) view;
                                        id = R.id.testResultCalcylated;
                                        LottieAnimationView testResultCalcylated = ViewBindings.findChildViewById(view, id);
                                        if (testResultCalcylated != null) {
                                            id = R.id.tvDownload;
                                            TextView tvDownload = ViewBindings.findChildViewById(view, id);
                                            if (tvDownload != null) {
                                                id = R.id.tvNoInternet;
                                                TextView tvNoInternet = ViewBindings.findChildViewById(view, id);
                                                if (tvNoInternet != null) {
                                                    id = R.id.tvPlaceholder;
                                                    TextView tvPlaceholder = ViewBindings.findChildViewById(view, id);
                                                    if (tvPlaceholder != null) {
                                                        id = R.id.tvRetry;
                                                        // tvRetry must exist for bind to succeed, but it is
                                                        // not passed to the constructor.
                                                        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                            id = R.id.tvTryAgain;
                                                            TextView tvTryAgain = ViewBindings.findChildViewById(view, id);
                                                            if (tvTryAgain != null) {
                                                                // relativeLayout is passed as both root and
                                                                // rootView, so retryLayout and rootLayout end up as
                                                                // the same object.
                                                                return new NoInternetBinding(relativeLayout, btnOk, cvRetry, cvViewDownloads, ivPlaceholder, llNoInternet, pbtryagain, progressWheel, progressWheel2, relativeLayout, testResultCalcylated, tvDownload, tvNoInternet, tvPlaceholder, tvTryAgain);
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
        // id names the id whose lookup returned null, because each step assigns id before searching.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
