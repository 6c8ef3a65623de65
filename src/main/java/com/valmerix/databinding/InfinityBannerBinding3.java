package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds the infinity banner layout. getRoot returns a different view depending on which
 * constructor built the instance, so callers should not assume the root type.
 */
public final class InfinityBannerBinding3 implements ViewBinding {
    public final LinearLayout rootLayout;

    public final LinearLayout llInfinityBannerMain;
    public final TextView tvAdMainText;
    public final TextView tvAdSubText;
    public final TextView tvAdSubText2;
    public final TextView tvStart;
    public final TextView tvTimer;
    public final View logoView;
    public final CardView cvInfinityBanner;
    public final ImageView ivBannerAd;

    // 0: the card view is the root, 1: the linear layout is the root
    public final int bindingType;

    public View viewSeparator1;
    public final CardView bannerCard;
    public final TextView tvAdText;
    public final ImageView logoImage;
    public final ImageView bannerImage;
    public final TextView startText;

    /**
     * Expects a view whose root is a LinearLayout, because the result is cast to one when passed
     * to the constructor. Every listed ID must resolve to a non-null view, or the method throws.
     */
    public static InfinityBannerBinding3 bind(View view) {
        // The variable i always holds the ID of the lookup being checked, so the exception at the
        // end names the first ID that came back null.
        int i = R.id.cvInfinityBanner;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
        if (cardView != null) {
            i = R.id.ivBannerAd;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.ivLogo;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.llInfinityBanner;
                    // Only checked for presence, not stored. A layout without this ID is rejected
                    // even though no field uses it.
                    if (((LinearLayout) ViewBindings.findChildViewById(view, i)) != null) {
                        i = R.id.llInfinityBannerMain;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout2 != null) {
                            i = R.id.llText;
                            if (((LinearLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                i = R.id.tvAdMainText;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView != null) {
                                    i = R.id.tvAdSubText;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView2 != null) {
                                        i = R.id.tvAdSubText2;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView3 != null) {
                                            i = R.id.tvPrice;
                                            if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                i = R.id.tvStart;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView5 != null) {
                                                    i = R.id.tvTimer;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView6 != null) {
                                                        i = R.id.viewSeparator1;
                                                        // Typed as plain View, so any widget kind carrying
                                                        // this ID is accepted as the separator.
                                                        View separator = ViewBindings.findChildViewById(view, i);
                                                        if (separator != null) {
                                                            return new InfinityBannerBinding3((LinearLayout) view, cardView, imageView, imageView2, linearLayout2, textView, textView2, textView3, textView5, textView6, separator);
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
        // Reached only when some lookup above returned null; the resource name of i identifies
        // which one.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // Type 0 comes from the CardView constructor and type 1 from the LinearLayout constructor,
        // so the root is the card in the first case and the linear layout in the second.
        switch (this.bindingType) {
            case 0:
                return this.cvInfinityBanner;
            default:
                return this.rootLayout;
        }
    }


    /**
     * Used by bind(). It sets bindingType to 1, so getRoot returns linearLayout.
     */
    public InfinityBannerBinding3(LinearLayout linearLayout, CardView cardView, ImageView imageView, ImageView imageView2, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View separator) {
        bindingType = 1;
        this.rootLayout = linearLayout;
        this.cvInfinityBanner = cardView;
        this.ivBannerAd = imageView;
        // logoView is typed View, so it can hold the ImageView here or the TextView from the other
        // constructor.
        this.logoView = imageView2;
        this.llInfinityBannerMain = linearLayout2;
        this.tvAdMainText = textView;
        this.tvAdSubText = textView2;
        this.tvAdSubText2 = textView3;
        this.tvStart = textView4;
        this.tvTimer = textView5;
        this.viewSeparator1 = separator;
        this.bannerCard = ViewBindings.findChildViewById(getRoot(), R.id.bannerCard);
        this.tvAdText = ViewBindings.findChildViewById(getRoot(), R.id.tvAdText);
        this.logoImage = ViewBindings.findChildViewById(getRoot(), R.id.logoImage);
        this.bannerImage = ViewBindings.findChildViewById(getRoot(), R.id.bannerImage);
        this.startText = ViewBindings.findChildViewById(getRoot(), R.id.startText);
    }

    /**
     * Sets bindingType to 0, so getRoot returns cardView. viewSeparator1 is not assigned here and
     * stays null.
     */
    public InfinityBannerBinding3(CardView cardView, RoundedImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        bindingType = 0;
        this.cvInfinityBanner = cardView;
        this.ivBannerAd = imageView;
        this.rootLayout = linearLayout;
        this.llInfinityBannerMain = linearLayout2;
        this.tvAdMainText = textView;
        this.tvAdSubText = textView2;
        this.tvAdSubText2 = textView3;
        this.tvStart = textView4;
        this.tvTimer = textView5;
        this.logoView = textView6;
        // TopEducatorsAdapter's row (item_view_top_classes): the card root is the row itself.
        this.bannerCard = cardView;
        this.tvAdText = ViewBindings.findChildViewById(getRoot(), R.id.tvAdText);
        this.logoImage = ViewBindings.findChildViewById(getRoot(), R.id.logoImage);
        this.bannerImage = ViewBindings.findChildViewById(getRoot(), R.id.bannerImage);
        this.startText = ViewBindings.findChildViewById(getRoot(), R.id.startText);
    }

    /** The banner's "with <name>" label, where the layout has one. */
    public TextView getTvWithName() {
        return ViewBindings.findChildViewById(getRoot(), R.id.tvWithName);
    }
}
