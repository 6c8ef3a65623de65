/*
 * Wraps an inflated course-detail tree with a LinearLayout root so callers reach its views through
 * final fields. bind() runs 41 findChildViewById lookups as one nested chain: 30 results go to the
 * constructor and 11 are only tested for presence. The first null drops through every level to a
 * single throw naming that id. The constructor stores all but one of its 30 view arguments, then
 * looks up expandableList itself without a check. The class has no inflate method, so the tree is
 * inflated elsewhere and passed to bind().
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.valmerix.util.NonScrollExpandableListView;

/**
 * Holds the views of one course-detail layout, each fetched once by bind() so callers use fields
 * instead of repeated lookups. Every field is final and set only in the constructor, and bind()
 * never passes null for any of them.
 */
public final class CourseDetail2Binding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Kept as a plain View, so any view class under the id aboutSeperator satisfies bind(). That
     * id's spelling differs from this field's name, so searching for one does not find the other.
     */
    public final View aboutSeparator;
    /**
     * Despite the cv prefix it shares with the CardView fields, this is a LinearLayout, and bind()
     * casts the view under cvViewAll to that type.
     */
    public final LinearLayout cvViewAll;
    public final CardView cvViewLesssCourses;
    public final CardView cvViewMoreFAQ;
    /**
     * Found under elvFrequentQuestions and typed as the app's NonScrollExpandableListView. It is a
     * separate view from expandableList, which is found under its own id.
     */
    public final NonScrollExpandableListView elvFrequentQuestions;
    public final LinearLayout llApplyCoupon;
    public final LinearLayout llAskToPay;
    public final LinearLayout llCategoryCourses;
    public final LinearLayout llFAQTitle;
    public final LinearLayout llGetWithPackage;
    public final LinearLayout llIncludeCourse;
    public final LinearLayout llUpgrade2;
    public final LinearLayout llWhatYouGet;
    public final LinearLayout lldropDownsMainTitle;
    public final RecyclerView rvCategoryCourses;
    /**
     * Nine numbered TextViews, each bound by its own lookup with no loop. Adding another means a
     * new field, parameter, assignment, lookup and argument, each placed at the matching position
     * in its list.
     */
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tv4;
    public final TextView tv5;
    public final TextView tv6;
    public final TextView tv7;
    public final TextView tv8;
    public final TextView tv9;
    public final TextView tvAskToPay;
    public final TextView tvCategory;
    public final TextView tvGetWithPackage;
    public final TextView tvUpgrade1;
    public final TextView tvViewAll;
    /**
     * The one field not passed in. The constructor finds it under the id expandableList after all
     * the other assignments, and bind() never checks it.
     */
    public final android.widget.ExpandableListView expandableList;

    // tvViewMore1 is required by bind() but not kept in a field.
    public CourseDetail2Binding(LinearLayout rootView, View aboutSeparator, LinearLayout cvViewAll,
        CardView cvViewLesssCourses, CardView cvViewMoreFAQ, NonScrollExpandableListView elvFrequentQuestions,
        LinearLayout llApplyCoupon, LinearLayout llAskToPay, LinearLayout llCategoryCourses,
        LinearLayout llFAQTitle, LinearLayout llGetWithPackage, LinearLayout llIncludeCourse,
        LinearLayout llUpgrade2, LinearLayout llWhatYouGet, LinearLayout lldropDownsMainTitle,
        RecyclerView rvCategoryCourses, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5,
        TextView tv6, TextView tv7, TextView tv8, TextView tv9, TextView tvAskToPay, TextView tvCategory,
        TextView tvGetWithPackage, TextView tvUpgrade1, TextView tvViewAll, TextView tvViewMore1) {
        // This assignment must stay ahead of the expandableList lookup at the end, which reads the
        // root through getRoot(). Moved below that line, getRoot() would return null, and
        // findChildViewById would then return null for a non-ViewGroup argument.
        this.rootView = rootView;
        this.aboutSeparator = aboutSeparator;
        this.cvViewAll = cvViewAll;
        this.cvViewLesssCourses = cvViewLesssCourses;
        this.cvViewMoreFAQ = cvViewMoreFAQ;
        this.elvFrequentQuestions = elvFrequentQuestions;
        this.llApplyCoupon = llApplyCoupon;
        this.llAskToPay = llAskToPay;
        this.llCategoryCourses = llCategoryCourses;
        this.llFAQTitle = llFAQTitle;
        this.llGetWithPackage = llGetWithPackage;
        this.llIncludeCourse = llIncludeCourse;
        this.llUpgrade2 = llUpgrade2;
        this.llWhatYouGet = llWhatYouGet;
        this.lldropDownsMainTitle = lldropDownsMainTitle;
        this.rvCategoryCourses = rvCategoryCourses;
        // Each parameter has the same name as its field, so the this. prefix is what makes each
        // line assign the field. Without it the final field would stay unassigned, and the
        // compiler rejects that.
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.tvAskToPay = tvAskToPay;
        this.tvCategory = tvCategory;
        this.tvGetWithPackage = tvGetWithPackage;
        this.tvUpgrade1 = tvUpgrade1;
        this.tvViewAll = tvViewAll;
        // Because nothing tests this result, a tree without that id still yields a binding with
        // expandableList null. A view of another class under that id throws ClassCastException out
        // of the constructor, and so out of bind()'s return.
        this.expandableList = ViewBindings.findChildViewById(getRoot(), R.id.expandableList);
    }

    /**
     * Binds an already inflated view tree. Each id is looked up in a fixed order, and the first
     * null result stops the search and falls through to the throw at the end. Success therefore
     * means every id checked below was present, including those whose views are not kept. The cast
     * of rootView to LinearLayout in the return needs the root itself to be a LinearLayout, or a
     * ClassCastException follows.
     */
    public static CourseDetail2Binding bind(View rootView) {
        // id is reassigned before every lookup so that, when a lookup returns null, id still names
        // the view that was missing and the exception can report it.
        int id = R.id.aboutSeperator;
        // findChildViewById searches only below rootView, one child subtree at a time, and returns
        // the first match, so a duplicate id binds the copy in the earliest child. A rootView that
        // is not a ViewGroup makes this first lookup return null, and the exception names
        // aboutSeperator.
        View aboutSeparator = ViewBindings.findChildViewById(rootView, id);
        // Each later step is nested inside the previous non-null test, so every local is in scope
        // only where it is known to be set. That lets the final return use all 30 locals without
        // further checks.
        if (aboutSeparator != null) {
            // Only the presence of this view is required. The result is tested and then dropped,
            // so no field exposes it.
            id = R.id.cvUpgrade;
            // The cast is applied before the null test. A view of the wrong class under this id
            // fails with ClassCastException, not with the missing-view exception.
            if ((CardView) ViewBindings.findChildViewById(rootView, id) != null) {
                // Each lookup walks the tree again. A successful bind() walks it 41 times, and a
                // failure at the k-th id walks it k times, so keeping the returned binding avoids
                // repeating the walks.
                id = R.id.cvViewAll;
                LinearLayout cvViewAll = ViewBindings.findChildViewById(rootView, id);
                if (cvViewAll != null) {
                    id = R.id.cvViewLesssCourses;
                    CardView cvViewLesssCourses = ViewBindings.findChildViewById(rootView, id);
                    if (cvViewLesssCourses != null) {
                        id = R.id.cvViewMoreFAQ;
                        CardView cvViewMoreFAQ = ViewBindings.findChildViewById(rootView, id);
                        if (cvViewMoreFAQ != null) {
                            id = R.id.elvFrequentQuestions;
                            // The assignment casts to NonScrollExpandableListView, so a layout
                            // declaring any other class under this id throws ClassCastException
                            // here.
                            NonScrollExpandableListView elvFrequentQuestions = ViewBindings.findChildViewById(rootView, id);
                            if (elvFrequentQuestions != null) {
                                id = R.id.llApplyCoupon;
                                LinearLayout llApplyCoupon = ViewBindings.findChildViewById(rootView, id);
                                if (llApplyCoupon != null) {
                                    // Example: if only llAskToPay and tv5 are absent, the chain
                                    // stops at llAskToPay, the eighth lookup, and the exception
                                    // names it. tv5 is never looked up.
                                    id = R.id.llAskToPay;
                                    LinearLayout llAskToPay = ViewBindings.findChildViewById(rootView, id);
                                    if (llAskToPay != null) {
                                        id = R.id.llCategoryCourses;
                                        LinearLayout llCategoryCourses = ViewBindings.findChildViewById(rootView, id);
                                        if (llCategoryCourses != null) {
                                            // Checked only for presence, like cvUpgrade. Removing
                                            // this id from the layout makes bind() throw even
                                            // though no field depends on it.
                                            id = R.id.llFAQ;
                                            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                                                id = R.id.llFAQTitle;
                                                LinearLayout llFAQTitle = ViewBindings.findChildViewById(rootView, id);
                                                if (llFAQTitle != null) {
                                                    id = R.id.llGetWithPackage;
                                                    LinearLayout llGetWithPackage = ViewBindings.findChildViewById(rootView, id);
                                                    if (llGetWithPackage != null) {
                                                        id = R.id.llIncludeCourse;
                                                        LinearLayout llIncludeCourse = ViewBindings.findChildViewById(rootView, id);
                                                        if (llIncludeCourse != null) {
                                                            id = R.id.llUpgrade2;
                                                            LinearLayout llUpgrade2 = ViewBindings.findChildViewById(rootView, id);
                                                            if (llUpgrade2 != null) {
                                                                id = R.id.llWhatYouGet;
                                                                LinearLayout llWhatYouGet = ViewBindings.findChildViewById(rootView, id);
                                                                if (llWhatYouGet != null) {
                                                                    id = R.id.lldropDownsMainTitle;
                                                                    LinearLayout lldropDownsMainTitle = ViewBindings.findChildViewById(rootView, id);
                                                                    if (lldropDownsMainTitle != null) {
                                                                        id = R.id.rvCategoryCourses;
                                                                        RecyclerView rvCategoryCourses = ViewBindings.findChildViewById(rootView, id);
                                                                        // Only rvCategoryCourses is kept. The neighbouring
                                                                        // rvCourseFilters must also exist but is dropped, so
                                                                        // code that needs it has to find it again from
                                                                        // getRoot().
                                                                        if (rvCategoryCourses != null) {
                                                                            // Presence check only. The view is not stored or
                                                                            // passed to the constructor.
                                                                            id = R.id.rvCourseFilters;
                                                                            if ((RecyclerView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                                                id = R.id.tv1;
                                                                                TextView tv1 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tv1 != null) {
                                                                                    id = R.id.tv2;
                                                                                    TextView tv2 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tv2 != null) {
                                                                                        id = R.id.tv3;
                                                                                        TextView tv3 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tv3 != null) {
                                                                                            id = R.id.tv4;
                                                                                            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tv4 != null) {
                                                                                                id = R.id.tv5;
                                                                                                TextView tv5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tv5 != null) {
                                                                                                    id = R.id.tv6;
                                                                                                    TextView tv6 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tv6 != null) {
                                                                                                        id = R.id.tv7;
                                                                                                        TextView tv7 = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tv7 != null) {
                                                                                                            id = R.id.tv8;
                                                                                                            TextView tv8 = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tv8 != null) {
                                                                                                                id = R.id.tv9;
                                                                                                                TextView tv9 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tv9 != null) {
                                                                                                                    // Presence check only. The layout must contain this
                                                                                                                    // view for bind() to succeed.
                                                                                                                    id = R.id.tvApplyCoupon;
                                                                                                                    if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                                                                                        id = R.id.tvAskToPay;
                                                                                                                        TextView tvAskToPay = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvAskToPay != null) {
                                                                                                                            id = R.id.tvCategory;
                                                                                                                            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvCategory != null) {
                                                                                                                                // Presence check only. Its absence still aborts the
                                                                                                                                // binding.
                                                                                                                                id = R.id.tvFAQTitle;
                                                                                                                                if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                                                                                                    id = R.id.tvGetWithPackage;
                                                                                                                                    TextView tvGetWithPackage = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tvGetWithPackage != null) {
                                                                                                                                        id = R.id.tvUpgrade1;
                                                                                                                                        TextView tvUpgrade1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvUpgrade1 != null) {
                                                                                                                                            // Presence check only. Unlike tvUpgrade1, this view
                                                                                                                                            // is not kept.
                                                                                                                                            id = R.id.tvUpgrade2;
                                                                                                                                            if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                                                                                                                // tvViewAll and the LinearLayout under cvViewAll are
                                                                                                                                                // separate ids. Both must exist, and both are kept.
                                                                                                                                                id = R.id.tvViewAll;
                                                                                                                                                TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvViewAll != null) {
                                                                                                                                                    // Presence check only. The kept field is tvViewAll,
                                                                                                                                                    // not this one.
                                                                                                                                                    id = R.id.tvViewAllCourses;
                                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                                                                                                                        // Presence check only, continuing the required-view
                                                                                                                                                        // chain.
                                                                                                                                                        id = R.id.tvViewAllRecent;
                                                                                                                                                        if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                                                                                                                            // This view is required and is passed to the
                                                                                                                                                            // constructor, but the constructor does not store
                                                                                                                                                            // it. It must exist, yet it cannot be reached
                                                                                                                                                            // through the binding.
                                                                                                                                                            id = R.id.tvViewMore1;
                                                                                                                                                            TextView tvViewMore1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (tvViewMore1 != null) {
                                                                                                                                                                // This and the next two lookups are presence checks
                                                                                                                                                                // only. They are the last conditions before the
                                                                                                                                                                // binding is built.
                                                                                                                                                                id = R.id.tvdropDownsMainTitle;
                                                                                                                                                                if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                                                                                                                                    id = R.id.understand_video;
                                                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                                                                                                                                        id = R.id.video_tab;
                                                                                                                                                                        // The final required view. Reaching the return means
                                                                                                                                                                        // all lookups above returned non-null.
                                                                                                                                                                        if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                                                                                                                                                                            // The argument order must match the constructor's
                                                                                                                                                                            // parameter order exactly. Many parameters share a
                                                                                                                                                                            // type, so a swap compiles but binds the wrong view.
                                                                                                                                                                            return new CourseDetail2Binding((LinearLayout) rootView, aboutSeparator, cvViewAll, cvViewLesssCourses, cvViewMoreFAQ, elvFrequentQuestions, llApplyCoupon, llAskToPay, llCategoryCourses, llFAQTitle, llGetWithPackage, llIncludeCourse, llUpgrade2, llWhatYouGet, lldropDownsMainTitle, rvCategoryCourses, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvAskToPay, tvCategory, tvGetWithPackage, tvUpgrade1, tvViewAll, tvViewMore1);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. id then holds that view's id, and
        // getResourceName turns it into a readable name. getResourceName can itself throw if the
        // id is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns the same LinearLayout held in rootView, typed as a plain View to satisfy
     * ViewBinding.
     */
    @Override
    public final View getRoot() {
        // Callers that hold the binding only as a ViewBinding get this View-typed root. Callers
        // that hold a CourseDetail2Binding can use getRootLayout() or the public rootView field
        // without a cast.
        return rootView;
    }

    /**
     * Gives the same object as getRoot() but keeps its LinearLayout type, so callers need no cast.
     */
    public final LinearLayout getRootLayout() {
        return rootView;
    }
}
