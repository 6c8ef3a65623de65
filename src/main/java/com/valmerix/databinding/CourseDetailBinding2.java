package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.foundation.gestures.k0;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;
import com.valmerix.util.NonScrollExpandableListView;

/**
 * Holds the views of one course-detail layout, each fetched once by bind() so callers use fields
 * instead of repeated lookups. Every field is final and set only in the constructor, and bind()
 * never passes null for any of them.
 */
public final class CourseDetailBinding2 implements ViewBinding {
    public final LinearLayout rootView;
    public final View aboutSeparator;
    public final LinearLayout cvViewAll;
    public final CardView cvViewLesssCourses;
    public final CardView cvViewMoreFAQ;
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

    // tvViewMore1 is required by bind() but not kept in a field.
    public CourseDetailBinding2(LinearLayout rootView, View aboutSeparator, LinearLayout cvViewAll,
        CardView cvViewLesssCourses, CardView cvViewMoreFAQ, NonScrollExpandableListView elvFrequentQuestions,
        LinearLayout llApplyCoupon, LinearLayout llAskToPay, LinearLayout llCategoryCourses,
        LinearLayout llFAQTitle, LinearLayout llGetWithPackage, LinearLayout llIncludeCourse,
        LinearLayout llUpgrade2, LinearLayout llWhatYouGet, LinearLayout lldropDownsMainTitle,
        RecyclerView rvCategoryCourses, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5,
        TextView tv6, TextView tv7, TextView tv8, TextView tv9, TextView tvAskToPay, TextView tvCategory,
        TextView tvGetWithPackage, TextView tvUpgrade1, TextView tvViewAll, TextView tvViewMore1) {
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
    }

    /**
     * Binds an already inflated view tree. Each id is looked up in a fixed order, and the first
     * null result stops the search and falls through to the throw at the end. Success therefore
     * means every id checked below was present, including those whose views are not kept. The cast
     * of rootView to LinearLayout in the return needs the root itself to be a LinearLayout, or a
     * ClassCastException follows.
     */
    public static CourseDetailBinding2 bind(View rootView) {
        // id is reassigned before every lookup so that, when a lookup returns null, id still names
        // the view that was missing and the exception can report it.
        int id = ViewIds.aboutSeperator;
        View aboutSeparator = k0.E(id, rootView);
        if (aboutSeparator != null) {
            // Only the presence of this view is required. The result is tested and then dropped,
            // so no field exposes it.
            id = ViewIds.cvUpgrade;
            // The cast is applied before the null test. A view of the wrong class under this id
            // fails with ClassCastException, not with the missing-view exception.
            if ((CardView) k0.E(id, rootView) != null) {
                id = ViewIds.cvViewAll;
                LinearLayout cvViewAll = (LinearLayout) k0.E(id, rootView);
                if (cvViewAll != null) {
                    id = ViewIds.cvViewLesssCourses;
                    CardView cvViewLesssCourses = (CardView) k0.E(id, rootView);
                    if (cvViewLesssCourses != null) {
                        id = ViewIds.cvViewMoreFAQ;
                        CardView cvViewMoreFAQ = (CardView) k0.E(id, rootView);
                        if (cvViewMoreFAQ != null) {
                            id = ViewIds.elvFrequentQuestions;
                            NonScrollExpandableListView elvFrequentQuestions = (NonScrollExpandableListView) k0.E(id, rootView);
                            if (elvFrequentQuestions != null) {
                                id = ViewIds.llApplyCoupon;
                                LinearLayout llApplyCoupon = (LinearLayout) k0.E(id, rootView);
                                if (llApplyCoupon != null) {
                                    id = ViewIds.llAskToPay;
                                    LinearLayout llAskToPay = (LinearLayout) k0.E(id, rootView);
                                    if (llAskToPay != null) {
                                        id = ViewIds.llCategoryCourses;
                                        LinearLayout llCategoryCourses = (LinearLayout) k0.E(id, rootView);
                                        if (llCategoryCourses != null) {
                                            // Checked only for presence, like cvUpgrade. Removing
                                            // this id from the layout makes bind() throw even
                                            // though no field depends on it.
                                            id = ViewIds.llFAQ;
                                            if ((LinearLayout) k0.E(id, rootView) != null) {
                                                id = ViewIds.llFAQTitle;
                                                LinearLayout llFAQTitle = (LinearLayout) k0.E(id, rootView);
                                                if (llFAQTitle != null) {
                                                    id = ViewIds.llGetWithPackage;
                                                    LinearLayout llGetWithPackage = (LinearLayout) k0.E(id, rootView);
                                                    if (llGetWithPackage != null) {
                                                        id = ViewIds.llIncludeCourse;
                                                        LinearLayout llIncludeCourse = (LinearLayout) k0.E(id, rootView);
                                                        if (llIncludeCourse != null) {
                                                            id = ViewIds.llUpgrade2;
                                                            LinearLayout llUpgrade2 = (LinearLayout) k0.E(id, rootView);
                                                            if (llUpgrade2 != null) {
                                                                id = ViewIds.llWhatYouGet;
                                                                LinearLayout llWhatYouGet = (LinearLayout) k0.E(id, rootView);
                                                                if (llWhatYouGet != null) {
                                                                    id = ViewIds.lldropDownsMainTitle;
                                                                    LinearLayout lldropDownsMainTitle = (LinearLayout) k0.E(id, rootView);
                                                                    if (lldropDownsMainTitle != null) {
                                                                        id = ViewIds.rvCategoryCourses;
                                                                        RecyclerView rvCategoryCourses = (RecyclerView) k0.E(id, rootView);
                                                                        if (rvCategoryCourses != null) {
                                                                            // Presence check only. The view is not stored or
                                                                            // passed to the constructor.
                                                                            id = ViewIds.rvCourseFilters;
                                                                            if ((RecyclerView) k0.E(id, rootView) != null) {
                                                                                id = ViewIds.tv1;
                                                                                TextView tv1 = (TextView) k0.E(id, rootView);
                                                                                if (tv1 != null) {
                                                                                    id = ViewIds.tv2;
                                                                                    TextView tv2 = (TextView) k0.E(id, rootView);
                                                                                    if (tv2 != null) {
                                                                                        id = ViewIds.tv3;
                                                                                        TextView tv3 = (TextView) k0.E(id, rootView);
                                                                                        if (tv3 != null) {
                                                                                            id = ViewIds.tv4;
                                                                                            TextView tv4 = (TextView) k0.E(id, rootView);
                                                                                            if (tv4 != null) {
                                                                                                id = ViewIds.tv5;
                                                                                                TextView tv5 = (TextView) k0.E(id, rootView);
                                                                                                if (tv5 != null) {
                                                                                                    id = ViewIds.tv6;
                                                                                                    TextView tv6 = (TextView) k0.E(id, rootView);
                                                                                                    if (tv6 != null) {
                                                                                                        id = ViewIds.tv7;
                                                                                                        TextView tv7 = (TextView) k0.E(id, rootView);
                                                                                                        if (tv7 != null) {
                                                                                                            id = ViewIds.tv8;
                                                                                                            TextView tv8 = (TextView) k0.E(id, rootView);
                                                                                                            if (tv8 != null) {
                                                                                                                id = ViewIds.tv9;
                                                                                                                TextView tv9 = (TextView) k0.E(id, rootView);
                                                                                                                if (tv9 != null) {
                                                                                                                    // Presence check only. The layout must contain this
                                                                                                                    // view for bind() to succeed.
                                                                                                                    id = ViewIds.tvApplyCoupon;
                                                                                                                    if ((TextView) k0.E(id, rootView) != null) {
                                                                                                                        id = ViewIds.tvAskToPay;
                                                                                                                        TextView tvAskToPay = (TextView) k0.E(id, rootView);
                                                                                                                        if (tvAskToPay != null) {
                                                                                                                            id = ViewIds.tvCategory;
                                                                                                                            TextView tvCategory = (TextView) k0.E(id, rootView);
                                                                                                                            if (tvCategory != null) {
                                                                                                                                // Presence check only. Its absence still aborts the
                                                                                                                                // binding.
                                                                                                                                id = ViewIds.tvFAQTitle;
                                                                                                                                if ((TextView) k0.E(id, rootView) != null) {
                                                                                                                                    id = ViewIds.tvGetWithPackage;
                                                                                                                                    TextView tvGetWithPackage = (TextView) k0.E(id, rootView);
                                                                                                                                    if (tvGetWithPackage != null) {
                                                                                                                                        id = ViewIds.tvUpgrade1;
                                                                                                                                        TextView tvUpgrade1 = (TextView) k0.E(id, rootView);
                                                                                                                                        if (tvUpgrade1 != null) {
                                                                                                                                            // Presence check only. Unlike tvUpgrade1, this view
                                                                                                                                            // is not kept.
                                                                                                                                            id = ViewIds.tvUpgrade2;
                                                                                                                                            if ((TextView) k0.E(id, rootView) != null) {
                                                                                                                                                id = ViewIds.tvViewAll;
                                                                                                                                                TextView tvViewAll = (TextView) k0.E(id, rootView);
                                                                                                                                                if (tvViewAll != null) {
                                                                                                                                                    // Presence check only. The kept field is tvViewAll,
                                                                                                                                                    // not this one.
                                                                                                                                                    id = ViewIds.tvViewAllCourses;
                                                                                                                                                    if ((TextView) k0.E(id, rootView) != null) {
                                                                                                                                                        // Presence check only, continuing the required-view
                                                                                                                                                        // chain.
                                                                                                                                                        id = ViewIds.tvViewAllRecent;
                                                                                                                                                        if ((TextView) k0.E(id, rootView) != null) {
                                                                                                                                                            // This view is required and is passed to the
                                                                                                                                                            // constructor, but the constructor does not store
                                                                                                                                                            // it. It must exist, yet it cannot be reached
                                                                                                                                                            // through the binding.
                                                                                                                                                            id = ViewIds.tvViewMore1;
                                                                                                                                                            TextView tvViewMore1 = (TextView) k0.E(id, rootView);
                                                                                                                                                            if (tvViewMore1 != null) {
                                                                                                                                                                // This and the next two lookups are presence checks
                                                                                                                                                                // only. They are the last conditions before the
                                                                                                                                                                // binding is built.
                                                                                                                                                                id = ViewIds.tvdropDownsMainTitle;
                                                                                                                                                                if ((TextView) k0.E(id, rootView) != null) {
                                                                                                                                                                    id = ViewIds.understand_video;
                                                                                                                                                                    if ((TextView) k0.E(id, rootView) != null) {
                                                                                                                                                                        id = ViewIds.video_tab;
                                                                                                                                                                        // The final required view. Reaching the return means
                                                                                                                                                                        // all lookups above returned non-null.
                                                                                                                                                                        if ((LinearLayout) k0.E(id, rootView) != null) {
                                                                                                                                                                            // The argument order must match the constructor's
                                                                                                                                                                            // parameter order exactly. Many parameters share a
                                                                                                                                                                            // type, so a swap compiles but binds the wrong view.
                                                                                                                                                                            return new CourseDetailBinding2((LinearLayout) rootView, aboutSeparator, cvViewAll, cvViewLesssCourses, cvViewMoreFAQ, elvFrequentQuestions, llApplyCoupon, llAskToPay, llCategoryCourses, llFAQTitle, llGetWithPackage, llIncludeCourse, llUpgrade2, llWhatYouGet, lldropDownsMainTitle, rvCategoryCourses, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvAskToPay, tvCategory, tvGetWithPackage, tvUpgrade1, tvViewAll, tvViewMore1);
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
        return rootView;
    }

    /**
     * Gives the same object as getRoot() but keeps its LinearLayout type, so callers need no cast.
     */
    public final LinearLayout getRootLayout() {
        return rootView;
    }
}
