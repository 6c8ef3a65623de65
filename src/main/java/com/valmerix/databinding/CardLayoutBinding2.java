/*
 * Holds the views of one of two card layouts and returns their root with the matching cast. The
 * first constructor tags a LinearLayout root as viewType 1, and the second tags a CardView root as
 * viewType 2. getRoot chooses its cast from that tag.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardLayoutBinding2 implements ViewBinding {

    public final int viewType;
    public final ViewGroup rootView;
    public final View imageView;
    public final View linearLayout;
    public final TextView textView;
    
    public CardLayoutBinding2(LinearLayout rootView, ImageView imageView, LinearLayout linearLayout,
                               TextView textView) {
        this.viewType = 1;
        this.rootView = rootView;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.textView = textView;
    }
    
    public CardLayoutBinding2(CardView rootView, TextView textView, TextView imageView, TextView linearLayout) {
        viewType = 2;
        this.rootView = rootView;
        this.textView = textView;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
    }
    
    @Override
    public View getRoot() {
        // Types 0 and 1 go through getRootLayout. Any other value, such as the 2 set by the
        // CardView constructor, returns the root cast to CardView.
        switch (viewType) {
            case 0:
                return getRootLayout();
            case 1:
                return getRootLayout();
            default:
                return (CardView) rootView;
        }
    }
    
    public LinearLayout getRootLayout() {
        // Both branches cast to LinearLayout, so calling this on a viewType 2 binding throws
        // ClassCastException.
        switch (viewType) {
            case 0:
                return (LinearLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }
}
