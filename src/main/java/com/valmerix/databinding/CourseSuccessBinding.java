/*
 * Binds a course success layout whose root is a NestedScrollView and exposes its child views as
 * public final fields. bind looks up sixteen child IDs beneath the given view in a fixed order and
 * throws at the first one it cannot find. It keeps ten of those views and the root, and passes
 * them to the constructor. The constructor stores them, looks up four more views that may be
 * absent, and gives the button and the root a second field name each. getRoot, getRootLayout and
 * getContinueButton only read fields that the constructor has already set.
 */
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

public final class CourseSuccessBinding implements ViewBinding {

    /**
     * Root of the bound hierarchy. bind gets it by casting the view it was given, and getRoot,
     * getRootLayout and the root field all return this same object.
     */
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
    /**
     * coursesCard, successStatementText, viewAllLayout and viewAllText are looked up in the
     * constructor without a null check, so each is null when the layout has no view with that ID;
     * check before use.
     */
    public final CardView coursesCard;
    public final TextView successStatementText;
    public final LinearLayout viewAllLayout;
    public final TextView viewAllText;

    /**
     * Each required ID is resolved beneath view, one nested if per found view. The first null
     * skips every deeper check and falls through to the throw, so a binding is returned only when
     * all sixteen lookups succeed.
     */
    public static CourseSuccessBinding bind(View view) {
        // id is updated before each lookup, so it always names the view whose check failed.
        int id = R.id.btnContinue;
        Button btnContinue = ViewBindings.findChildViewById(view, id);
        if (btnContinue != null) {
            id = R.id.cvViewLesssCourses;
            CardView cvViewLesssCourses = ViewBindings.findChildViewById(view, id);
            if (cvViewLesssCourses != null) {
                id = R.id.llCategoryCourses1;
                // This view, llGetWithPackage, llPackageView, llWhatYouGet, tvGetWithPackage and
                // tvViewAllCourses must all exist for bind to succeed, but no field keeps any of
                // them.
                if (((LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.llGetWithPackage;
                    if (((LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.llIncludeCourse;
                        LinearLayout llIncludeCourse = ViewBindings.findChildViewById(view, id);
                        if (llIncludeCourse != null) {
                            // The cast runs only after the first five lookups succeed. A root that
                            // is not a NestedScrollView then fails here with a ClassCastException
                            // rather than the missing-view exception.
                            NestedScrollView nestedScrollView = (NestedScrollView) view;
                            id = R.id.llPackageView;
                            if (((LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                id = R.id.llViewAll;
                                LinearLayout llViewAll = ViewBindings.findChildViewById(view, id);
                                if (llViewAll != null) {
                                    id = R.id.llWhatYouGet;
                                    if (((LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                        id = R.id.rvCategoryCourses1;
                                        RecyclerView rvCategoryCourses1 = ViewBindings.findChildViewById(view, id);
                                        if (rvCategoryCourses1 != null) {
                                            id = R.id.tvCategoryTitle;
                                            TextView tvCategoryTitle = ViewBindings.findChildViewById(view, id);
                                            if (tvCategoryTitle != null) {
                                                id = R.id.tvContinueLearning;
                                                TextView tvContinueLearning = ViewBindings.findChildViewById(view, id);
                                                if (tvContinueLearning != null) {
                                                    id = R.id.tvGetWithPackage;
                                                    if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                        id = R.id.tvSuccessMessage;
                                                        TextView tvSuccessMessage = ViewBindings.findChildViewById(view, id);
                                                        if (tvSuccessMessage != null) {
                                                            id = R.id.tvSuccessStatement;
                                                            TextView tvSuccessStatement = ViewBindings.findChildViewById(view, id);
                                                            if (tvSuccessStatement != null) {
                                                                id = R.id.tvViewAll;
                                                                TextView tvViewAll = ViewBindings.findChildViewById(view, id);
                                                                if (tvViewAll != null) {
                                                                    id = R.id.tvViewAllCourses;
                                                                    if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                                        // Only the kept references are passed; the
                                                                        // constructor fills the optional views and the alias
                                                                        // fields itself.
                                                                        return new CourseSuccessBinding(nestedScrollView, btnContinue, cvViewLesssCourses, llIncludeCourse, llViewAll, rvCategoryCourses1, tvCategoryTitle, tvContinueLearning, tvSuccessMessage, tvSuccessStatement, tvViewAll);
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
        // The message uses the resource name of id, the ID whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Public, so a binding can be built without the checks bind performs; nothing here verifies
     * that the arguments are non-null or belong to one tree.
     */
    public CourseSuccessBinding(NestedScrollView nestedScrollView, Button button, CardView cvViewLesssCourses, LinearLayout llIncludeCourse, LinearLayout llViewAll, RecyclerView rvCategoryCourses1, TextView tvCategoryTitle, TextView tvContinueLearning, TextView tvSuccessMessage, TextView tvSuccessStatement, TextView tvViewAll) {
        // rootView must be set before the lookups below, because getRoot returns this field and
        // would otherwise hand null to findChildViewById.
        this.rootView = nestedScrollView;
        this.btnContinue = button;
        this.cvViewLesssCourses = cvViewLesssCourses;
        this.llIncludeCourse = llIncludeCourse;
        this.llViewAll = llViewAll;
        this.rvCategoryCourses1 = rvCategoryCourses1;
        this.tvCategoryTitle = tvCategoryTitle;
        this.tvContinueLearning = tvContinueLearning;
        this.tvSuccessMessage = tvSuccessMessage;
        this.tvSuccessStatement = tvSuccessStatement;
        this.tvViewAll = tvViewAll;
        // Searches under the root just stored. A missing ID yields null here instead of the
        // exception that bind throws for required views.
        this.coursesCard = ViewBindings.findChildViewById(getRoot(), R.id.coursesCard);
        this.successStatementText = ViewBindings.findChildViewById(getRoot(), R.id.successStatementText);
        this.viewAllLayout = ViewBindings.findChildViewById(getRoot(), R.id.viewAllLayout);
        this.viewAllText = ViewBindings.findChildViewById(getRoot(), R.id.viewAllText);
        this.continueButton = button;
        this.root = nestedScrollView;
    }


    /** The continue button, by the name the click forwarding listener uses. */
    public Button getContinueButton() {
        // Returns btnContinue, which holds the same object as continueButton.
        return btnContinue;
    }


    /** The panel's root, shown when a purchase succeeds. */
    public final View getRootLayout() {
        // Delegates to getRoot, so it returns the NestedScrollView typed as View.
        return getRoot();
    }

    /** The root view, for callers that read it as a field. */
    public final NestedScrollView root;
}
