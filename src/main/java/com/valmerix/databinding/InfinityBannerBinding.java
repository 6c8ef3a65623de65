/*
 * Wraps the views of a banner layout whose root is a LinearLayout. bind checks twelve required
 * children in a fixed order and builds the binding from them once all are found. The first missing
 * child aborts with a NullPointerException that names its id. The constructor then looks up eight
 * more ad views without requiring them, so those fields may be null.
 */
package com.valmerix.databinding;

import android.widget.FrameLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class InfinityBannerBinding implements ViewBinding {

    /**
     * Typed LinearLayout, matching the cast bind applies to the view it is given.
     */
    public final LinearLayout rootView;
    
    /**
     * When the binding is built through bind, this and the following required fields come from
     * lookups that were each checked for null.
     */
    public final CardView cvInfinityBanner;
    
    public final ImageView ivBannerAd;
    
    public final ImageView ivLogo;
    
    public final LinearLayout llInfinityBannerMain;
    
    public final TextView tvAdMainText;
    
    public final TextView tvAdSubText;
    
    public final TextView tvAdSubText2;
    
    public final TextView tvStart;
    
    public final TextView tvTimer;
    
    public final View viewSeparator1;
    
    public final View viewSeparator2;
    /**
     * These eight are filled by the constructor rather than by bind, and each stays null when the
     * root has no child with that id.
     */
    public final View adAction;
    public final FrameLayout adContainer;
    public final View adDetail;
    public final View adFooter;
    public final ImageView adImage;
    public final TextView adLabel;
    public final TextView adSubtitle;
    public final TextView adTitle;
    
    public InfinityBannerBinding(LinearLayout rootView, CardView cvInfinityBanner,
                                  ImageView ivBannerAd, ImageView ivLogo, LinearLayout llInfinityBannerMain, TextView tvAdMainText, TextView tvAdSubText, TextView tvAdSubText2,
                                  TextView tvStart, TextView tvTimer, View viewSeparator1, View viewSeparator2) {
        this.rootView = rootView;
        this.cvInfinityBanner = cvInfinityBanner;
        this.ivBannerAd = ivBannerAd;
        this.ivLogo = ivLogo;
        this.llInfinityBannerMain = llInfinityBannerMain;
        this.tvAdMainText = tvAdMainText;
        this.tvAdSubText = tvAdSubText;
        this.tvAdSubText2 = tvAdSubText2;
        this.tvStart = tvStart;
        this.tvTimer = tvTimer;
        this.viewSeparator1 = viewSeparator1;
        this.viewSeparator2 = viewSeparator2;
        // These lookups run after rootView is assigned above because getRoot reads that field;
        // moved earlier, each would get a null root and yield null. findChildViewById searches the
        // root's children, not the root itself.
        this.adAction = ViewBindings.findChildViewById(getRoot(), R.id.adAction);
        this.adContainer = ViewBindings.findChildViewById(getRoot(), R.id.adContainer);
        this.adDetail = ViewBindings.findChildViewById(getRoot(), R.id.adDetail);
        this.adFooter = ViewBindings.findChildViewById(getRoot(), R.id.adFooter);
        this.adImage = ViewBindings.findChildViewById(getRoot(), R.id.adImage);
        this.adLabel = ViewBindings.findChildViewById(getRoot(), R.id.adLabel);
        this.adSubtitle = ViewBindings.findChildViewById(getRoot(), R.id.adSubtitle);
        this.adTitle = ViewBindings.findChildViewById(getRoot(), R.id.adTitle);
    }
    
    @Override
    public View getRoot() {
        return rootView;
    }
    
    /**
     * Does not inflate anything; rootView must already be the banner layout's LinearLayout root.
     */
    public static InfinityBannerBinding bind(View rootView) {
        
        // Holds the last id tried, so when a lookup fails, the code after the block knows which
        // view was missing.
        int id;
        // Each break leaves this labeled block and skips the return, landing at the exception code
        // below.
        missingId:
        {
            id = R.id.cvInfinityBanner;
            CardView cvInfinityBanner = ViewBindings.findChildViewById(rootView, id);
            if (cvInfinityBanner == null) {
                break missingId;
            }
            
            id = R.id.ivBannerAd;
            ImageView ivBannerAd = ViewBindings.findChildViewById(rootView, id);
            if (ivBannerAd == null) {
                break missingId;
            }
            
            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }
            
            id = R.id.llInfinityBanner;
            LinearLayout llInfinityBanner = ViewBindings.findChildViewById(rootView, id);
            if (llInfinityBanner == null) {
                break missingId;
            }
            
            id = R.id.llInfinityBannerMain;
            LinearLayout llInfinityBannerMain = ViewBindings.findChildViewById(rootView, id);
            if (llInfinityBannerMain == null) {
                break missingId;
            }
            
            id = R.id.tvAdMainText;
            TextView tvAdMainText = ViewBindings.findChildViewById(rootView, id);
            if (tvAdMainText == null) {
                break missingId;
            }
            
            id = R.id.tvAdSubText;
            TextView tvAdSubText = ViewBindings.findChildViewById(rootView, id);
            if (tvAdSubText == null) {
                break missingId;
            }
            
            id = R.id.tvAdSubText2;
            TextView tvAdSubText2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAdSubText2 == null) {
                break missingId;
            }
            
            id = R.id.tvStart;
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }
            
            id = R.id.tvTimer;
            TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }
            
            id = R.id.viewSeparator1;
            View viewSeparator1 = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator1 == null) {
                break missingId;
            }
            
            id = R.id.viewSeparator2;
            View viewSeparator2 = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator2 == null) {
                break missingId;
            }
            
            // The cast throws ClassCastException if rootView is not a LinearLayout, even when
            // every child was found.
            return new InfinityBannerBinding((LinearLayout) rootView, cvInfinityBanner, ivBannerAd, ivLogo, llInfinityBannerMain, tvAdMainText, tvAdSubText, tvAdSubText2, tvStart, tvTimer,
                                             viewSeparator1, viewSeparator2);
        }
        // getResourceName turns the numeric id into its resource name. For example, if tvTimer is
        // absent the message ends in a name of the form package:id/tvTimer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The banner's main line, under the name the Learn tab's old-ad click reads. */
    public TextView getTvAdText() {
        // Returns the tvAdMainText field itself; no new lookup is made.
        return tvAdMainText;
    }
}
