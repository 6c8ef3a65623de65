/*
 * One binding class for four item or dialog layouts, told apart by variant: 0 is the report
 * dialog, 1 the top-list item, 2 the sub-category item and 3 the CardView-rooted item from bind.
 * Each static factory takes or inflates a root, resolves its required ids in order and throws
 * naming the first one missing. Otherwise it calls one of three constructors, which map the found
 * views into the shared fields primaryText, secondaryView, tertiaryView and extraView. getRoot()
 * casts rootView according to variant, and every constructor ends with an optional
 * rootLinearLayout lookup.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
@SuppressWarnings("unused")
public final class ReportAndListItemBinding implements ViewBinding {
    // Selects which layout this binding wraps; 3 is the CardView-rooted one
    public final int variant;
    @NonNull
    public final ViewGroup rootView;
    /**
     * Holds tvCancel for variant 0, tvRank for 1, tvSubCategoryName for 2 and tv1 for 3.
     */
    @NonNull
    public final TextView primaryText;
    /**
     * Holds the root itself for variant 0, ivUserImage for 1, llSubCategory for 2 and ivImage for
     * 3.
     */
    @NonNull
    public final View secondaryView;
    /**
     * Holds tvReport for variant 0, tvScore for 1, tvSubCategoryImage for 2 and tv2 for 3.
     */
    @NonNull
    public final View tertiaryView;
    /**
     * Holds etUserInput for variant 0, tvUserName for 1, the root for 2 and tvAttempt for 3.
     */
    @NonNull
    public final View extraView;
    /**
     * Null when no rootLinearLayout view is found under the root.
     */
    public final LinearLayout rootLinearLayout;

    /**
     * Builds variant 0, used by inflateReportDialog.
     */
    public ReportAndListItemBinding(@NonNull LinearLayout rootView, @NonNull EditText extraView, @NonNull LinearLayout secondaryView, @NonNull TextView primaryText, @NonNull TextView tertiaryView) {
        this.variant = 0;
        this.rootView = rootView;
        this.extraView = extraView;
        this.secondaryView = secondaryView;
        this.primaryText = primaryText;
        this.tertiaryView = tertiaryView;
        this.rootLinearLayout = ViewBindings.findChildViewById(getRoot(), R.id.rootLinearLayout);
    }

    /**
     * Builds variant 2, used by inflateSubCategoryItem.
     */
    public ReportAndListItemBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.variant = 2;
        this.rootView = linearLayout;
        this.secondaryView = linearLayout2;
        this.extraView = linearLayout3;
        this.tertiaryView = imageView;
        this.primaryText = textView;
        this.rootLinearLayout = ViewBindings.findChildViewById(getRoot(), R.id.rootLinearLayout);
    }

    /**
     * The variant must match the root's class: for 0 to 2 getRoot() casts to LinearLayout, for
     * anything else to CardView. A mismatch throws ClassCastException inside this constructor,
     * because its last line calls getRoot().
     */
    public ReportAndListItemBinding(@NonNull ViewGroup linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, int variant) {
        this.variant = variant;
        this.rootView = linearLayout;
        this.secondaryView = imageView;
        this.primaryText = textView;
        this.tertiaryView = textView2;
        this.extraView = textView3;
        this.rootLinearLayout = ViewBindings.findChildViewById(getRoot(), R.id.rootLinearLayout);
    }


    @NonNull
    @Override
    public View getRoot() {
        // Every branch returns the same rootView; only the static type differs, and the cast is
        // where a wrong variant surfaces.
        return switch (this.variant) {
            case 0 -> getRootLinearLayout();
            case 1 -> getRootLinearLayout();
            case 2 -> getRootLinearLayout();
            default -> (CardView) this.rootView;
        };
    }

    @NonNull
    public LinearLayout getRootLinearLayout() {
        return (LinearLayout) this.rootView;
    }

    @NonNull
    public static ReportAndListItemBinding bind(@NonNull View rootView) {
        int id = R.id.ivImage;
        ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
        if (ivImage != null) {
            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 != null) {
                id = R.id.tv2;
                TextView tv2 = ViewBindings.findChildViewById(rootView, id);
                if (tv2 != null) {
                    id = R.id.tvAttempt;
                    TextView tvAttempt = ViewBindings.findChildViewById(rootView, id);
                    if (tvAttempt != null) {
                        // The root must be a CardView; the cast runs only after all four ids are
                        // found.
                        ReportAndListItemBinding reportAndListItemBinding = new ReportAndListItemBinding((CardView) rootView, ivImage, tv1, tv2, tvAttempt, 3);
                        return reportAndListItemBinding;
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ReportAndListItemBinding inflateReportDialog(@NonNull LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached; the caller must place getRoot() into the
        // dialog.
        View view = layoutInflater.inflate(R.layout.dialog_report_user, null, false);
        int id = R.id.etUserInput;
        EditText etUserInput = ViewBindings.findChildViewById(view, id);
        if (etUserInput != null) {
            // The cast runs after etUserInput is found, so a non-LinearLayout root fails here with
            // ClassCastException instead of the missing-view exception.
            LinearLayout linearLayout = (LinearLayout) view;
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(view, id);
            if (tvCancel != null) {
                id = R.id.tvReport;
                TextView tvReport = ViewBindings.findChildViewById(view, id);
                if (tvReport != null) {
                    // linearLayout is passed twice, so secondaryView is the root itself.
                    ReportAndListItemBinding reportAndListItemBinding = new ReportAndListItemBinding(linearLayout, etUserInput, linearLayout, tvCancel, tvReport);
                    return reportAndListItemBinding;
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ReportAndListItemBinding inflateTopListItem(@NonNull LayoutInflater layoutInflater, @NonNull RecyclerView recyclerView) {
        // The RecyclerView is passed as parent so the root's layout_ attributes produce
        // LayoutParams, while attachToRoot false leaves attaching the view to the RecyclerView.
        View view = layoutInflater.inflate(R.layout.item_class_top_list, recyclerView, false);
        int id = R.id.ivUserImage;
        ImageView ivUserImage = ViewBindings.findChildViewById(view, id);
        if (ivUserImage != null) {
            id = R.id.tvRank;
            TextView tvRank = ViewBindings.findChildViewById(view, id);
            if (tvRank != null) {
                id = R.id.tvScore;
                TextView tvScore = ViewBindings.findChildViewById(view, id);
                if (tvScore != null) {
                    id = R.id.tvUserName;
                    TextView tvUserName = ViewBindings.findChildViewById(view, id);
                    if (tvUserName != null) {
                        // Variant 1 routes getRoot() through the LinearLayout cast, matching the
                        // cast applied here.
                        ReportAndListItemBinding reportAndListItemBinding = new ReportAndListItemBinding((LinearLayout) view, ivUserImage, tvRank, tvScore, tvUserName, 1);
                        return reportAndListItemBinding;
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ReportAndListItemBinding inflateSubCategoryItem(@NonNull LayoutInflater layoutInflater, @NonNull RecyclerView recyclerView) {
        View view = layoutInflater.inflate(R.layout.item_view_sub_category, recyclerView, false);
        int id = R.id.llSubCategory;
        LinearLayout llSubCategory = ViewBindings.findChildViewById(view, id);
        if (llSubCategory != null) {
            LinearLayout linearLayout2 = (LinearLayout) view;
            id = R.id.tvSubCategoryImage;
            ImageView tvSubCategoryImage = ViewBindings.findChildViewById(view, id);
            if (tvSubCategoryImage != null) {
                id = R.id.tvSubCategoryName;
                TextView tvSubCategoryName = ViewBindings.findChildViewById(view, id);
                if (tvSubCategoryName != null) {
                    // The root is passed as both first and third argument, so rootView and
                    // extraView are the same LinearLayout.
                    ReportAndListItemBinding reportAndListItemBinding = new ReportAndListItemBinding(linearLayout2, llSubCategory, linearLayout2, tvSubCategoryImage, tvSubCategoryName);
                    return reportAndListItemBinding;
                }
            }
        }
        // For example, a missing tvSubCategoryName yields a message ending in
        // id/tvSubCategoryName.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
