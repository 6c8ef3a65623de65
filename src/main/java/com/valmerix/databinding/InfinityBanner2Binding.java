/*
 * Holds the views of an Infinity plan banner for one of two root shapes, a RelativeLayout or a
 * LinearLayout. layoutVariant records which shape was used so that getRoot() can cast the shared
 * root field back to it. bind() walks a fixed chain of required child lookups under the given
 * view. When all eight are found, it builds the LinearLayout variant. The first missing ID ends
 * the chain and becomes a NullPointerException naming that ID. Both constructors then look up
 * infinityContent and mainLayout beneath the root; those two may be null because nothing checks
 * them.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class InfinityBanner2Binding implements ViewBinding {
    // Selects which root layout type getRoot() returns
    public final int layoutVariant;
    /**
     * Typed as ViewGroup so either constructor can store its root here; getRoot() casts it back
     * according to layoutVariant.
     */
    public final ViewGroup root;

    @NonNull
    public final TextView adMainText;

    @NonNull
    public final TextView adSubText;

    @NonNull
    public final TextView adSubText2;

    @NonNull
    public final View bannerLayout;

    @NonNull
    public final View bannerRoot;

    @NonNull
    public final View cardView;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView startButton;

    @NonNull
    public final TextView timerText;
    /**
     * Optional views looked up by ID beneath the root during construction; each stays null when
     * the layout has no view with that ID.
     */
    public final View infinityContent;
    public final LinearLayout mainLayout;

    /**
     * Builds layoutVariant 0 with a RelativeLayout root; bind() never calls this constructor, so
     * only direct construction reaches it. The radioButton argument is stored as cardView.
     */
    public InfinityBanner2Binding(@NonNull RelativeLayout root, @NonNull RadioButton radioButton, @NonNull RadioButton bannerLayout, @NonNull RadioButton bannerRoot, @NonNull RadioButton startButton, @NonNull EditText timerText, @NonNull ImageView logoImage, @NonNull TextView adMainText, @NonNull TextView adSubText, @NonNull TextView adSubText2, @NonNull TextView price) {
        this.layoutVariant = 0;
        this.root = root;
        this.cardView = radioButton;
        this.bannerLayout = bannerLayout;
        this.bannerRoot = bannerRoot;
        this.startButton = startButton;
        this.timerText = timerText;
        this.logoImage = logoImage;
        this.adMainText = adMainText;
        this.adSubText = adSubText;
        this.adSubText2 = adSubText2;
        this.price = price;
        // These lookups come after layoutVariant and root are assigned, because getRoot() reads
        // both fields to pick the parent to search.
        this.infinityContent = ViewBindings.findChildViewById(getRoot(), R.id.infinityContent);
        this.mainLayout = ViewBindings.findChildViewById(getRoot(), R.id.mainLayout);
    }

    /**
     * Builds layoutVariant 1 with a LinearLayout root; the arguments after the root map in order
     * to cardView, logoImage, bannerLayout, bannerRoot, then the six text fields from adMainText
     * through timerText.
     */
    public InfinityBanner2Binding(@NonNull LinearLayout rootLayout, @NonNull CardView cardView, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.layoutVariant = 1;
        this.root = rootLayout;
        this.cardView = cardView;
        this.logoImage = imageView;
        this.bannerLayout = constraintLayout;
        this.bannerRoot = linearLayout;
        this.adMainText = textView;
        this.adSubText = textView2;
        this.adSubText2 = textView3;
        this.price = textView4;
        this.startButton = textView5;
        this.timerText = textView6;
        this.infinityContent = ViewBindings.findChildViewById(getRoot(), R.id.infinityContent);
        this.mainLayout = ViewBindings.findChildViewById(getRoot(), R.id.mainLayout);
    }

    @NonNull
    public static InfinityBanner2Binding bind(@NonNull View view) {
        // Each step reassigns id before its lookup, so only the first absent view is reported; for
        // example, if tvPrice is missing, the exception names tvPrice and the tvStart and tvTimer
        // lookups never run.
        int id = R.id.cvInfinityBanner;
        CardView cvInfinityBanner = ViewBindings.findChildViewById(view, id);
        if (cvInfinityBanner != null) {
            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(view, id);
            if (ivLogo != null) {
                id = R.id.llInfinityBanner;
                ConstraintLayout llInfinityBanner = ViewBindings.findChildViewById(view, id);
                if (llInfinityBanner != null) {
                    // The cast runs only after three lookups succeed; a bound view that is not a
                    // LinearLayout throws ClassCastException here rather than the missing-view
                    // exception.
                    LinearLayout linearLayout = (LinearLayout) view;
                    id = R.id.tvAdMainText;
                    TextView tvAdMainText = ViewBindings.findChildViewById(view, id);
                    if (tvAdMainText != null) {
                        id = R.id.tvAdSubText;
                        TextView tvAdSubText = ViewBindings.findChildViewById(view, id);
                        if (tvAdSubText != null) {
                            id = R.id.tvAdSubText2;
                            TextView tvAdSubText2 = ViewBindings.findChildViewById(view, id);
                            if (tvAdSubText2 != null) {
                                id = R.id.tvPrice;
                                TextView tvPrice = ViewBindings.findChildViewById(view, id);
                                if (tvPrice != null) {
                                    id = R.id.tvStart;
                                    TextView tvStart = ViewBindings.findChildViewById(view, id);
                                    if (tvStart != null) {
                                        id = R.id.tvTimer;
                                        TextView tvTimer = ViewBindings.findChildViewById(view, id);
                                        if (tvTimer != null) {
                                            // The same LinearLayout is passed as both the root and
                                            // bannerRoot, so in an instance made by bind() those
                                            // two fields refer to one view.
                                            return new InfinityBanner2Binding(linearLayout, cvInfinityBanner, ivLogo, llInfinityBanner, linearLayout, tvAdMainText, tvAdSubText, tvAdSubText2, tvPrice, tvStart, tvTimer);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // The constructors set layoutVariant to 0 or 1 only, so the default branch is the
        // LinearLayout-rooted case built by bind().
        switch (this.layoutVariant) {
            case 0:
                return (RelativeLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }
}
