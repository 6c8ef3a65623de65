package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binds the course success screen, whose root view is a NestedScrollView.
 */
public final class CourseSuccessBinding implements ViewBinding {

    public final NestedScrollView rootView;
    public final Button btnContinue;
    /** The same button as btnContinue, under the name the congratulation screen uses. */
    public final Button continueButton;
    public final CardView cvViewLesssCourses;
    public final LinearLayout llIncludeCourse;
    public final LinearLayout llViewAll;
    public final RecyclerView rvCategoryCourses1;
    public final TextView tvCategoryTitle;
    public final TextView tvContinueLearning;
    public final TextView tvSuccessMessage;
    public final TextView tvSuccessStatement;
    public final TextView tvViewAll;
    public final CardView coursesCard;
    public final TextView successStatementText;
    public final LinearLayout viewAllLayout;
    public final TextView viewAllText;

    /**
     * Every ID looked up below must be found under view, or a NullPointerException naming the
     * first missing ID is thrown.
     */
    public static CourseSuccessBinding bind(View view) {
        // i is updated before each lookup, so it always names the view whose check failed.
        int i = R.id.btnContinue;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.cvViewLesssCourses;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
            if (cardView != null) {
                i = R.id.llCategoryCourses1;
                // This and the other unassigned checks (llGetWithPackage, llPackageView,
                // llWhatYouGet, tvGetWithPackage, tvViewAllCourses) only require the view to
                // exist. Dropping one of these IDs from the layout makes bind fail.
                if (((LinearLayout) ViewBindings.findChildViewById(view, i)) != null) {
                    i = R.id.llGetWithPackage;
                    if (((LinearLayout) ViewBindings.findChildViewById(view, i)) != null) {
                        i = R.id.llIncludeCourse;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout != null) {
                            // The cast runs only after the earlier checks pass. A root that is not
                            // a NestedScrollView throws ClassCastException here instead of the
                            // missing-view exception.
                            NestedScrollView nestedScrollView = (NestedScrollView) view;
                            i = R.id.llPackageView;
                            if (((LinearLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                i = R.id.llViewAll;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout2 != null) {
                                    i = R.id.llWhatYouGet;
                                    if (((LinearLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                        i = R.id.rvCategoryCourses1;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                        if (recyclerView != null) {
                                            i = R.id.tvCategoryTitle;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView != null) {
                                                i = R.id.tvContinueLearning;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView2 != null) {
                                                    i = R.id.tvGetWithPackage;
                                                    if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                        i = R.id.tvSuccessMessage;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView3 != null) {
                                                            i = R.id.tvSuccessStatement;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView4 != null) {
                                                                i = R.id.tvViewAll;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (textView5 != null) {
                                                                    i = R.id.tvViewAllCourses;
                                                                    if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                        // Arguments must follow the constructor's parameter
                                                                        // order. Several share a type, so a swap would still
                                                                        // compile.
                                                                        return new CourseSuccessBinding(nestedScrollView, button, cardView, linearLayout, linearLayout2, recyclerView, textView, textView2, textView3, textView4, textView5);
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
            }
        }
        // The message uses the resource name of i, the ID whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public CourseSuccessBinding(NestedScrollView nestedScrollView, Button button, CardView cardView, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = nestedScrollView;
        this.btnContinue = button;
        this.cvViewLesssCourses = cardView;
        this.llIncludeCourse = linearLayout;
        this.llViewAll = linearLayout2;
        this.rvCategoryCourses1 = recyclerView;
        this.tvCategoryTitle = textView;
        this.tvContinueLearning = textView2;
        this.tvSuccessMessage = textView3;
        this.tvSuccessStatement = textView4;
        this.tvViewAll = textView5;
        this.coursesCard = ViewBindings.findChildViewById(getRoot(), R.id.coursesCard);
        this.successStatementText = ViewBindings.findChildViewById(getRoot(), R.id.successStatementText);
        this.viewAllLayout = ViewBindings.findChildViewById(getRoot(), R.id.viewAllLayout);
        this.viewAllText = ViewBindings.findChildViewById(getRoot(), R.id.viewAllText);
        this.continueButton = button;
        this.root = nestedScrollView;
    }


    /** The continue button, by the name the click forwarding listener uses. */
    public Button getContinueButton() {
        return btnContinue;
    }


    /** The panel's root, shown when a purchase succeeds. */
    public final View getRootLayout() {
        return getRoot();
    }

    /** The root view, for callers that read it as a field. */
    public final NestedScrollView root;
}
