/*
 * Holds the views of one of two different layouts behind a single set of fields, and variant
 * records which constructor filled them. The first constructor sets variant 0 and takes a form
 * with a country code picker, two EditTexts and a toolbar. The second sets variant 1 and takes a
 * LinearLayout root with a rounded image and two RecyclerViews. Because the fields are shared, the
 * same field holds different kinds of view per variant, and getRoot reads variant to know which
 * field holds the root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CountryPickerBinding implements ViewBinding {
    // Selects which of the two layouts this binding was built for.
    public final int variant;
    /**
     * Typed as View because variant 0 stores a Button here and variant 1 a RoundedImageView.
     */
    public final View actionButton;
    public final RelativeLayout contentLayout;
    public final ViewGroup rootLayout;
    /**
     * Typed as ViewGroup because variant 0 stores the CountryCodePicker here and variant 1 an
     * inner LinearLayout.
     */
    public final ViewGroup countryPicker;
    public final View firstInput;
    public final View secondInput;
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;


    /**
     * In variant 0 the root RelativeLayout goes into contentLayout, and rootLayout holds only the
     * toolbar, so rootLayout is not the root in this variant.
     */
    public CountryPickerBinding(RelativeLayout rootView, Button actionButton, CountryCodePicker ccp, EditText editTextPhone, EditText editTextEmail, ImageView imageView, RelativeLayout toolbar, TextView toolbarTitle, TextView tvGoodNews, TextView tvPhone) {
        this.variant = 0;
        this.contentLayout = rootView;
        this.actionButton = actionButton;
        this.countryPicker = ccp;
        this.firstInput = editTextPhone;
        this.secondInput = editTextEmail;
        this.imageView = imageView;
        this.rootLayout = toolbar;
        this.titleText = toolbarTitle;
        this.subtitleText = tvGoodNews;
        this.footerText = tvPhone;
    }

    @Override
    public final View getRoot() {
        // Variant 0 returns contentLayout. Any other value returns rootLayout cast to
        // LinearLayout, which succeeds for variant 1 because the second constructor stores a
        // LinearLayout there.
        switch (this.variant) {
            case 0:
                return this.contentLayout;
            default:
                return (LinearLayout) this.rootLayout;
        }
    }

    /**
     * In variant 1 the root LinearLayout goes into rootLayout, which getRoot's default branch
     * reads. contentLayout then holds an inner RelativeLayout, and firstInput and secondInput hold
     * RecyclerViews rather than text fields.
     */
    public CountryPickerBinding(LinearLayout linearLayout, RoundedImageView roundedImageView, ImageView imageView, LinearLayout linearLayout2, RelativeLayout relativeLayout, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView, TextView textView2, TextView textView3) {
        this.variant = 1;
        this.rootLayout = linearLayout;
        this.actionButton = roundedImageView;
        this.imageView = imageView;
        this.countryPicker = linearLayout2;
        this.contentLayout = relativeLayout;
        this.firstInput = recyclerView;
        this.secondInput = recyclerView2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.footerText = textView3;
    }
}
