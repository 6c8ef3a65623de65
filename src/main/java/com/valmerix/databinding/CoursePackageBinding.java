package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.IdRes;
import com.valmerix.util.NonScrollExpandableListView;

/**
 * Holds the views of a course package screen whose root is a LinearLayout. Every field is final
 * and non-null once bind returns, because bind throws before construction if any required view is
 * absent.
 */
public final class CoursePackageBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final CardView cvViewLesssCourses;
    public final CardView cvViewMore1;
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
    /**
     * This field is typed LinearLayout, so the view with this ID in the layout must be a
     * LinearLayout or bind fails with a ClassCastException.
     */
    public final LinearLayout rlUserJoined;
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
    public final TextView tvdropDownsTitlePartner;

    /**
     * Arguments are positional and many share a type, so swapping two LinearLayout or TextView
     * arguments still compiles but wires the wrong view to a field. Keep the order in step with
     * the field list and with the call in bind.
     */
    public CoursePackageBinding(LinearLayout linearLayout, CardView cardView, CardView cardView2, NonScrollExpandableListView frequentQuestionsList, ImageView imageView, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9, LinearLayout linearLayout10, LinearLayout linearLayout11, LinearLayout linearLayout12, LinearLayout linearLayout13, LinearLayout linearLayout14, LinearLayout linearLayout15, LinearLayout linearLayout16, LinearLayout linearLayout17, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13) {
        this.rootView = linearLayout;
        this.cvViewLesssCourses = cardView;
        this.cvViewMore1 = cardView2;
        this.elvFrequentQuestions = frequentQuestionsList;
        this.ivArrow = imageView;
        this.llAskToPay = linearLayout2;
        this.llCategoryCourses1 = linearLayout3;
        this.llChangeCurrency = linearLayout4;
        this.llFAQ = linearLayout5;
        this.llFAQTitle = linearLayout6;
        this.llGetWithPackage = linearLayout7;
        this.llGiftToSomeone = linearLayout8;
        this.llIncludeCourse = linearLayout9;
        this.llNeedHelp = linearLayout10;
        this.llNumbers = linearLayout11;
        this.llShortCuts = linearLayout12;
        this.llViewAll = linearLayout13;
        this.llViewMore = linearLayout14;
        this.llWhatYouGet = linearLayout15;
        this.llWhyThisPackage = linearLayout16;
        this.rlUserJoined = linearLayout17;
        this.rvCategoryCourses1 = recyclerView;
        this.rvCourseFilters1 = recyclerView2;
        this.rvWhyCourse = recyclerView3;
        this.tvAskToPay = textView;
        this.tvCategoryTitle = textView2;
        this.tvChangeCurrency = textView3;
        this.tvFAQTitle = textView4;
        this.tvGetWithPackage = textView5;
        this.tvGiftToSomeone = textView6;
        this.tvUserJoined = textView7;
        this.tvViewAll = textView8;
        this.tvViewMore1 = textView9;
        this.tvViewallSubShortcuts = textView10;
        this.tvWhyThisCourse = textView11;
        this.tvdropDownsMainTitle = textView12;
        this.tvdropDownsTitlePartner = textView13;
    }

    /**
     * Looks up every required child of view in a fixed order and builds the binding only when all
     * are present. The first lookup that yields null ends the chain, and the exception names that
     * ID. A child of the wrong class fails earlier with a ClassCastException, not with the
     * missing-view message.
     */
    public static CoursePackageBinding bind(View view) {
        // i always holds the ID being looked up, so when the chain stops, the throw at the end
        // reports exactly the view that was not found.
        int i = IdRes.cvViewLesssCourses;
        // A null result here is treated as a missing view. The cast happens before the null check,
        // and casting null is allowed in Java, so only a present view of another class throws at
        // this point.
        CardView cvViewLesssCourses = (CardView) androidx.compose.foundation.gestures.k0.E(i, view);
        if (cvViewLesssCourses != null) {
            i = IdRes.cvViewMore1;
            CardView cvViewMore1 = (CardView) androidx.compose.foundation.gestures.k0.E(i, view);
            if (cvViewMore1 != null) {
                i = IdRes.elvFrequentQuestions;
                NonScrollExpandableListView frequentQuestionsList = (NonScrollExpandableListView) androidx.compose.foundation.gestures.k0.E(i, view);
                if (frequentQuestionsList != null) {
                    i = IdRes.ivArrow;
                    ImageView ivArrow = (ImageView) androidx.compose.foundation.gestures.k0.E(i, view);
                    if (ivArrow != null) {
                        i = IdRes.llAskToPay;
                        LinearLayout llAskToPay = (LinearLayout) androidx.compose.foundation.gestures.k0.E(i, view);
                        if (llAskToPay != null) {
                            i = IdRes.llCategoryCourses1;
                            LinearLayout llCategoryCourses = (LinearLayout) androidx.compose.foundation.gestures.k0.E(i, view);
                            if (llCategoryCourses != null) {
                                i = IdRes.llChangeCurrency;
                                LinearLayout llChangeCurrency = (LinearLayout) androidx.compose.foundation.gestures.k0.E(i, view);
                                if (llChangeCurrency != null) {
                                    i = IdRes.llFAQ;
                                    LinearLayout llFAQ = (LinearLayout) androidx.compose.foundation.gestures.k0.E(i, view);
                                    if (llFAQ != null) {
                                        i = IdRes.llFAQTitle;
                                        LinearLayout llFAQTitle = (LinearLayout) androidx.compose.foundation.gestures.k0.E(i, view);
                                        if (llFAQTitle != null) {
                                            i = IdRes.llGetWithPackage;
                                            LinearLayout llGetWithPackage = (LinearLayout) androidx.compose.foundation.gestures.k0.E(i, view);
                                            if (llGetWithPackage != null) {
                                                i = IdRes.llGiftToSomeone;
                                                LinearLayout llGiftToSomeone = (LinearLayout) androidx.compose.foundation.gestures.k0.E(i, view);
                                                if (llGiftToSomeone != null) {
                                                    i = IdRes.llIncludeCourse;
                                                    LinearLayout llIncludeCourse = (LinearLayout) androidx.compose.foundation.gestures.k0.E(i, view);
                                                    if (llIncludeCourse != null) {
                                                        i = IdRes.llNeedHelp;
                                                        LinearLayout llNeedHelp = (LinearLayout) androidx.compose.foundation.gestures.k0.E(i, view);
                                                        if (llNeedHelp != null) {
                                                            i = IdRes.llNumbers;
                                                            LinearLayout llNumbers = (LinearLayout) androidx.compose.foundation.gestures.k0.E(i, view);
                                                            if (llNumbers != null) {
                                                                i = IdRes.llShortCuts;
                                                                LinearLayout llShortCuts = (LinearLayout) androidx.compose.foundation.gestures.k0.E(i, view);
                                                                if (llShortCuts != null) {
                                                                    i = IdRes.llViewAll;
                                                                    LinearLayout llViewAll = (LinearLayout) androidx.compose.foundation.gestures.k0.E(i, view);
                                                                    if (llViewAll != null) {
                                                                        i = IdRes.llViewMore;
                                                                        LinearLayout llViewMore = (LinearLayout) androidx.compose.foundation.gestures.k0.E(i, view);
                                                                        if (llViewMore != null) {
                                                                            i = IdRes.llWhatYouGet;
                                                                            LinearLayout llWhatYouGet = (LinearLayout) androidx.compose.foundation.gestures.k0.E(i, view);
                                                                            if (llWhatYouGet != null) {
                                                                                i = IdRes.llWhyThisPackage;
                                                                                LinearLayout llWhyThisPackage = (LinearLayout) androidx.compose.foundation.gestures.k0.E(i, view);
                                                                                if (llWhyThisPackage != null) {
                                                                                    i = IdRes.rlUserJoined;
                                                                                    // Looked up and cast as a LinearLayout, matching the
                                                                                    // field type rather than the prefix of the ID.
                                                                                    LinearLayout rlUserJoined = (LinearLayout) androidx.compose.foundation.gestures.k0.E(i, view);
                                                                                    if (rlUserJoined != null) {
                                                                                        i = IdRes.rvCategoryCourses1;
                                                                                        RecyclerView rvCategoryCourses = (RecyclerView) androidx.compose.foundation.gestures.k0.E(i, view);
                                                                                        if (rvCategoryCourses != null) {
                                                                                            i = IdRes.rvCourseFilters1;
                                                                                            RecyclerView rvCourseFilters = (RecyclerView) androidx.compose.foundation.gestures.k0.E(i, view);
                                                                                            if (rvCourseFilters != null) {
                                                                                                i = IdRes.rvWhyCourse;
                                                                                                RecyclerView rvWhyCourse = (RecyclerView) androidx.compose.foundation.gestures.k0.E(i, view);
                                                                                                if (rvWhyCourse != null) {
                                                                                                    i = IdRes.tvAskToPay;
                                                                                                    TextView tvAskToPay = (TextView) androidx.compose.foundation.gestures.k0.E(i, view);
                                                                                                    if (tvAskToPay != null) {
                                                                                                        i = IdRes.tvCategoryTitle;
                                                                                                        TextView tvCategoryTitle = (TextView) androidx.compose.foundation.gestures.k0.E(i, view);
                                                                                                        if (tvCategoryTitle != null) {
                                                                                                            i = IdRes.tvChangeCurrency;
                                                                                                            TextView tvChangeCurrency = (TextView) androidx.compose.foundation.gestures.k0.E(i, view);
                                                                                                            if (tvChangeCurrency != null) {
                                                                                                                i = IdRes.tvFAQTitle;
                                                                                                                TextView tvFAQTitle = (TextView) androidx.compose.foundation.gestures.k0.E(i, view);
                                                                                                                if (tvFAQTitle != null) {
                                                                                                                    i = IdRes.tvGetWithPackage;
                                                                                                                    TextView tvGetWithPackage = (TextView) androidx.compose.foundation.gestures.k0.E(i, view);
                                                                                                                    if (tvGetWithPackage != null) {
                                                                                                                        i = IdRes.tvGiftToSomeone;
                                                                                                                        TextView tvGiftToSomeone = (TextView) androidx.compose.foundation.gestures.k0.E(i, view);
                                                                                                                        if (tvGiftToSomeone != null) {
                                                                                                                            // tvNeedHelp, tvNumbers and tvViewAllCourses must exist but get no field
                                                                                                                            i = IdRes.tvNeedHelp;
                                                                                                                            // Only presence is checked here. The cast still
                                                                                                                            // throws if this view exists but is not a TextView,
                                                                                                                            // even though the result is discarded.
                                                                                                                            if (((TextView) androidx.compose.foundation.gestures.k0.E(i, view)) != null) {
                                                                                                                                i = IdRes.tvNumbers;
                                                                                                                                if (((TextView) androidx.compose.foundation.gestures.k0.E(i, view)) != null) {
                                                                                                                                    i = IdRes.tvUserJoined;
                                                                                                                                    TextView tvUserJoined = (TextView) androidx.compose.foundation.gestures.k0.E(i, view);
                                                                                                                                    if (tvUserJoined != null) {
                                                                                                                                        i = IdRes.tvViewAll;
                                                                                                                                        TextView tvViewAll = (TextView) androidx.compose.foundation.gestures.k0.E(i, view);
                                                                                                                                        if (tvViewAll != null) {
                                                                                                                                            i = IdRes.tvViewAllCourses;
                                                                                                                                            if (((TextView) androidx.compose.foundation.gestures.k0.E(i, view)) != null) {
                                                                                                                                                i = IdRes.tvViewMore1;
                                                                                                                                                TextView tvViewMore1 = (TextView) androidx.compose.foundation.gestures.k0.E(i, view);
                                                                                                                                                if (tvViewMore1 != null) {
                                                                                                                                                    i = IdRes.tvViewallSubShortcuts;
                                                                                                                                                    TextView tvViewallSubShortcuts = (TextView) androidx.compose.foundation.gestures.k0.E(i, view);
                                                                                                                                                    if (tvViewallSubShortcuts != null) {
                                                                                                                                                        i = IdRes.tvWhyThisCourse;
                                                                                                                                                        TextView tvWhyThisCourse = (TextView) androidx.compose.foundation.gestures.k0.E(i, view);
                                                                                                                                                        if (tvWhyThisCourse != null) {
                                                                                                                                                            i = IdRes.tvdropDownsMainTitle;
                                                                                                                                                            TextView tvdropDownsMainTitle = (TextView) androidx.compose.foundation.gestures.k0.E(i, view);
                                                                                                                                                            if (tvdropDownsMainTitle != null) {
                                                                                                                                                                i = IdRes.tvdropDownsTitlePartner;
                                                                                                                                                                TextView tvdropDownsTitlePartner = (TextView) androidx.compose.foundation.gestures.k0.E(i, view);
                                                                                                                                                                if (tvdropDownsTitlePartner != null) {
                                                                                                                                                                    // The root cast runs only after every child is
                                                                                                                                                                    // found, so a missing child is reported before a
                                                                                                                                                                    // root of the wrong class would be. view must be a
                                                                                                                                                                    // LinearLayout, or this throws ClassCastException.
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
        // Reached only when some lookup returned null, with i set to that ID. getResourceName
        // throws Resources.NotFoundException if i is not a known resource ID, which would replace
        // this message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the same LinearLayout that was passed to bind, not a copy or a new view.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
