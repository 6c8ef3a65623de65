/*
 * Binds four layouts through one class: variant 0 for the FAQ dialog under a ScrollView, 1 for the
 * partner course dialog under a LinearLayout, 2 for the search question screen under a
 * SwipeRefreshLayout, and 3 under a ConstraintLayout. Each constructor stores its eleven arguments
 * into generic fields whose meaning changes with the variant. It then looks up the same named
 * views under getRoot(), except swipeContainer in variant 2, and leaves null any the layout lacks.
 * The factories inflate with no parent. Two of them require each child in turn and throw on the
 * first missing one; inflate() requires none.
 */
package com.valmerix.databinding;

import android.widget.ListView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.valmerix.util.NonScrollExpandableListView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class MultiDialogBinding implements ViewBinding {
    // Selects which of the shared layouts this instance binds; the fields below are reused by all of them.
    public final int layoutVariant;
    /**
     * Root of variant 1 and what getRoot returns for it. In variant 0 it holds
     * llDifferentQuestion, in variant 2 llEnrolledCourses, and in variant 3 an ImageView.
     */
    public final View linearRoot;
    /**
     * Variant 0 ivIconImage, variant 1 ivIM3. In variant 2 it holds a RetryLayoutBinding rather
     * than a view, hence the Object type, and inflate() passes null there.
     */
    public final Object imageView1;
    /**
     * The root for variants 0, 2 and 3. In variant 1 it holds ivIconImage, an ImageView, because
     * that variant's root is linearRoot.
     */
    public final View rootView;
    /**
     * Variant 0 the expandable FAQ list, variant 1 ivIm1, variant 2 a CategoryFilterBinding (null
     * from inflate()), variant 3 a Guideline.
     */
    public final Object imageView2;
    /**
     * Variant 0 etComment, variant 1 ivIm2, variant 2 the NestedScrollView, variant 3 a Guideline.
     */
    public final View imageView3;
    /**
     * Variant 0 tvAskDifferent, variant 1 tvDialogTitle; in variant 2 it is whatever is passed,
     * which inflate() fills with tvQuotes.
     */
    public final TextView titleText;
    /**
     * Variant 0 tvCheckFaq, variant 1 tvOkay; inflate() leaves it null for variant 2.
     */
    public final TextView subtitleText;
    /**
     * Declared as View because its type varies: variant 0 tvFaqs, variant 1 tvSubheading, variant
     * 2 the rvEnrolledCourses RecyclerView, variant 3 a TextView.
     */
    public final View textView1;
    /**
     * Variant 0 tvHeader, variant 1 tvTitle1, variant 2 rvSearchResults, variant 3 a TextView.
     */
    public final View textView2;
    /**
     * Variant 0 tvSubmitProblem, variant 1 tvTitle3, variant 2 the ShimmerFrameLayout, variant 3 a
     * ConstraintLayout.
     */
    public final View textView3;
    /**
     * Variant 0 etSearch, variant 1 tvtile2, variant 2 the SwipeRefreshLayout root itself, variant
     * 3 an ImageView.
     */
    public final View textView4;
    /**
     * From here on, each field is filled by the same id lookup in all four constructors, apart
     * from swipeContainer in variant 2. A field is null whenever the current layout has no such
     * child.
     */
    public final TextView askQuestionButton;
    public final RecyclerView categoryList;
    public final TextView clearSearchButton;
    public final LinearLayout closeSearchView;
    public final TextView expandButton;
    public final ListView faqListView;
    /**
     * A nested binding built only when llCategoryFilter exists under the root; otherwise null.
     */
    public final MultiDialogCategoryFilterBinding llCategoryFilter;
    public final LinearLayout llEnrolledCourses;
    public final PlaceholderBinding placeholder;
    public final RecyclerView rvEnrolledCourses;
    public final RecyclerView rvSearchResults;
    public final NestedScrollView scrollView;
    /**
     * searchInput and etSearch are looked up by different ids. In variant 0, etSearch finds the
     * same required child that is passed as textView4.
     */
    public final EditText searchInput;
    public final LinearLayout searchLayout;
    public final ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Found by lookup in variants 0, 1 and 3; in variant 2 it is the root passed as textView4.
     */
    public final SwipeRefreshLayout swipeContainer;
    public final TextView tvFaqHeader;
    public final TextView tvQuotes;
    public final EditText etSearch;
    /**
     * Typed fields such as askQuestionButton throw ClassCastException during construction if the
     * found view has another class. These four View fields accept any view.
     */
    public final View faqList;
    public final View faqTitle;
    public final View faqDivider;
    public final View viewMoreLayout;

    /**
     * Variant 0, built by inflateFaqDialog. getRoot() returns rootView cast to ScrollView for this
     * variant, so both it and layoutVariant are assigned before the lookups that call getRoot().
     */
    public MultiDialogBinding(ScrollView rootView, NonScrollExpandableListView imageView2, EditText imageView3, EditText textView4, ImageView imageView1, LinearLayout linearRoot, TextView titleText, TextView subtitleText, TextView textView1, TextView textView2, TextView textView3) {
        // Set before anything else because getRoot(), called by every lookup below, switches on
        // it.
        this.layoutVariant = 0;
        this.rootView = rootView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.textView4 = textView4;
        this.imageView1 = imageView1;
        this.linearRoot = linearRoot;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        // Each lookup searches the children of getRoot(); a missing id leaves the field null
        // rather than throwing.
        this.askQuestionButton = ViewBindings.findChildViewById(getRoot(), R.id.askQuestionButton);
        this.categoryList = ViewBindings.findChildViewById(getRoot(), R.id.categoryList);
        this.clearSearchButton = ViewBindings.findChildViewById(getRoot(), R.id.clearSearchButton);
        this.closeSearchView = ViewBindings.findChildViewById(getRoot(), R.id.closeSearchView);
        this.expandButton = ViewBindings.findChildViewById(getRoot(), R.id.expandButton);
        this.faqListView = ViewBindings.findChildViewById(getRoot(), R.id.faqListView);
        // Looks the id up twice, once to test for null and once to pass to bind(); the nested
        // binding exists only when the view does.
        this.llCategoryFilter = ViewBindings.findChildViewById(getRoot(), R.id.llCategoryFilter) != null ? MultiDialogCategoryFilterBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.llCategoryFilter)) : null;
        this.llEnrolledCourses = ViewBindings.findChildViewById(getRoot(), R.id.llEnrolledCourses);
        // Same two-step lookup as llCategoryFilter, giving a PlaceholderBinding or null.
        this.placeholder = ViewBindings.findChildViewById(getRoot(), R.id.placeholder) != null ? PlaceholderBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.placeholder)) : null;
        this.rvEnrolledCourses = ViewBindings.findChildViewById(getRoot(), R.id.rvEnrolledCourses);
        this.rvSearchResults = ViewBindings.findChildViewById(getRoot(), R.id.rvSearchResults);
        this.scrollView = ViewBindings.findChildViewById(getRoot(), R.id.scrollView);
        this.searchInput = ViewBindings.findChildViewById(getRoot(), R.id.searchInput);
        this.searchLayout = ViewBindings.findChildViewById(getRoot(), R.id.searchLayout);
        this.shimmerFrameLayout = ViewBindings.findChildViewById(getRoot(), R.id.shimmerFrameLayout);
        this.swipeContainer = ViewBindings.findChildViewById(getRoot(), R.id.swipeContainer);
        this.tvFaqHeader = ViewBindings.findChildViewById(getRoot(), R.id.tvFaqHeader);
        this.tvQuotes = ViewBindings.findChildViewById(getRoot(), R.id.tvQuotes);
        this.etSearch = ViewBindings.findChildViewById(getRoot(), R.id.etSearch);
        this.faqList = ViewBindings.findChildViewById(getRoot(), R.id.faqList);
        this.faqTitle = ViewBindings.findChildViewById(getRoot(), R.id.faqTitle);
        this.faqDivider = ViewBindings.findChildViewById(getRoot(), R.id.faqDivider);
        this.viewMoreLayout = ViewBindings.findChildViewById(getRoot(), R.id.viewMoreLayout);
    }

    /**
     * Variant 3: getRoot() falls through to its default branch and casts rootView to
     * ConstraintLayout, so rootView and layoutVariant are assigned before the lookups. textView3
     * here holds a nested ConstraintLayout, not a text view.
     */
    public MultiDialogBinding(ConstraintLayout rootView, Guideline imageView2, Guideline imageView3, ImageView imageView1, ImageView textView4, ImageView linearRoot, ConstraintLayout textView3, TextView titleText, TextView subtitleText, TextView textView1, TextView textView2) {
        this.layoutVariant = 3;
        this.rootView = rootView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView1 = imageView1;
        this.textView4 = textView4;
        this.linearRoot = linearRoot;
        this.textView3 = textView3;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.askQuestionButton = ViewBindings.findChildViewById(getRoot(), R.id.askQuestionButton);
        this.categoryList = ViewBindings.findChildViewById(getRoot(), R.id.categoryList);
        this.clearSearchButton = ViewBindings.findChildViewById(getRoot(), R.id.clearSearchButton);
        this.closeSearchView = ViewBindings.findChildViewById(getRoot(), R.id.closeSearchView);
        this.expandButton = ViewBindings.findChildViewById(getRoot(), R.id.expandButton);
        this.faqListView = ViewBindings.findChildViewById(getRoot(), R.id.faqListView);
        this.llCategoryFilter = ViewBindings.findChildViewById(getRoot(), R.id.llCategoryFilter) != null ? MultiDialogCategoryFilterBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.llCategoryFilter)) : null;
        this.llEnrolledCourses = ViewBindings.findChildViewById(getRoot(), R.id.llEnrolledCourses);
        this.placeholder = ViewBindings.findChildViewById(getRoot(), R.id.placeholder) != null ? PlaceholderBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.placeholder)) : null;
        this.rvEnrolledCourses = ViewBindings.findChildViewById(getRoot(), R.id.rvEnrolledCourses);
        this.rvSearchResults = ViewBindings.findChildViewById(getRoot(), R.id.rvSearchResults);
        this.scrollView = ViewBindings.findChildViewById(getRoot(), R.id.scrollView);
        this.searchInput = ViewBindings.findChildViewById(getRoot(), R.id.searchInput);
        this.searchLayout = ViewBindings.findChildViewById(getRoot(), R.id.searchLayout);
        this.shimmerFrameLayout = ViewBindings.findChildViewById(getRoot(), R.id.shimmerFrameLayout);
        this.swipeContainer = ViewBindings.findChildViewById(getRoot(), R.id.swipeContainer);
        this.tvFaqHeader = ViewBindings.findChildViewById(getRoot(), R.id.tvFaqHeader);
        this.tvQuotes = ViewBindings.findChildViewById(getRoot(), R.id.tvQuotes);
        this.etSearch = ViewBindings.findChildViewById(getRoot(), R.id.etSearch);
        this.faqList = ViewBindings.findChildViewById(getRoot(), R.id.faqList);
        this.faqTitle = ViewBindings.findChildViewById(getRoot(), R.id.faqTitle);
        this.faqDivider = ViewBindings.findChildViewById(getRoot(), R.id.faqDivider);
        this.viewMoreLayout = ViewBindings.findChildViewById(getRoot(), R.id.viewMoreLayout);
    }

    /**
     * Variant 1, built by inflatePartnerCourse. linearRoot is the root and is assigned before the
     * lookups, since getRoot() returns it for this variant. rootView receives the ivIconImage
     * image view.
     */
    public MultiDialogBinding(LinearLayout linearRoot, ImageView imageView1, ImageView rootView, ImageView imageView2, ImageView imageView3, TextView titleText, TextView subtitleText, TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        this.layoutVariant = 1;
        this.linearRoot = linearRoot;
        this.imageView1 = imageView1;
        this.rootView = rootView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.askQuestionButton = ViewBindings.findChildViewById(getRoot(), R.id.askQuestionButton);
        this.categoryList = ViewBindings.findChildViewById(getRoot(), R.id.categoryList);
        this.clearSearchButton = ViewBindings.findChildViewById(getRoot(), R.id.clearSearchButton);
        this.closeSearchView = ViewBindings.findChildViewById(getRoot(), R.id.closeSearchView);
        this.expandButton = ViewBindings.findChildViewById(getRoot(), R.id.expandButton);
        this.faqListView = ViewBindings.findChildViewById(getRoot(), R.id.faqListView);
        this.llCategoryFilter = ViewBindings.findChildViewById(getRoot(), R.id.llCategoryFilter) != null ? MultiDialogCategoryFilterBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.llCategoryFilter)) : null;
        this.llEnrolledCourses = ViewBindings.findChildViewById(getRoot(), R.id.llEnrolledCourses);
        this.placeholder = ViewBindings.findChildViewById(getRoot(), R.id.placeholder) != null ? PlaceholderBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.placeholder)) : null;
        this.rvEnrolledCourses = ViewBindings.findChildViewById(getRoot(), R.id.rvEnrolledCourses);
        this.rvSearchResults = ViewBindings.findChildViewById(getRoot(), R.id.rvSearchResults);
        this.scrollView = ViewBindings.findChildViewById(getRoot(), R.id.scrollView);
        this.searchInput = ViewBindings.findChildViewById(getRoot(), R.id.searchInput);
        this.searchLayout = ViewBindings.findChildViewById(getRoot(), R.id.searchLayout);
        this.shimmerFrameLayout = ViewBindings.findChildViewById(getRoot(), R.id.shimmerFrameLayout);
        this.swipeContainer = ViewBindings.findChildViewById(getRoot(), R.id.swipeContainer);
        this.tvFaqHeader = ViewBindings.findChildViewById(getRoot(), R.id.tvFaqHeader);
        this.tvQuotes = ViewBindings.findChildViewById(getRoot(), R.id.tvQuotes);
        this.etSearch = ViewBindings.findChildViewById(getRoot(), R.id.etSearch);
        this.faqList = ViewBindings.findChildViewById(getRoot(), R.id.faqList);
        this.faqTitle = ViewBindings.findChildViewById(getRoot(), R.id.faqTitle);
        this.faqDivider = ViewBindings.findChildViewById(getRoot(), R.id.faqDivider);
        this.viewMoreLayout = ViewBindings.findChildViewById(getRoot(), R.id.viewMoreLayout);
    }

    /**
     * Variant 2, built by inflate(). The root arrives twice, as rootView for getRoot() and as
     * textView4 for swipeContainer. The two nested bindings in imageView2 and imageView1 may be
     * null.
     */
    public MultiDialogBinding(SwipeRefreshLayout rootView, CategoryFilterBinding imageView2, LinearLayout linearRoot, NestedScrollView imageView3, SwipeRefreshLayout textView4, RetryLayoutBinding imageView1, RecyclerView textView1, RecyclerView textView2, ShimmerFrameLayout textView3, TextView titleText, TextView subtitleText) {
        // Must come before the lookups, because with variant 2 getRoot() casts rootView to
        // SwipeRefreshLayout.
        this.layoutVariant = 2;
        this.rootView = rootView;
        this.imageView2 = imageView2;
        this.linearRoot = linearRoot;
        this.imageView3 = imageView3;
        this.textView4 = textView4;
        this.imageView1 = imageView1;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // Several lookups here find views that were also passed in. When built by inflate(),
        // scrollView, rvEnrolledCourses, rvSearchResults, shimmerFrameLayout, llEnrolledCourses
        // and tvQuotes are the same objects as imageView3, textView1, textView2, textView3,
        // linearRoot and titleText.
        this.askQuestionButton = ViewBindings.findChildViewById(getRoot(), R.id.askQuestionButton);
        this.categoryList = ViewBindings.findChildViewById(getRoot(), R.id.categoryList);
        this.clearSearchButton = ViewBindings.findChildViewById(getRoot(), R.id.clearSearchButton);
        this.closeSearchView = ViewBindings.findChildViewById(getRoot(), R.id.closeSearchView);
        this.expandButton = ViewBindings.findChildViewById(getRoot(), R.id.expandButton);
        this.faqListView = ViewBindings.findChildViewById(getRoot(), R.id.faqListView);
        this.llCategoryFilter = ViewBindings.findChildViewById(getRoot(), R.id.llCategoryFilter) != null ? MultiDialogCategoryFilterBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.llCategoryFilter)) : null;
        this.llEnrolledCourses = ViewBindings.findChildViewById(getRoot(), R.id.llEnrolledCourses);
        this.placeholder = ViewBindings.findChildViewById(getRoot(), R.id.placeholder) != null ? PlaceholderBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.placeholder)) : null;
        this.rvEnrolledCourses = ViewBindings.findChildViewById(getRoot(), R.id.rvEnrolledCourses);
        this.rvSearchResults = ViewBindings.findChildViewById(getRoot(), R.id.rvSearchResults);
        this.scrollView = ViewBindings.findChildViewById(getRoot(), R.id.scrollView);
        this.searchInput = ViewBindings.findChildViewById(getRoot(), R.id.searchInput);
        this.searchLayout = ViewBindings.findChildViewById(getRoot(), R.id.searchLayout);
        this.shimmerFrameLayout = ViewBindings.findChildViewById(getRoot(), R.id.shimmerFrameLayout);
        this.swipeContainer = textView4; // the root itself, which a child lookup does not find
        this.tvFaqHeader = ViewBindings.findChildViewById(getRoot(), R.id.tvFaqHeader);
        this.tvQuotes = ViewBindings.findChildViewById(getRoot(), R.id.tvQuotes);
        this.etSearch = ViewBindings.findChildViewById(getRoot(), R.id.etSearch);
        this.faqList = ViewBindings.findChildViewById(getRoot(), R.id.faqList);
        this.faqTitle = ViewBindings.findChildViewById(getRoot(), R.id.faqTitle);
        this.faqDivider = ViewBindings.findChildViewById(getRoot(), R.id.faqDivider);
        this.viewMoreLayout = ViewBindings.findChildViewById(getRoot(), R.id.viewMoreLayout);
    }

    /**
     * Picks the root by variant: 0 casts rootView to ScrollView, 1 returns linearRoot as
     * LinearLayout, 2 casts rootView to SwipeRefreshLayout, and 3 or any other number casts
     * rootView to ConstraintLayout. Each cast throws ClassCastException if the stored view has
     * another type.
     */
    @Override
    public final View getRoot() {
        switch (this.layoutVariant) {
            case 0:
                return (ScrollView) this.rootView;
            case 1:
                return (LinearLayout) this.linearRoot;
            case 2:
                return (SwipeRefreshLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }

    /**
     * Inflates dialog_partner_course without a parent and requires ten children in turn. id always
     * names the next lookup, so when one returns null the nested checks fall through with id set
     * to the missing view.
     */
    public static MultiDialogBinding inflatePartnerCourse(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.dialog_partner_course, null, false);
        int id = R.id.ivIM3;
        // Each step reassigns id before the lookup, which is what lets the final message name the
        // failed view.
        ImageView ivIM3 = ViewBindings.findChildViewById(rootView, id);
        if (ivIM3 != null) {
            id = R.id.ivIconImage;
            ImageView ivIconImage = ViewBindings.findChildViewById(rootView, id);
            if (ivIconImage != null) {
                id = R.id.ivIm1;
                ImageView ivIm1 = ViewBindings.findChildViewById(rootView, id);
                if (ivIm1 != null) {
                    id = R.id.ivIm2;
                    ImageView ivIm2 = ViewBindings.findChildViewById(rootView, id);
                    if (ivIm2 != null) {
                        id = R.id.tvDialogTitle;
                        TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvDialogTitle != null) {
                            id = R.id.tvOkay;
                            TextView tvOkay = ViewBindings.findChildViewById(rootView, id);
                            if (tvOkay != null) {
                                id = R.id.tvSubheading;
                                TextView tvSubheading = ViewBindings.findChildViewById(rootView, id);
                                if (tvSubheading != null) {
                                    id = R.id.tvTitle1;
                                    TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
                                    if (tvTitle1 != null) {
                                        id = R.id.tvTitle3;
                                        TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
                                        if (tvTitle3 != null) {
                                            id = R.id.tvtile2;
                                            TextView tvtile2 = ViewBindings.findChildViewById(rootView, id);
                                            if (tvtile2 != null) {
                                                // The root cast requires a LinearLayout top view.
                                                // ivIM3 goes to imageView1, ivIconImage to rootView,
                                                // ivIm1 and ivIm2 to imageView2 and imageView3, and
                                                // the six texts, in order, to titleText,
                                                // subtitleText and textView1 to textView4.
                                                return new MultiDialogBinding((LinearLayout) rootView, ivIM3, ivIconImage, ivIm1, ivIm2, tvDialogTitle, tvOkay, tvSubheading, tvTitle1, tvTitle3, tvtile2);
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
        // Example: if tvTitle1 is found but tvTitle3 is not, id was already set to R.id.tvTitle3,
        // so the message names tvTitle3 by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates dialog_infinity_faq with no parent and checks ten required children in order. Like
     * inflatePartnerCourse, it throws on the first missing one.
     */
    public static MultiDialogBinding inflateFaqDialog(LayoutInflater layoutInflater) {
        View root = layoutInflater.inflate(R.layout.dialog_infinity_faq, null, false);
        int id = R.id.elvFrequentQuestions;
        NonScrollExpandableListView nonScrollExpandableListView = ViewBindings.findChildViewById(root, id);

        if (nonScrollExpandableListView != null) {
            id = R.id.etComment;
            EditText etComment = ViewBindings.findChildViewById(root, id);

            if (etComment != null) {
                id = R.id.etSearch;
                EditText etSearch = ViewBindings.findChildViewById(root, id);

                if (etSearch != null) {
                    id = R.id.ivIconImage;
                    ImageView ivIconImage = ViewBindings.findChildViewById(root, id);

                    if (ivIconImage != null) {
                        id = R.id.llDifferentQuestion;
                        LinearLayout llDifferentQuestion = ViewBindings.findChildViewById(root, id);

                        if (llDifferentQuestion != null) {
                            id = R.id.tvAskDifferent;
                            TextView tvAskDifferent = ViewBindings.findChildViewById(root, id);

                            if (tvAskDifferent != null) {
                                id = R.id.tvCheckFaq;
                                TextView tvCheckFaq = ViewBindings.findChildViewById(root, id);

                                if (tvCheckFaq != null) {
                                    id = R.id.tvFaqs;
                                    TextView tvFaqs = ViewBindings.findChildViewById(root, id);

                                    if (tvFaqs != null) {
                                        id = R.id.tvHeader;
                                        TextView tvHeader = ViewBindings.findChildViewById(root, id);

                                        if (tvHeader != null) {
                                            id = R.id.tvSubmitProblem;
                                            TextView tvSubmitProblem = ViewBindings.findChildViewById(root, id);

                                            if (tvSubmitProblem != null) {
                                                // The root must be a ScrollView for this cast.
                                                // etComment goes to imageView3, etSearch to
                                                // textView4, llDifferentQuestion to linearRoot and
                                                // tvSubmitProblem to textView3.
                                                return new MultiDialogBinding(
                                                        (ScrollView) root,
                                                        nonScrollExpandableListView,
                                                        etComment,
                                                        etSearch,
                                                        ivIconImage,
                                                        llDifferentQuestion,
                                                        tvAskDifferent,
                                                        tvCheckFaq,
                                                        tvFaqs,
                                                        tvHeader,
                                                        tvSubmitProblem
                                                );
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

        // Reached only after a failed lookup, with id holding that view's id; for example
        // R.id.tvHeader when tvFaqs was found and tvHeader was not.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** The search results' Questions tab (SearchQuestionFragment): variant 2, fragment_search_question. */
  public static MultiDialogBinding inflate(LayoutInflater inflater) {
    // The cast throws ClassCastException if the layout's top view is not a SwipeRefreshLayout.
    SwipeRefreshLayout root = (SwipeRefreshLayout) inflater.inflate(R.layout.fragment_search_question, null, false);
    // Unlike the other two factories, nothing is required here: each lookup result goes in as is,
    // so a missing child gives a null field instead of an exception. imageView2, imageView1 and
    // subtitleText are always null for bindings from this method.
    return new MultiDialogBinding(root, null, ViewBindings.findChildViewById(root, R.id.llEnrolledCourses),
        ViewBindings.findChildViewById(root, R.id.scrollView), root, null,
        ViewBindings.findChildViewById(root, R.id.rvEnrolledCourses), ViewBindings.findChildViewById(root, R.id.rvSearchResults),
        ViewBindings.findChildViewById(root, R.id.shimmerFrameLayout), ViewBindings.findChildViewById(root, R.id.tvQuotes), null);
  }
}
