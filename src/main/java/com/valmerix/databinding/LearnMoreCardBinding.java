/*
 * One binding type for three RelativeLayout-rooted layouts, told apart by variant. The first
 * constructor serves variants 0 and 1 and keeps a nested ViewBinding in contentBinding; the second
 * builds variant 2 and is reached from bind and inflate. Each constructor ends with the same run
 * of optional lookups beneath getRoot(). Those lookups leave fields null where the layout lacks
 * the id, and wrap noInternetLayout and emptyLayout in their own bindings. The accessors at the
 * end expose some stored fields under other names.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
/**
 * Binding shared by three layouts, each RelativeLayout-rooted; variant 2 is learn_more_card,
 * bound by bind().
 */
@SuppressWarnings("unused")
public final class LearnMoreCardBinding implements ViewBinding {
    // Selects which layout this binding wraps; 2 is learn_more_card
    public final int variant;
    /**
     * In variant 2 this is the CardView cvLearnMore; variants 0 and 1 hold whatever ViewGroup the
     * caller passed.
     */
    @NonNull
    public final ViewGroup cardView;
    @NonNull
    public final ViewGroup rootView;
    /**
     * In variant 2, ivGoToLearnTab.
     */
    @NonNull
    public final View imageView;
    /**
     * In variant 2, tvLearnMore; getNotViewedFilter() returns this field.
     */
    @NonNull
    public final TextView learnMoreText;
    /**
     * In variant 2, tvLimit; getViewedFilter() returns this field.
     */
    @NonNull
    public final TextView limitText;
    /**
     * Typed Object because it holds a nested ViewBinding for variants 0 and 1 but the root view
     * for variant 2.
     */
    @NonNull
    public final Object contentBinding;
    /**
     * A TextView (tvLimitMessage) in variant 2; in variants 0 and 1, whatever object the caller
     * supplied.
     */
    @NonNull
    public final Object extraContent;
    /**
     * The optional fields from here on are null when their id is absent under the root.
     */
    public final LinearLayout headerLayout;
    public final NoInternetBinding noInternetLayout;
    public final NestedScrollView scrollView;
    public final LinearLayout rootLayout;
    public final ImageView ivBackButton;
    public final TextView tvTitle;
    public final TextView placeholderText;
    public final TextView tvNotViewed;
    public final TextView tvViewed;
    public final androidx.recyclerview.widget.RecyclerView rvDocuments;
    public final NoDataViewBinding emptyLayout;

    /** The caller supplies the variant (0 or 1). */
    public LearnMoreCardBinding(@NonNull RelativeLayout rootView, @NonNull ViewGroup viewGroup, @NonNull View imageView, @NonNull ViewBinding binding, @NonNull Object object, @NonNull TextView learnMoreText, @NonNull TextView limitText, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.cardView = viewGroup;
        this.imageView = imageView;
        this.contentBinding = binding;
        this.extraContent = object;
        this.learnMoreText = learnMoreText;
        this.limitText = limitText;
        this.headerLayout = ViewBindings.findChildViewById(getRoot(), R.id.headerLayout);
        // findChildViewById runs twice for the same id, once to test and once to pass to
        // NoInternetBinding.bind; both calls return the same view while the tree is unchanged.
        this.noInternetLayout = ViewBindings.findChildViewById(getRoot(), R.id.noInternetLayout) != null ? NoInternetBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.noInternetLayout)) : null;
        this.scrollView = ViewBindings.findChildViewById(getRoot(), R.id.scrollView);
        this.rootLayout = ViewBindings.findChildViewById(getRoot(), R.id.rootLayout);
        this.ivBackButton = ViewBindings.findChildViewById(getRoot(), R.id.ivBackButton);
        this.tvTitle = ViewBindings.findChildViewById(getRoot(), R.id.tvTitle);
        this.placeholderText = ViewBindings.findChildViewById(getRoot(), R.id.placeholderText);
        this.tvNotViewed = ViewBindings.findChildViewById(getRoot(), R.id.tvNotViewed);
        this.tvViewed = ViewBindings.findChildViewById(getRoot(), R.id.tvViewed);
        this.rvDocuments = ViewBindings.findChildViewById(getRoot(), R.id.rvDocuments);
        this.emptyLayout = ViewBindings.findChildViewById(getRoot(), R.id.emptyLayout) != null ? NoDataViewBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.emptyLayout)) : null;
    }

    public LearnMoreCardBinding(@NonNull RelativeLayout relativeLayout, @NonNull CardView cardView, @NonNull ImageView imageView, @NonNull ViewGroup linearLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.variant = 2;
        this.rootView = relativeLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        // bind passes the root itself here, so in variant 2 contentBinding refers to the same
        // RelativeLayout as rootView.
        this.contentBinding = linearLayout2;
        this.learnMoreText = textView;
        this.limitText = textView2;
        this.extraContent = textView3;
        this.headerLayout = ViewBindings.findChildViewById(getRoot(), R.id.headerLayout);
        this.noInternetLayout = ViewBindings.findChildViewById(getRoot(), R.id.noInternetLayout) != null ? NoInternetBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.noInternetLayout)) : null;
        this.scrollView = ViewBindings.findChildViewById(getRoot(), R.id.scrollView);
        this.rootLayout = ViewBindings.findChildViewById(getRoot(), R.id.rootLayout);
        this.ivBackButton = ViewBindings.findChildViewById(getRoot(), R.id.ivBackButton);
        this.tvTitle = ViewBindings.findChildViewById(getRoot(), R.id.tvTitle);
        this.placeholderText = ViewBindings.findChildViewById(getRoot(), R.id.placeholderText);
        this.tvNotViewed = ViewBindings.findChildViewById(getRoot(), R.id.tvNotViewed);
        this.tvViewed = ViewBindings.findChildViewById(getRoot(), R.id.tvViewed);
        this.rvDocuments = ViewBindings.findChildViewById(getRoot(), R.id.rvDocuments);
        this.emptyLayout = ViewBindings.findChildViewById(getRoot(), R.id.emptyLayout) != null ? NoDataViewBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.emptyLayout)) : null;
    }


    @NonNull
    @Override
    public View getRoot() {
        // Every branch yields the same rootView object. Variants 0 and 1 go through
        // getRelativeRoot(), whose cast cannot fail because the constructor accepts only a
        // RelativeLayout root.
        return switch (this.variant) {
            case 0 -> getRelativeRoot();
            case 1 -> getRelativeRoot();
            default -> this.rootView;
        };
    }

    @NonNull
    public RelativeLayout getRelativeRoot() {
        return (RelativeLayout) this.rootView;
    }

    @NonNull
    public static LearnMoreCardBinding bind(@NonNull View view) {
        int id = R.id.cvLearnMore;
        CardView cvLearnMore = ViewBindings.findChildViewById(view, id);
        if (cvLearnMore != null) {
            id = R.id.ivGoToLearnTab;
            ImageView ivGoToLearnTab = ViewBindings.findChildViewById(view, id);
            if (ivGoToLearnTab != null) {
                // Cast made once the first two views are found; a non-RelativeLayout root fails here
                // with ClassCastException instead of the missing-id error.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                id = R.id.tvLearnMore;
                TextView tvLearnMore = ViewBindings.findChildViewById(view, id);
                if (tvLearnMore != null) {
                    id = R.id.tvLimit;
                    TextView tvLimit = ViewBindings.findChildViewById(view, id);
                    if (tvLimit != null) {
                        id = R.id.tvLimitMessage;
                        TextView tvLimitMessage = ViewBindings.findChildViewById(view, id);
                        if (tvLimitMessage != null) {
                            // relativeLayout is passed twice, as root and as contentBinding;
                            // tvLimitMessage becomes extraContent.
                            LearnMoreCardBinding learnMoreCardBinding = new LearnMoreCardBinding(relativeLayout, cvLearnMore, ivGoToLearnTab, relativeLayout, tvLearnMore, tvLimit, tvLimitMessage);
                            return learnMoreCardBinding;
                        }
                    }
                }
            }
        }
        // For example, a missing tvLimit produces a message ending in id/tvLimit, and
        // tvLimitMessage is never looked up.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  public static LearnMoreCardBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root is attached nowhere and its
    // layout_ attributes have no parent to produce LayoutParams from; the caller must add
    // getRoot() to a container.
    return bind(inflater.inflate(R.layout.learn_more_card, null, false));
  }

    /** The limit card as a whole (shown when the daily content limit is reached). */
    @NonNull
    public View getLimitLayout() {
        // Returns the root, which for variant 2 is the RelativeLayout enclosing the card.
        return rootView;
    }

    // The document tab's filter chips and list, under the names its viewed-filter click handler
    // (Course.ClickActionListener2 kind 5, hung on limitText) reads.

    public TextView getViewedFilter() {
        // For variant 2 this is tvLimit.
        return limitText;
    }

    public TextView getNotViewedFilter() {
        // For variant 2 this is tvLearnMore.
        return learnMoreText;
    }

    public androidx.recyclerview.widget.RecyclerView getRecyclerView() {
        // Null when no rvDocuments view was found under the root at construction.
        return rvDocuments;
    }
}
