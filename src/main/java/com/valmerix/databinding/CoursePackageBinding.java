/*
 * Wraps an already inflated course-package layout. bind takes its root view and looks up each
 * required child by resource ID in a fixed order. It stops at the first lookup that returns null
 * and throws a NullPointerException naming that ID. When every lookup succeeds, the found views go
 * positionally to the constructor, which stores them in public final fields for callers to use
 * directly. Three IDs are checked for presence but kept in no field, and getRoot hands back the
 * LinearLayout that bind was given.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.util.NonScrollExpandableListView;

/**
 * Instances do not change once built: every field is final and set exactly once in the
 * constructor. A binding therefore reflects the view tree as it was when bind ran, and views added
 * or replaced afterwards are not reflected in these fields.
 */
public final class CoursePackageBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The layout root returned by getRoot. bind fills it by casting the view it receives, so a
     * root of any other type fails there with a ClassCastException.
     */
    public final LinearLayout rootView;
    /**
     * The two CardViews are the first IDs bind searches, so a layout without one of them fails
     * before any list or text view is looked up.
     */
    public final CardView cvViewLesssCourses;
    public final CardView cvViewMore1;
    /**
     * Typed as NonScrollExpandableListView from the app's util package, so the view under this ID
     * in the layout has to be of that class for bind's assignment to succeed.
     */
    public final NonScrollExpandableListView elvFrequentQuestions;
    public final ImageView ivArrow;
    public final LinearLayout llAskToPay;
    public final LinearLayout llCategoryCourses1;
    public final LinearLayout llChangeCurrency;
    public final LinearLayout llFAQ;
    public final LinearLayout llFAQTitle;
    public final LinearLayout llGetWithPackage;
    public final LinearLayout llGiftToSomeone;
    public final LinearLayout llIncludeCourse;
    public final LinearLayout llNeedHelp;
    public final LinearLayout llNumbers;
    public final LinearLayout llShortCuts;
    public final LinearLayout llViewAll;
    public final LinearLayout llViewMore;
    public final LinearLayout llWhatYouGet;
    public final LinearLayout llWhyThisPackage;
    public final LinearLayout rlUserJoined;
    /**
     * The binding only holds these lists. Nothing here sets an adapter or layout manager on them,
     * so that is left to the code that uses the binding.
     */
    public final RecyclerView rvCategoryCourses1;
    public final RecyclerView rvCourseFilters1;
    public final RecyclerView rvWhyCourse;
    public final TextView tvAskToPay;
    public final TextView tvCategoryTitle;
    public final TextView tvChangeCurrency;
    public final TextView tvFAQTitle;
    public final TextView tvGetWithPackage;
    public final TextView tvGiftToSomeone;
    public final TextView tvUserJoined;
    public final TextView tvViewAll;
    public final TextView tvViewMore1;
    public final TextView tvViewallSubShortcuts;
    public final TextView tvWhyThisCourse;
    public final TextView tvdropDownsMainTitle;
    /**
     * Last field and last lookup in bind, so a layout lacking this view fails only after every
     * earlier lookup has succeeded.
     */
    public final TextView tvdropDownsTitlePartner;

    /**
     * Assigns each argument to the field in the same position, without any null check, so it
     * stores whatever bind or any other caller passes. Many parameters share a type: seventeen are
     * LinearLayouts and thirteen are TextViews. The compiler therefore cannot catch two swapped
     * arguments of the same type, and a swap silently wires one field to the other's view.
     */
    public CoursePackageBinding(LinearLayout rootView, CardView cvViewLesssCourses, CardView cvViewMore1, NonScrollExpandableListView frequentQuestionsList, ImageView ivArrow, LinearLayout llAskToPay, LinearLayout llCategoryCourses1, LinearLayout llChangeCurrency, LinearLayout llFAQ, LinearLayout llFAQTitle, LinearLayout llGetWithPackage, LinearLayout llGiftToSomeone, LinearLayout llIncludeCourse, LinearLayout llNeedHelp, LinearLayout llNumbers, LinearLayout llShortCuts, LinearLayout llViewAll, LinearLayout llViewMore, LinearLayout llWhatYouGet, LinearLayout llWhyThisPackage, LinearLayout rlUserJoined, RecyclerView rvCategoryCourses1, RecyclerView rvCourseFilters1, RecyclerView rvWhyCourse, TextView tvAskToPay, TextView tvCategoryTitle, TextView tvChangeCurrency, TextView tvFAQTitle, TextView tvGetWithPackage, TextView tvGiftToSomeone, TextView tvUserJoined, TextView tvViewAll, TextView tvViewMore1, TextView tvViewallSubShortcuts, TextView tvWhyThisCourse, TextView tvdropDownsMainTitle, TextView tvdropDownsTitlePartner) {
        // None of these assignments reads another field, so their order among themselves carries
        // no dependency.
        this.rootView = rootView;
        this.cvViewLesssCourses = cvViewLesssCourses;
        this.cvViewMore1 = cvViewMore1;
        // The parameter and field names differ only here. The value is the view bind found under
        // R.id.elvFrequentQuestions.
        this.elvFrequentQuestions = frequentQuestionsList;
        this.ivArrow = ivArrow;
        this.llAskToPay = llAskToPay;
        this.llCategoryCourses1 = llCategoryCourses1;
        this.llChangeCurrency = llChangeCurrency;
        this.llFAQ = llFAQ;
        this.llFAQTitle = llFAQTitle;
        this.llGetWithPackage = llGetWithPackage;
        this.llGiftToSomeone = llGiftToSomeone;
        this.llIncludeCourse = llIncludeCourse;
        this.llNeedHelp = llNeedHelp;
        this.llNumbers = llNumbers;
        this.llShortCuts = llShortCuts;
        this.llViewAll = llViewAll;
        this.llViewMore = llViewMore;
        this.llWhatYouGet = llWhatYouGet;
        this.llWhyThisPackage = llWhyThisPackage;
        this.rlUserJoined = rlUserJoined;
        this.rvCategoryCourses1 = rvCategoryCourses1;
        this.rvCourseFilters1 = rvCourseFilters1;
        this.rvWhyCourse = rvWhyCourse;
        this.tvAskToPay = tvAskToPay;
        this.tvCategoryTitle = tvCategoryTitle;
        this.tvChangeCurrency = tvChangeCurrency;
        this.tvFAQTitle = tvFAQTitle;
        this.tvGetWithPackage = tvGetWithPackage;
        this.tvGiftToSomeone = tvGiftToSomeone;
        this.tvUserJoined = tvUserJoined;
        this.tvViewAll = tvViewAll;
        this.tvViewMore1 = tvViewMore1;
        this.tvViewallSubShortcuts = tvViewallSubShortcuts;
        this.tvWhyThisCourse = tvWhyThisCourse;
        this.tvdropDownsMainTitle = tvdropDownsMainTitle;
        this.tvdropDownsTitlePartner = tvdropDownsTitlePartner;
    }

    /**
     * Expects the root of the already inflated layout, not its parent. Lookups run below view, and
     * view itself is cast to LinearLayout for rootView. Nothing is inflated or attached here. The
     * method either returns a binding with every field set or throws; it never returns null. IDs
     * are checked in ASCII order of their names, with uppercase before lowercase, so tvViewMore1
     * comes before tvViewallSubShortcuts and tvWhyThisCourse before tvdropDownsMainTitle. That
     * order decides which ID is reported when several are missing.
     */
    public static CoursePackageBinding bind(View view) {
        // id always holds the ID being looked up, so when the chain stops, the throw at the end
        // reports exactly the view that was not found.
        int id = R.id.cvViewLesssCourses;
        // findChildViewById returns null when no view under view carries the ID, and that is what
        // each if below tests. Its result is cast to the declared local type at the assignment. A
        // view with the right ID but the wrong class therefore throws ClassCastException here
        // instead of being reported as missing.
        CardView cvViewLesssCourses = ViewBindings.findChildViewById(view, id);
        // Each nested if guards one lookup. Only when every test passes does control reach the
        // return, and any failing test falls straight through all the closing braces to the throw.
        if (cvViewLesssCourses != null) {
            id = R.id.cvViewMore1;
            CardView cvViewMore1 = ViewBindings.findChildViewById(view, id);
            if (cvViewMore1 != null) {
                id = R.id.elvFrequentQuestions;
                NonScrollExpandableListView frequentQuestionsList = ViewBindings.findChildViewById(view, id);
                if (frequentQuestionsList != null) {
                    id = R.id.ivArrow;
                    ImageView ivArrow = ViewBindings.findChildViewById(view, id);
                    if (ivArrow != null) {
                        id = R.id.llAskToPay;
                        LinearLayout llAskToPay = ViewBindings.findChildViewById(view, id);
                        if (llAskToPay != null) {
                            id = R.id.llCategoryCourses1;
                            // The local is named without the trailing 1 but is passed in the
                            // position of the llCategoryCourses1 parameter, so the field keeps the
                            // 1.
                            LinearLayout llCategoryCourses = ViewBindings.findChildViewById(view, id);
                            if (llCategoryCourses != null) {
                                id = R.id.llChangeCurrency;
                                LinearLayout llChangeCurrency = ViewBindings.findChildViewById(view, id);
                                if (llChangeCurrency != null) {
                                    id = R.id.llFAQ;
                                    LinearLayout llFAQ = ViewBindings.findChildViewById(view, id);
                                    if (llFAQ != null) {
                                        id = R.id.llFAQTitle;
                                        LinearLayout llFAQTitle = ViewBindings.findChildViewById(view, id);
                                        if (llFAQTitle != null) {
                                            id = R.id.llGetWithPackage;
                                            LinearLayout llGetWithPackage = ViewBindings.findChildViewById(view, id);
                                            if (llGetWithPackage != null) {
                                                id = R.id.llGiftToSomeone;
                                                LinearLayout llGiftToSomeone = ViewBindings.findChildViewById(view, id);
                                                if (llGiftToSomeone != null) {
                                                    id = R.id.llIncludeCourse;
                                                    LinearLayout llIncludeCourse = ViewBindings.findChildViewById(view, id);
                                                    if (llIncludeCourse != null) {
                                                        id = R.id.llNeedHelp;
                                                        LinearLayout llNeedHelp = ViewBindings.findChildViewById(view, id);
                                                        if (llNeedHelp != null) {
                                                            id = R.id.llNumbers;
                                                            LinearLayout llNumbers = ViewBindings.findChildViewById(view, id);
                                                            if (llNumbers != null) {
                                                                id = R.id.llShortCuts;
                                                                LinearLayout llShortCuts = ViewBindings.findChildViewById(view, id);
                                                                if (llShortCuts != null) {
                                                                    id = R.id.llViewAll;
                                                                    LinearLayout llViewAll = ViewBindings.findChildViewById(view, id);
                                                                    if (llViewAll != null) {
                                                                        id = R.id.llViewMore;
                                                                        LinearLayout llViewMore = ViewBindings.findChildViewById(view, id);
                                                                        if (llViewMore != null) {
                                                                            id = R.id.llWhatYouGet;
                                                                            LinearLayout llWhatYouGet = ViewBindings.findChildViewById(view, id);
                                                                            if (llWhatYouGet != null) {
                                                                                id = R.id.llWhyThisPackage;
                                                                                LinearLayout llWhyThisPackage = ViewBindings.findChildViewById(view, id);
                                                                                if (llWhyThisPackage != null) {
                                                                                    id = R.id.rlUserJoined;
                                                                                    // Looked up as a LinearLayout despite the rl prefix.
                                                                                    // The layout has to declare this ID on a
                                                                                    // LinearLayout, or this assignment fails with
                                                                                    // ClassCastException.
                                                                                    LinearLayout rlUserJoined = ViewBindings.findChildViewById(view, id);
                                                                                    if (rlUserJoined != null) {
                                                                                        id = R.id.rvCategoryCourses1;
                                                                                        // Same naming pattern as llCategoryCourses: the
                                                                                        // local drops the 1 and the field keeps it. Worked
                                                                                        // trace: if this lookup returns null, id holds
                                                                                        // R.id.rvCategoryCourses1 at that moment. The
                                                                                        // remaining views are never searched, and the
                                                                                        // exception names rvCategoryCourses1.
                                                                                        RecyclerView rvCategoryCourses = ViewBindings.findChildViewById(view, id);
                                                                                        if (rvCategoryCourses != null) {
                                                                                            id = R.id.rvCourseFilters1;
                                                                                            RecyclerView rvCourseFilters = ViewBindings.findChildViewById(view, id);
                                                                                            if (rvCourseFilters != null) {
                                                                                                id = R.id.rvWhyCourse;
                                                                                                RecyclerView rvWhyCourse = ViewBindings.findChildViewById(view, id);
                                                                                                if (rvWhyCourse != null) {
                                                                                                    id = R.id.tvAskToPay;
                                                                                                    TextView tvAskToPay = ViewBindings.findChildViewById(view, id);
                                                                                                    if (tvAskToPay != null) {
                                                                                                        id = R.id.tvCategoryTitle;
                                                                                                        TextView tvCategoryTitle = ViewBindings.findChildViewById(view, id);
                                                                                                        if (tvCategoryTitle != null) {
                                                                                                            id = R.id.tvChangeCurrency;
                                                                                                            TextView tvChangeCurrency = ViewBindings.findChildViewById(view, id);
                                                                                                            if (tvChangeCurrency != null) {
                                                                                                                id = R.id.tvFAQTitle;
                                                                                                                TextView tvFAQTitle = ViewBindings.findChildViewById(view, id);
                                                                                                                if (tvFAQTitle != null) {
                                                                                                                    id = R.id.tvGetWithPackage;
                                                                                                                    TextView tvGetWithPackage = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (tvGetWithPackage != null) {
                                                                                                                        id = R.id.tvGiftToSomeone;
                                                                                                                        TextView tvGiftToSomeone = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (tvGiftToSomeone != null) {
                                                                                                                            // tvNeedHelp, tvNumbers and tvViewAllCourses must exist but get no field
                                                                                                                            id = R.id.tvNeedHelp;
                                                                                                                            // The explicit TextView cast runs before the null
                                                                                                                            // test. A non-TextView under R.id.tvNeedHelp throws
                                                                                                                            // ClassCastException, while a null passes through
                                                                                                                            // the cast and fails the test. The reference is
                                                                                                                            // dropped after the check.
                                                                                                                            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                                                                                                id = R.id.tvNumbers;
                                                                                                                                // Same presence-only check for tvNumbers. It sits
                                                                                                                                // before tvUserJoined, so a layout lacking both
                                                                                                                                // tvNumbers and tvUserJoined reports tvNumbers.
                                                                                                                                if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                                                                                                    id = R.id.tvUserJoined;
                                                                                                                                    TextView tvUserJoined = ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (tvUserJoined != null) {
                                                                                                                                        id = R.id.tvViewAll;
                                                                                                                                        TextView tvViewAll = ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (tvViewAll != null) {
                                                                                                                                            id = R.id.tvViewAllCourses;
                                                                                                                                            // Presence-only check for tvViewAllCourses. Removing
                                                                                                                                            // this ID from the layout makes bind throw even
                                                                                                                                            // though no field would lack a view, so the layout
                                                                                                                                            // and this check have to change together.
                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                                                                                                                id = R.id.tvViewMore1;
                                                                                                                                                TextView tvViewMore1 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (tvViewMore1 != null) {
                                                                                                                                                    id = R.id.tvViewallSubShortcuts;
                                                                                                                                                    TextView tvViewallSubShortcuts = ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (tvViewallSubShortcuts != null) {
                                                                                                                                                        id = R.id.tvWhyThisCourse;
                                                                                                                                                        TextView tvWhyThisCourse = ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (tvWhyThisCourse != null) {
                                                                                                                                                            id = R.id.tvdropDownsMainTitle;
                                                                                                                                                            TextView tvdropDownsMainTitle = ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (tvdropDownsMainTitle != null) {
                                                                                                                                                                id = R.id.tvdropDownsTitlePartner;
                                                                                                                                                                TextView tvdropDownsTitlePartner = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                // Last required lookup. Reaching the body means all
                                                                                                                                                                // 39 IDs were found with the expected types.
                                                                                                                                                                if (tvdropDownsTitlePartner != null) {
                                                                                                                                                                    // Arguments are positional and follow the
                                                                                                                                                                    // constructor's parameter order. The locals
                                                                                                                                                                    // llCategoryCourses, rvCategoryCourses and
                                                                                                                                                                    // rvCourseFilters fill the parameters whose names
                                                                                                                                                                    // end in 1. The cast of view to LinearLayout happens
                                                                                                                                                                    // only here, after all lookups. A root of the wrong
                                                                                                                                                                    // type that also lacks a child therefore reports the
                                                                                                                                                                    // missing child with a NullPointerException first.
                                                                                                                                                                    return new CoursePackageBinding((LinearLayout) view, cvViewLesssCourses, cvViewMore1, frequentQuestionsList, ivArrow, llAskToPay, llCategoryCourses, llChangeCurrency, llFAQ, llFAQTitle, llGetWithPackage, llGiftToSomeone, llIncludeCourse, llNeedHelp, llNumbers, llShortCuts, llViewAll, llViewMore, llWhatYouGet, llWhyThisPackage, rlUserJoined, rvCategoryCourses, rvCourseFilters, rvWhyCourse, tvAskToPay, tvCategoryTitle, tvChangeCurrency, tvFAQTitle, tvGetWithPackage, tvGiftToSomeone, tvUserJoined, tvViewAll, tvViewMore1, tvViewallSubShortcuts, tvWhyThisCourse, tvdropDownsMainTitle, tvdropDownsTitlePartner);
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
        // Reached only when some lookup returned null, with id set to that ID. getResourceName
        // throws Resources.NotFoundException if id is not a known resource ID, which would replace
        // this message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        // Returns the same object bind received as view, so code that adds it to a parent moves
        // that existing view rather than a new one.
        return this.rootView;
    }
}
