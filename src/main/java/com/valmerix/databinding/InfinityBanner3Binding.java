/*
 * Holds the views of an Infinity plan banner in one of two arrangements, marked by bindingType: 1
 * when the LinearLayout is the root and 0 when the CardView is. bind() checks thirteen child IDs
 * beneath the given view and passes ten of them to the LinearLayout-rooted constructor.
 * llInfinityBanner, llText and tvPrice are checked for presence only and are not stored. Each
 * constructor then looks up tvAdText, logoImage, bannerImage and startText beneath whatever
 * getRoot() returns, so the variant decides which subtree is searched. Those fields are null when
 * the view is absent.
 */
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

public final class InfinityBanner3Binding implements ViewBinding {
    /**
     * In variant 0 this is the third constructor argument, not the root, which there is the card.
     */
    public final LinearLayout rootLayout;

    public final LinearLayout llInfinityBannerMain;
    public final TextView tvAdMainText;
    public final TextView tvAdSubText;
    public final TextView tvAdSubText2;
    public final TextView tvStart;
    public final TextView tvTimer;
    /**
     * Typed as View because variant 1 stores the logo ImageView here while variant 0 stores a
     * TextView.
     */
    public final View logoView;
    public final CardView cvInfinityBanner;
    public final ImageView ivBannerAd;

    // 0: the card view is the root, 1: the linear layout is the root
    public final int bindingType;

    /**
     * Unlike the other fields, this one is not final; the CardView-rooted constructor never
     * assigns it, so it stays null in that variant.
     */
    public View viewSeparator1;
    /**
     * In variant 0 this is the card root itself; in variant 1 it comes from an ID lookup under
     * rootLayout and is null when no bannerCard exists there.
     */
    public final CardView bannerCard;
    /**
     * This field and the three below it are optional lookups made beneath getRoot() during
     * construction; each is null when the chosen root has no child with that ID.
     */
    public final TextView tvAdText;
    public final ImageView logoImage;
    public final ImageView bannerImage;
    public final TextView startText;

    public static InfinityBanner3Binding bind(View view) {
        // The variable id always holds the ID of the lookup being checked, so the exception at the
        // end names the first ID that came back null.
        int id = R.id.cvInfinityBanner;
        CardView cvInfinityBanner = ViewBindings.findChildViewById(view, id);
        if (cvInfinityBanner != null) {
            id = R.id.ivBannerAd;
            ImageView ivBannerAd = ViewBindings.findChildViewById(view, id);
            if (ivBannerAd != null) {
                id = R.id.ivLogo;
                ImageView ivLogo = ViewBindings.findChildViewById(view, id);
                if (ivLogo != null) {
                    id = R.id.llInfinityBanner;
                    // This check, like the ones for llText and tvPrice, discards the found view; a
                    // missing view still aborts the bind with the exception below.
                    if (((LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.llInfinityBannerMain;
                        LinearLayout llInfinityBannerMain = ViewBindings.findChildViewById(view, id);
                        if (llInfinityBannerMain != null) {
                            id = R.id.llText;
                            if (((LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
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
                                            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                id = R.id.tvStart;
                                                TextView tvStart = ViewBindings.findChildViewById(view, id);
                                                if (tvStart != null) {
                                                    id = R.id.tvTimer;
                                                    TextView tvTimer = ViewBindings.findChildViewById(view, id);
                                                    if (tvTimer != null) {
                                                        id = R.id.viewSeparator1;
                                                        View separator = ViewBindings.findChildViewById(view, id);
                                                        if (separator != null) {
                                                            // bind() only ever builds the bindingType 1 variant,
                                                            // casting the bound view to LinearLayout as the
                                                            // root; a bound view of another type throws
                                                            // ClassCastException here.
                                                            return new InfinityBanner3Binding((LinearLayout) view, cvInfinityBanner, ivBannerAd, ivLogo, llInfinityBannerMain, tvAdMainText, tvAdSubText, tvAdSubText2, tvStart, tvTimer, separator);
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
        // Reached only when some lookup above returned null; the resource name of id identifies
        // which one.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        // bindingType is final and set to 0 or 1 only, so the default branch is the
        // LinearLayout-rooted case.
        switch (this.bindingType) {
            case 0:
                return this.cvInfinityBanner;
            default:
                return this.rootLayout;
        }
    }


    /**
     * Variant 1: bindingType and rootLayout are assigned before the lookups below, because
     * getRoot() reads both to choose the parent to search.
     */
    public InfinityBanner3Binding(LinearLayout rootLayout, CardView cvInfinityBanner, ImageView ivBannerAd, ImageView logoView, LinearLayout llInfinityBannerMain, TextView tvAdMainText, TextView tvAdSubText, TextView tvAdSubText2, TextView tvStart, TextView tvTimer, View separator) {
        bindingType = 1;
        this.rootLayout = rootLayout;
        this.cvInfinityBanner = cvInfinityBanner;
        this.ivBannerAd = ivBannerAd;
        this.logoView = logoView;
        this.llInfinityBannerMain = llInfinityBannerMain;
        this.tvAdMainText = tvAdMainText;
        this.tvAdSubText = tvAdSubText;
        this.tvAdSubText2 = tvAdSubText2;
        this.tvStart = tvStart;
        this.tvTimer = tvTimer;
        this.viewSeparator1 = separator;
        // bannerCard is found by ID here because in this variant the root is the LinearLayout
        // rather than a card.
        this.bannerCard = ViewBindings.findChildViewById(getRoot(), R.id.bannerCard);
        this.tvAdText = ViewBindings.findChildViewById(getRoot(), R.id.tvAdText);
        this.logoImage = ViewBindings.findChildViewById(getRoot(), R.id.logoImage);
        this.bannerImage = ViewBindings.findChildViewById(getRoot(), R.id.bannerImage);
        this.startText = ViewBindings.findChildViewById(getRoot(), R.id.startText);
    }

    /**
     * Variant 0, with the card as root; the image argument is stored as ivBannerAd and the sixth
     * TextView as logoView.
     */
    public InfinityBanner3Binding(CardView cardView, RoundedImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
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
        // These searches run beneath the card, since bindingType is set to 0 and cvInfinityBanner
        // assigned before getRoot() is called.
        this.tvAdText = ViewBindings.findChildViewById(getRoot(), R.id.tvAdText);
        this.logoImage = ViewBindings.findChildViewById(getRoot(), R.id.logoImage);
        this.bannerImage = ViewBindings.findChildViewById(getRoot(), R.id.bannerImage);
        this.startText = ViewBindings.findChildViewById(getRoot(), R.id.startText);
    }

    /** The banner's "with <name>" label, where the layout has one. */
    public TextView getTvWithName() {
        // The lookup is repeated on every call rather than cached, searching under the card in
        // variant 0 or the LinearLayout in variant 1; it returns null when the layout has no
        // tvWithName.
        return ViewBindings.findChildViewById(getRoot(), R.id.tvWithName);
    }
}
