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
        int i = R.id.cvViewLesssCourses;
        // A null result here is treated as a missing view. The cast happens before the null check,
        // and casting null is allowed in Java, so only a present view of another class throws at
        // this point.
        CardView cvViewLesssCourses = (CardView) ViewBindings.findChildViewById(view, i);
        if (cvViewLesssCourses != null) {
            i = R.id.cvViewMore1;
            CardView cvViewMore1 = (CardView) ViewBindings.findChildViewById(view, i);
            if (cvViewMore1 != null) {
                i = R.id.elvFrequentQuestions;
                NonScrollExpandableListView frequentQuestionsList = (NonScrollExpandableListView) ViewBindings.findChildViewById(view, i);
                if (frequentQuestionsList != null) {
                    i = R.id.ivArrow;
                    ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (ivArrow != null) {
                        i = R.id.llAskToPay;
                        LinearLayout llAskToPay = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (llAskToPay != null) {
                            i = R.id.llCategoryCourses1;
                            LinearLayout llCategoryCourses = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (llCategoryCourses != null) {
                                i = R.id.llChangeCurrency;
                                LinearLayout llChangeCurrency = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (llChangeCurrency != null) {
                                    i = R.id.llFAQ;
                                    LinearLayout llFAQ = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (llFAQ != null) {
                                        i = R.id.llFAQTitle;
                                        LinearLayout llFAQTitle = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (llFAQTitle != null) {
                                            i = R.id.llGetWithPackage;
                                            LinearLayout llGetWithPackage = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                            if (llGetWithPackage != null) {
                                                i = R.id.llGiftToSomeone;
                                                LinearLayout llGiftToSomeone = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                if (llGiftToSomeone != null) {
                                                    i = R.id.llIncludeCourse;
                                                    LinearLayout llIncludeCourse = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                    if (llIncludeCourse != null) {
                                                        i = R.id.llNeedHelp;
                                                        LinearLayout llNeedHelp = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                        if (llNeedHelp != null) {
                                                            i = R.id.llNumbers;
                                                            LinearLayout llNumbers = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                            if (llNumbers != null) {
                                                                i = R.id.llShortCuts;
                                                                LinearLayout llShortCuts = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                if (llShortCuts != null) {
                                                                    i = R.id.llViewAll;
                                                                    LinearLayout llViewAll = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                    if (llViewAll != null) {
                                                                        i = R.id.llViewMore;
                                                                        LinearLayout llViewMore = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                        if (llViewMore != null) {
                                                                            i = R.id.llWhatYouGet;
                                                                            LinearLayout llWhatYouGet = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                            if (llWhatYouGet != null) {
                                                                                i = R.id.llWhyThisPackage;
                                                                                LinearLayout llWhyThisPackage = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                if (llWhyThisPackage != null) {
                                                                                    i = R.id.rlUserJoined;
                                                                                    // Looked up and cast as a LinearLayout, matching the
                                                                                    // field type rather than the prefix of the ID.
                                                                                    LinearLayout rlUserJoined = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                    if (rlUserJoined != null) {
                                                                                        i = R.id.rvCategoryCourses1;
                                                                                        RecyclerView rvCategoryCourses = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                                                        if (rvCategoryCourses != null) {
                                                                                            i = R.id.rvCourseFilters1;
                                                                                            RecyclerView rvCourseFilters = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                                                            if (rvCourseFilters != null) {
                                                                                                i = R.id.rvWhyCourse;
                                                                                                RecyclerView rvWhyCourse = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                                                                if (rvWhyCourse != null) {
                                                                                                    i = R.id.tvAskToPay;
                                                                                                    TextView tvAskToPay = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                    if (tvAskToPay != null) {
                                                                                                        i = R.id.tvCategoryTitle;
                                                                                                        TextView tvCategoryTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                        if (tvCategoryTitle != null) {
                                                                                                            i = R.id.tvChangeCurrency;
                                                                                                            TextView tvChangeCurrency = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                            if (tvChangeCurrency != null) {
                                                                                                                i = R.id.tvFAQTitle;
                                                                                                                TextView tvFAQTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                if (tvFAQTitle != null) {
                                                                                                                    i = R.id.tvGetWithPackage;
                                                                                                                    TextView tvGetWithPackage = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (tvGetWithPackage != null) {
                                                                                                                        i = R.id.tvGiftToSomeone;
                                                                                                                        TextView tvGiftToSomeone = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (tvGiftToSomeone != null) {
                                                                                                                            // tvNeedHelp, tvNumbers and tvViewAllCourses must exist but get no field
                                                                                                                            i = R.id.tvNeedHelp;
                                                                                                                            // Only presence is checked here. The cast still
                                                                                                                            // throws if this view exists but is not a TextView,
                                                                                                                            // even though the result is discarded.
                                                                                                                            if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                                                                i = R.id.tvNumbers;
                                                                                                                                if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                                                                    i = R.id.tvUserJoined;
                                                                                                                                    TextView tvUserJoined = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (tvUserJoined != null) {
                                                                                                                                        i = R.id.tvViewAll;
                                                                                                                                        TextView tvViewAll = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                        if (tvViewAll != null) {
                                                                                                                                            i = R.id.tvViewAllCourses;
                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                                                                                i = R.id.tvViewMore1;
                                                                                                                                                TextView tvViewMore1 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                if (tvViewMore1 != null) {
                                                                                                                                                    i = R.id.tvViewallSubShortcuts;
                                                                                                                                                    TextView tvViewallSubShortcuts = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                    if (tvViewallSubShortcuts != null) {
                                                                                                                                                        i = R.id.tvWhyThisCourse;
                                                                                                                                                        TextView tvWhyThisCourse = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                        if (tvWhyThisCourse != null) {
                                                                                                                                                            i = R.id.tvdropDownsMainTitle;
                                                                                                                                                            TextView tvdropDownsMainTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                            if (tvdropDownsMainTitle != null) {
                                                                                                                                                                i = R.id.tvdropDownsTitlePartner;
                                                                                                                                                                TextView tvdropDownsTitlePartner = (TextView) ViewBindings.findChildViewById(view, i);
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
