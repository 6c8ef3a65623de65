/*
 * Holds references to a panel of three payment option rows with their labels, a title, a second
 * heading and a separator. bind() looks up nine required children of a given root in a fixed order
 * and, if all exist, builds the binding with layoutVariant 1 so getRoot() casts the root to
 * ConstraintLayout. The constructor takes the variant as its last argument; 0 makes getRoot()
 * expect a RelativeLayout root instead. Several fields are typed Object or View, so only members
 * of those types are reachable without a cast.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class PaymentOptionsBinding implements ViewBinding {
    // Selects which root layout type getRoot() returns
    public final int layoutVariant;
    /**
     * Stored as ViewGroup; getRoot() picks the cast from layoutVariant.
     */
    public final ViewGroup root;

    @NonNull
    public final Object contentTitleText;

    @NonNull
    public final View gpayLabel;

    @NonNull
    public final ViewGroup gpayOption;

    @NonNull
    public final Object otherOptionsText;

    @NonNull
    public final View phonePeLabel;

    @NonNull
    public final ViewGroup phonePeOption;

    @NonNull
    public final Object separatorView;

    @NonNull
    public final View upiLabel;

    @NonNull
    public final Object upiOption;

    /**
     * Arguments map by position: viewGroup to root, the next two to the first two option rows, obj
     * to upiOption, then the title, labels, second heading and separator; i becomes layoutVariant.
     */
    public PaymentOptionsBinding(@NonNull ViewGroup viewGroup, @NonNull ViewGroup viewGroup2, @NonNull ViewGroup viewGroup3, @NonNull Object obj, @NonNull Object contentTitleText, @NonNull View gpayLabel, @NonNull Object otherOptionsText, @NonNull View phonePeLabel, @NonNull View upiLabel, @NonNull Object separatorView, int i) {
        this.layoutVariant = i;
        this.root = viewGroup;
        this.gpayOption = viewGroup2;
        this.phonePeOption = viewGroup3;
        this.upiOption = obj;
        this.contentTitleText = contentTitleText;
        this.gpayLabel = gpayLabel;
        this.otherOptionsText = otherOptionsText;
        this.phonePeLabel = phonePeLabel;
        this.upiLabel = upiLabel;
        this.separatorView = separatorView;
    }

    @NonNull
    public static PaymentOptionsBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when the chain stops it still holds the ID that
        // came back null; for example, a missing tvUpi after the first seven lookups succeed gives
        // a message naming R.id.tvUpi.
        int id = R.id.llGpay;
        LinearLayout llGpay = ViewBindings.findChildViewById(view, id);
        if (llGpay != null) {
            id = R.id.llPhonePe;
            LinearLayout llPhonePe = ViewBindings.findChildViewById(view, id);
            if (llPhonePe != null) {
                id = R.id.llUpi;
                LinearLayout llUpi = ViewBindings.findChildViewById(view, id);
                if (llUpi != null) {
                    id = R.id.tvContentTitle;
                    TextView tvContentTitle = ViewBindings.findChildViewById(view, id);
                    if (tvContentTitle != null) {
                        id = R.id.tvGpay;
                        TextView tvGpay = ViewBindings.findChildViewById(view, id);
                        if (tvGpay != null) {
                            id = R.id.tvOtherOptions;
                            TextView tvOtherOptions = ViewBindings.findChildViewById(view, id);
                            if (tvOtherOptions != null) {
                                id = R.id.tvPhonePe;
                                TextView tvPhonePe = ViewBindings.findChildViewById(view, id);
                                if (tvPhonePe != null) {
                                    id = R.id.tvUpi;
                                    TextView tvUpi = ViewBindings.findChildViewById(view, id);
                                    if (tvUpi != null) {
                                        id = R.id.viewSeparator;
                                        View separator = ViewBindings.findChildViewById(view, id);
                                        if (separator != null) {
                                            // Casts view to ConstraintLayout, so a root of another
                                            // type throws ClassCastException; the fixed variant 1
                                            // keeps getRoot() on the matching ConstraintLayout
                                            // branch.
                                            return new PaymentOptionsBinding((ConstraintLayout) view, llGpay, llPhonePe, llUpi, tvContentTitle, tvGpay, tvOtherOptions, tvPhonePe, tvUpi, separator, 1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the ID of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Only 0 selects RelativeLayout; 1 and every other value cast to ConstraintLayout.
        switch (this.layoutVariant) {
            case 0:
                return (RelativeLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }
}
