/*
 * Loads and refreshes a screen made of a top-courses list, a top-educators list, a horizontal
 * study-package strip, a bought-together bundle list, an offer banner and a subscription footer.
 * onCreateView looks up every required child view, builds the binding and wires the adapters and
 * click handlers. loadContent then runs on each resume, from the retry button and two seconds
 * after an enrollment broadcast. It fetches from the network when the stored store_api_hit_date is
 * absent, or is at least a week old while a connection exists; otherwise it reads the view model
 * cache and falls back to fetching when that cache is empty. Results pass through the static
 * showTopCourses, showBoughtTogether and showPackages helpers, which refill the lists the adapters
 * share and cap each list at five rows until a view-more or view-all tap raises the count.
 */
package com.valmerix.fragment;

import androidx.viewbinding.ViewBindings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.adapter.PackageListAdapter;
import com.valmerix.callback.ItemClickListener;
import com.valmerix.databinding.FilterDialogBinding;
import com.valmerix.databinding.FragmentPartnerBinding;
import com.valmerix.databinding.MultiDialogBinding;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.databinding.ViewResultBinding;
import com.valmerix.datamodels.BundleItem;
import com.valmerix.datamodels.BundlesResponse;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseChapter;
import com.valmerix.datamodels.PackageItem;
import com.valmerix.datamodels.TopEducator;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Store tab screen. It shows top courses, top educators, study packages and "bought together"
 * bundles, and reloads them on every resume. The host must be a HomeActivity, because hostContext
 * is cast to it.
 */
public class StoreFragment extends Fragment implements View.OnClickListener {
    /**
     * categoryId is re-read from the catId preference on every loadContent call and is sent as the
     * catId parameter by fetchBoughtTogether and as the catId extra when a top course opens a
     * bundle. categoryName is replaced only when the stored name differs ignoring case.
     */
    public String categoryId, categoryName;
    public Context hostContext;
    /**
     * Replaced with a new adapter by each showBoughtTogether call and null until the first one.
     * The view-all click handler wraps its use of this field in a try/catch.
     */
    public com.valmerix.adapter.BuyTogetherAdapter adapter;
    /**
     * Built by hand in onCreateView from views looked up one at a time. Every later method reaches
     * the views through it, so it must exist before loadContent or any of the show helpers run.
     */
    public FragmentPartnerBinding binding;

    /**
     * A new sheet is created on each tap of the top-courses label, and only the latest one is held
     * here.
     */
    public BottomSheetDialog introDialog;
    public FragmentActivity activity;
    public FirebaseAnalytics analytics;
    /**
     * Supplies the auth token sent with every request, the cached user profile read in
     * onCreateView and the subscription flag that decides whether loadContent shows the footer
     * offer.
     */
    public UserCacheManager userCache;
    public SharedPreferences prefs;
    /**
     * Bound to rvTopCourses over the shared topCourses list. showTopCourses and the view-more
     * click set its courseCount to cap how many rows it shows.
     */
    public com.valmerix.adapter.TopEducatorsAdapter topCoursesAdapter;
    /**
     * Bound to rvTopEducators over packages. The see all / see less toggle in onClick switches its
     * itemCount between 5 and the list size.
     */
    public com.valmerix.adapter.TopEducatorAdapter topEducatorsAdapter;
    /**
     * Created once in onCreateView and handed to topEducatorsAdapter, whose see-all count is read
     * from its size.
     */
    public ArrayList<TopEducator> packages;
    /**
     * Cleared and refilled in place by showTopCourses rather than reassigned, because
     * topCoursesAdapter and the item click handler both read this same instance.
     */
    public ArrayList<Course> topCourses;
    /**
     * The cached profile, or an empty UserProfile when none is cached, so loadContent can call
     * getEnrolledCourses without first checking the profile for null.
     */
    public UserProfile enrolledData;
    /**
     * Scoped to this fragment. Holds the LiveData for cached top classes, bundles and study
     * packages that loadContent observes whenever it takes the cache path.
     */
    public DiscussTabViewModel viewModel;
    public NestedScrollView scrollView;
    /**
     * Starts true, and loadContent sets it false once any enrolled course matches the current
     * category. No code here sets it back, so it stays false for the life of this instance.
     * showPackages reads it to decide whether to add the promo card.
     */
    public boolean showPromoCard = true;
    public static final int DEFAULT_POSITION = 0;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it outlives the view. That is why
     * its delayed work checks isAdded first.
     */
    public final EnrollmentReceiver enrollmentReceiver = new EnrollmentReceiver();
    /**
     * A raw list shared with the BuyTogetherAdapter built in showBoughtTogether. It is cleared and
     * refilled in place, and its size is the count the view-all click reveals.
     */
    public final ArrayList bundles = new ArrayList();
    public boolean isPromoShown = false;
    public boolean isDataLoaded;
    /** The offer countdown last started by loadContent; cancelled before the next one and at destroy. */
    public CountDownTimer offerTimer;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept separately from getActivity() because loadContent casts it to HomeActivity.
        hostContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration goes through the activity's LocalBroadcastManager, which onDestroy must
        // also use to unregister. Only broadcasts with the enrolled_partner_course action reach
        // the receiver.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(enrollmentReceiver, new IntentFilter("enrolled_partner_course"));
    }

    @Override
    public void onDestroy() {
        // getActivity can be null if the fragment is already detached, and in that case
        // unregistering is skipped.
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(enrollmentReceiver);
        }
        // Cancelling stops onTick from writing to the binding's timer text once the fragment is
        // being destroyed.
        if (offerTimer != null) offerTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running here means content is re-read each time the fragment resumes, including on
        // return from a PaymentBaseActivity opened by this fragment's click handlers.
        loadContent();
    }

    /**
     * Turns an enrollment broadcast into a delayed reload, so sections such as the promo card and
     * packages reflect the new enrollment.
     */
    public final class EnrollmentReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Work is deferred by 2000 ms on a Handler bound to the receiving thread's looper,
            // rather than running inside onReceive. It is skipped if the fragment has left by then.
            new Handler().postDelayed(() -> {
                // loadContent calls requireContext, which throws once the fragment is detached, so
                // the isAdded test has to come before it.
                if (isAdded()) loadContent();
            }, 2000);
        }
    }

    /**
     * Each required child is looked up in turn, and the next lookup runs only when the previous
     * one found a view. The id variable always holds the id being checked, so when a lookup fails,
     * control falls out of the nested ifs to the throw at the end with that id. Some views are
     * only checked for presence and are not kept.
     */
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // With a null parent, the root's layout_ attributes from XML are not applied. The root is
        // later cast to NestedScrollView, so the layout's root element must be of that type.
        final View view = inflater.inflate(R.layout.fragment_partner, null, false);
        int id = R.id.cvViewMore1;
        LinearLayout cvViewMore1 = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (cvViewMore1 != null) {
            id = R.id.ivIconImage;
            ImageView ivIconImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivIconImage != null) {
                id = R.id.layoutDots;
                if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.layoutOfferBanner;
                    LinearLayout llOfferBanner = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (llOfferBanner != null) {
                        id = R.id.llBanner;
                        View llBanner = ViewBindings.findChildViewById(view, id);
                        if (llBanner != null) {
                            // The included banner layout gets its own binding, later reached as
                            // binding.llBanner for the offer call-to-action, the timer text and
                            // the course-count text.
                            ViewResultBinding NeetBinding = ViewResultBinding.bind(llBanner);
                            id = R.id.llBannerAd;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.llBuyTogether;
                                LinearLayout llBuyTogether = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (llBuyTogether != null) {
                                    id = R.id.llContainer;
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.llPackages;
                                        LinearLayout llPackages = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (llPackages != null) {
                                            id = R.id.llTopCourses;
                                            LinearLayout llTopCourses = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (llTopCourses != null) {
                                                id = R.id.llTopEducators;
                                                LinearLayout llTopEducators = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                if (llTopEducators != null) {
                                                    id = R.id.lrShimmer;
                                                    LinearLayout lrShimmer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                    if (lrShimmer != null) {
                                                        // The inflated root itself is the scroll container,
                                                        // so no lookup is needed for it.
                                                        NestedScrollView scrollView = (NestedScrollView) view;
                                                        id = R.id.placeholder;
                                                        View placeholder = ViewBindings.findChildViewById(view, id);
                                                        if (placeholder != null) {
                                                            // The placeholder include supplies the retry button
                                                            // that is wired further down to rerun loadContent.
                                                            NoInternetBinding placeholderBinding = NoInternetBinding.bind(placeholder);
                                                            id = R.id.rvBannerAd;
                                                            if ((RecyclerView) ViewBindings.findChildViewById(view, id) != null) {
                                                                id = R.id.rvBuyTogether;
                                                                RecyclerView rvBuyTogether = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                if (rvBuyTogether != null) {
                                                                    id = R.id.rvStudyPackages;
                                                                    RecyclerView rvStudyPackages = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                    if (rvStudyPackages != null) {
                                                                        id = R.id.rvTopCourses;
                                                                        RecyclerView rvTopCourses = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                        if (rvTopCourses != null) {
                                                                            id = R.id.rvTopEducators;
                                                                            RecyclerView rvTopEducators = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                            if (rvTopEducators != null) {
                                                                                id = R.id.tvCouponCode;
                                                                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                    id = R.id.tvHeader;
                                                                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                        id = R.id.tvPackageLabel;
                                                                                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                            id = R.id.tvPackageLabel1;
                                                                                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                id = R.id.tvSubHeader;
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                    id = R.id.tvTopCoursesLabel;
                                                                                                    TextView tvTopCoursesLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (tvTopCoursesLabel != null) {
                                                                                                        id = R.id.tvViewAll4;
                                                                                                        TextView tvViewAll4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (tvViewAll4 != null) {
                                                                                                            id = R.id.tvViewMore1;
                                                                                                            TextView tvViewMore1 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (tvViewMore1 != null) {
                                                                                                                id = R.id.tvViewallBuyTogether;
                                                                                                                TextView tvViewallBuyTogether = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                if (tvViewallBuyTogether != null) {
                                                                                                                    id = R.id.vTopCourse;
                                                                                                                    View vTopCourse = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (vTopCourse != null) {
                                                                                                                        id = R.id.vTopCourse1;
                                                                                                                        View vTopCourse1 = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (vTopCourse1 != null) {
                                                                                                                            id = R.id.watermark;
                                                                                                                            View filterDialog = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (filterDialog != null) {
                                                                                                                                // The watermark include is bound with
                                                                                                                                // FilterDialogBinding, and loadContent uses it as
                                                                                                                                // binding.watermark for the footer shown to users
                                                                                                                                // without a subscription.
                                                                                                                                FilterDialogBinding filterDialogBinding = FilterDialogBinding.bind(filterDialog);
                                                                                                                                // Arguments must follow the binding constructor's
                                                                                                                                // parameter order. The scroll view is passed both as
                                                                                                                                // the root and as the nestedScrollView field.
                                                                                                                                binding = new FragmentPartnerBinding(scrollView, cvViewMore1, ivIconImage, llOfferBanner, NeetBinding, llBuyTogether, llPackages, llTopCourses, llTopEducators, lrShimmer, scrollView, placeholderBinding, rvBuyTogether, rvStudyPackages, rvTopCourses, rvTopEducators, tvTopCoursesLabel, tvViewAll4, tvViewMore1, tvViewallBuyTogether, vTopCourse, vTopCourse1, filterDialogBinding);
                                                                                                                                ((HomeActivity) hostContext).bannerLayout.setVisibility(View.VISIBLE);
                                                                                                                                this.scrollView = binding.nestedScrollView;
                                                                                                                                packages = new ArrayList<>();
                                                                                                                                topCourses = new ArrayList<>();
                                                                                                                                // Captured once here. showBoughtTogether hands this
                                                                                                                                // reference to every BuyTogetherAdapter it builds.
                                                                                                                                activity = getActivity();
                                                                                                                                // FirebaseAnalytics.getInstance needs a context, so
                                                                                                                                // the instance is created only when the activity is
                                                                                                                                // available.
                                                                                                                                if (getActivity() != null)
                                                                                                                                    analytics = FirebaseAnalytics.getInstance(getActivity());
                                                                                                                                userCache = new UserCacheManager(getActivity());
                                                                                                                                prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
                                                                                                                                // ViewModelProvider(this) ties the view model to the
                                                                                                                                // fragment rather than its view, so its cached
                                                                                                                                // LiveData survives view recreation while the
                                                                                                                                // fragment lives.
                                                                                                                                viewModel = new ViewModelProvider(this).get(DiscussTabViewModel.class);
                                                                                                                                enrolledData = userCache.getUserData();
                                                                                                                                if (enrolledData == null) {
                                                                                                                                    enrolledData = new UserProfile();
                                                                                                                                }
                                                                                                                                binding.tvTopCoursesLabel.setOnClickListener(new View.OnClickListener() {
                                                                                                                                    @Override
                                                                                                                                    public void onClick(View view) {
                                                                                                                                        // The bottom sheet's content and the title text are
                                                                                                                                        // rebuilt on every tap, so nothing from an earlier
                                                                                                                                        // sheet is reused.
                                                                                                                                        MultiDialogBinding multiDialog = MultiDialogBinding.inflatePartnerCourse(getLayoutInflater());
                                                                                                                                        multiDialog.titleText.setText("Welcome! This is a Learnora \n Partner Course");
                                                                                                                                        introDialog = new BottomSheetDialog(requireContext());
                                                                                                                                        introDialog.setContentView(multiDialog.linearRoot);
                                                                                                                                        introDialog.setCancelable(true);
                                                                                                                                        CancelClickListener cancelClickListener = new CancelClickListener(StoreFragment.this);
                                                                                                                                        multiDialog.subtitleText.setOnClickListener(cancelClickListener);
                                                                                                                                        analytics.logEvent("pt_tab_intro_popup", null);
                                                                                                                                        try {
                                                                                                                                            // A dialog shown on a finishing or destroyed
                                                                                                                                            // activity fails with a window token error, so show
                                                                                                                                            // is skipped in that case. The try/catch also covers
                                                                                                                                            // requireActivity throwing if the fragment is no
                                                                                                                                            // longer attached.
                                                                                                                                            if (!requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
                                                                                                                                                analytics.logEvent("pt_tab_intro_popup", null);
                                                                                                                                                introDialog.show();
                                                                                                                                            }
                                                                                                                                        } catch (Exception exc) {
                                                                                                                                            exc.printStackTrace();
                                                                                                                                        }
                                                                                                                                    }

                                                                                                                                });
                                                                                                                                binding.tvTopCoursesLabel.setClickable(true);
                                                                                                                                // setOnClickListener makes the view clickable again,
                                                                                                                                // so this check, which removes the label's icon and
                                                                                                                                // turns clicking off when walletIconVisible is
                                                                                                                                // false, has to come after the listener is set.
                                                                                                                                if (!prefs.getBoolean("walletIconVisible", false)) {
                                                                                                                                    binding.tvTopCoursesLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                                                                                                                    binding.tvTopCoursesLabel.setClickable(false);
                                                                                                                                }
                                                                                                                                prefs = PreferenceManager.getDefaultSharedPreferences(activity);
                                                                                                                                new ArrayList();
                                                                                                                                // Top courses scroll with the outer NestedScrollView
                                                                                                                                // instead of on their own, while the horizontal
                                                                                                                                // package strip keeps nested scrolling.
                                                                                                                                binding.rvTopCourses.setNestedScrollingEnabled(false);
                                                                                                                                binding.rvStudyPackages.setNestedScrollingEnabled(true);
                                                                                                                                binding.rvTopCourses.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                                                                                                                                topCoursesAdapter = new com.valmerix.adapter.TopEducatorsAdapter(getActivity(), topCourses, new ItemClickListener() {
                                                                                                                                    @Override
                                                                                                                                    public void onItemClick(int pos, View v) {
                                                                                                                                        // Without a connection the user gets the no-internet
                                                                                                                                        // dialog and no navigation happens.
                                                                                                                                        if (!CommonUtil.hasInternet(requireActivity())) {
                                                                                                                                            CommonUtil.Companion.showNoInternetDialog(requireActivity());
                                                                                                                                            return;
                                                                                                                                        }
                                                                                                                                        // pos is checked against topCourses, the list the
                                                                                                                                        // adapter reads, so an out-of-range position does
                                                                                                                                        // nothing.
                                                                                                                                        if (pos > -1 && pos < topCourses.size()) {
                                                                                                                                            analytics.logEvent("Store_TopCourse_click", null);
                                                                                                                                            Course courseDetail = topCourses.get(pos);
                                                                                                                                            // A non-zero bundle id opens PaymentBaseActivity
                                                                                                                                            // with that bundle id, courseId "0" and a null
                                                                                                                                            // catName. A zero bundle id opens the course itself
                                                                                                                                            // through CourseNavigator using its course id.
                                                                                                                                            if (courseDetail.getBundleId() != 0) {
                                                                                                                                                Bundle bundle = new Bundle();
                                                                                                                                                // categoryId here is the value loadContent last read
                                                                                                                                                // from the catId preference, so it can be null if no
                                                                                                                                                // loadContent has run yet.
                                                                                                                                                bundle.putString("catId", categoryId);
                                                                                                                                                bundle.putString("catName", null);
                                                                                                                                                bundle.putInt("bundleId", courseDetail.getBundleId());
                                                                                                                                                bundle.putString("courseId", "0");
                                                                                                                                                Intent intent = new Intent(getActivity(), PaymentBaseActivity.class);
                                                                                                                                                intent.putExtras(bundle);
                                                                                                                                                startActivity(intent);
                                                                                                                                                analytics.logEvent("PackageScr_BuyPackage", null);
                                                                                                                                            } else {
                                                                                                                                                CourseNavigator.openCourse(getActivity(), courseDetail.getCourseId());
                                                                                                                                            }
                                                                                                                                        }

                                                                                                                                    }
                                                                                                                                });
                                                                                                                                binding.rvTopCourses.setAdapter(topCoursesAdapter);
                                                                                                                                binding.rvTopEducators.setNestedScrollingEnabled(false);
                                                                                                                                // Top educators are laid out vertically and, like
                                                                                                                                // top courses, scroll with the outer view rather
                                                                                                                                // than on their own.
                                                                                                                                binding.rvTopEducators.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                                                                                                                                // Shares the packages list. The see all / see less
                                                                                                                                // toggle in onClick changes only topEducatorsAdapter.itemCount,
                                                                                                                                // never the list.
                                                                                                                                topEducatorsAdapter = new com.valmerix.adapter.TopEducatorAdapter(getActivity(), packages);
                                                                                                                                binding.rvTopEducators.setAdapter(topEducatorsAdapter);
                                                                                                                                // Packages run horizontally. showPackages replaces
                                                                                                                                // the adapter on this RecyclerView each time it
                                                                                                                                // runs, so no adapter is set here.
                                                                                                                                binding.rvStudyPackages.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                                                                                                                                prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
                                                                                                                                binding.nestedScrollView.setOnScrollChangeListener(new StoreScrollListener(this));
                                                                                                                                // Retry reruns the same loadContent path used on
                                                                                                                                // resume, so it goes through the same
                                                                                                                                // network-or-cache choice.
                                                                                                                                binding.placeholder.retryButton.setOnClickListener(new View.OnClickListener() {
                                                                                                                                    @Override
                                                                                                                                    public void onClick(View v) {
                                                                                                                                        loadContent();
                                                                                                                                    }
                                                                                                                                });
                                                                                                                                // Hides the link and raises the adapter's count to
                                                                                                                                // the full bundle count; for example, 8 bundles grow
                                                                                                                                // from 5 rows to 8. Any exception, such as one from
                                                                                                                                // a not-yet-built adapter, is caught and printed.
                                                                                                                                binding.tvViewallBuyTogether.setOnClickListener(new View.OnClickListener() {
                                                                                                                                    @Override
                                                                                                                                    public void onClick(View v) {
                                                                                                                                        try {
                                                                                                                                            binding.tvViewallBuyTogether.setVisibility(View.GONE);
                                                                                                                                            adapter.itemCount = bundles.size();
                                                                                                                                            adapter.notifyDataSetChanged();
                                                                                                                                        } catch (Exception e) {
                                                                                                                                            e.printStackTrace();
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                });

                                                                                                                                // Both views are handled by this fragment's onClick,
                                                                                                                                // which tells them apart by view id.
                                                                                                                                binding.cvViewMore1.setOnClickListener(this);
                                                                                                                                binding.tvViewAll4.setOnClickListener(this);

                                                                                                                                // The offer banner's call-to-action opens
                                                                                                                                // PaymentBaseActivity with bundleId 0 and a fixed
                                                                                                                                // inviteCode extra, and logs the click.
                                                                                                                                binding.llBanner.bannerCta.setOnClickListener(new View.OnClickListener() {
                                                                                                                                    @Override
                                                                                                                                    public void onClick(View v) {
                                                                                                                                        Intent intent = new Intent(getActivity(), PaymentBaseActivity.class);
                                                                                                                                        intent.putExtra("bundleId", 0);
                                                                                                                                        intent.putExtra("inviteCode", "VALMERIX200");
                                                                                                                                        analytics.logEvent("Store_offerAvailable_bnr_click", null);
                                                                                                                                        startActivity(intent);
                                                                                                                                    }
                                                                                                                                });
                                                                                                                                // Only this innermost path returns. Every failed
                                                                                                                                // lookup falls through to the throw after the
                                                                                                                                // closing braces.
                                                                                                                                return view;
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
        // Reached only when a lookup returned null. id still holds that lookup's id, so
        // getResourceName turns it into the full resource name carried by the exception; for
        // example, a missing rvTopCourses gives a name ending in id/rvTopCourses.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Refreshes every section. Top classes and bundles come from the network or the view model
     * cache, depending on the stored hit date; study packages come from the network whenever it is
     * available and from the cache otherwise. The banner, the promo-card flag, the offer timer and
     * the footer are then set from preferences and the cached profile, and that later part runs
     * whether or not isAdded held.
     */
    public void loadContent() {

        // hostContext is null until onAttach, so the banner is shown only when a host is present.
        if (hostContext != null) {
            ((HomeActivity) hostContext).bannerLayout.setVisibility(View.VISIBLE);
        }

        // Preferences are re-read on every call, so a category changed elsewhere is picked up on
        // the next load.
        prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
        categoryId = prefs.getString("catId", "0");
        String categoryName = prefs.getString("catName", "0");
        // The field changes only on a case-insensitive difference, so a stored "physics" leaves an
        // existing "Physics" in place.
        if (categoryName != null && !categoryName.equalsIgnoreCase(this.categoryName)) {
            this.categoryName = categoryName;
        }

        if (isAdded()) {

            // If the key was never written, the stored value is 0 and timeElapsed equals the
            // current time. That case is sent to the fetch branch below by the != 0 test instead
            // of relying on this difference.
            long timeElapsed = System.currentTimeMillis() - prefs.getLong("store_api_hit_date", 0);

            prefs.getLong("store_api_hit_date", 0);

            // A hit date exists only after fetchTopClasses got a non-empty list or
            // fetchBoughtTogether got a non-null response, since those are the two places that
            // write it.
            if (prefs.getLong("store_api_hit_date", 0) != 0) {
                //If user has opened storeFragment once then check if time elapsed is more than 7 days then hit Api otherwise load data from view model
                if (timeElapsed >= 604800000L && CommonUtil.Companion.isNetworkAvailable(hostContext)) {
                    // 604800000 ms is 7 × 24 × 3600 × 1000, one week. When the week has passed but
                    // there is no network, control falls to the cache branch instead of fetching.
                    fetchTopClasses();
                    fetchBoughtTogether();

                } else {
                    // Loading the cache fills the LiveData observed just below. The observers are
                    // tied to this fragment's view, and each call to loadContent replaces them.
                    viewModel.loadCachedData("top_classes");
                    viewModel.loadCachedData("BundlesBoughtTogether");

                    // Removing before observing keeps one observer per view lifecycle. Without it,
                    // each resume would add another observer, and every cache update would render
                    // the bundles once per observer.
                    viewModel.bundlesBoughtTogether.removeObservers(getViewLifecycleOwner());
                    viewModel.bundlesBoughtTogether.observe(getViewLifecycleOwner(), new Observer() {
                        @Override
                        public void onChanged(Object it) {
                            BundlesResponse bundleContent = (BundlesResponse) it;
                            Objects.toString(bundleContent);
                            // A cached response without data triggers a network fetch, so an empty
                            // cache still ends in a request.
                            if (bundleContent != null && bundleContent.data != null) {
                                showBoughtTogether(StoreFragment.this, bundleContent);

                            } else {
                                fetchBoughtTogether();
                            }
                        }
                    });
                    viewModel.topClasses.removeObservers(getViewLifecycleOwner());
                    viewModel.topClasses.observe(getViewLifecycleOwner(), new Observer() {
                        @Override
                        public void onChanged(Object it) {
                            ArrayList<Course> content = (ArrayList<Course>) it;//we will get list of stored content here
                            Objects.toString(content);

                            // The LiveData can deliver after the fragment has left, so rendering
                            // or fetching is skipped unless it is still added.
                            if (isAdded()) {
                                // An empty cached list leads to another fetch here.
                                // fetchTopClasses also saves an empty list to the cache when the
                                // server returns none.
                                if (content != null && content.size() != 0) {
                                    showTopCourses(StoreFragment.this, content);

                                } else {
                                    fetchTopClasses();
                                }
                            }
                        }
                    });
                }
            } else {
                // No hit date has been stored yet, so both sections are fetched regardless of
                // network state.
                fetchTopClasses();
                fetchBoughtTogether();
            }


            // Study packages do not follow the one-week window: with a network connection they are
            // requested on every call.
            if (CommonUtil.Companion.isNetworkAvailable(hostContext)) {

                // Each add pairs a value with the parameter name that follows it, as the token and
                // catId calls show. toMap then gives the request its parameters.
                CommonParams.Builder builder = new CommonParams.Builder();
                builder.add("YOUR_API_KEY", "apiKey");
                builder.add(userCache.getToken(), "token");
                CommonParams commonParams = new CommonParams(builder);
                // The request runs on a new thread for each subscription, and its result is
                // delivered on the main thread to an InfinityLayoutListener built with this
                // fragment.
                RestClient.getRxApi().getStudyPackages(commonParams.toMap())
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new InfinityLayoutListener(this));


            } else {
                // The cached list is handed to showPackages, which inserts the promo card into its
                // own copy.
                viewModel.loadCachedData("StudyPackages");
                // As with the other cached sections, the old observer is removed first so that one
                // render happens per update.
                viewModel.studyPackages.removeObservers(getViewLifecycleOwner());
                viewModel.studyPackages.observe(getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object it) {
                        ArrayList<PackageItem> storedContent = (ArrayList<PackageItem>) it;//we will get list of stored content here
                        // A null cached list leaves the package section as it is rather than
                        // hiding it.
                        if (storedContent != null) {
                            showPackages(StoreFragment.this, storedContent);
                        }
                    }
                });
            }
        }

        // BANNER_VISIBLE_ON_LEARN controls both the offer banner and the vTopCourse1 view that
        // goes with it.
        if (!prefs.getBoolean("BANNER_VISIBLE_ON_LEARN", false)) {
            binding.layoutOfferBanner.setVisibility(View.GONE);
            binding.vTopCourse1.setVisibility(View.GONE);
        } else {
            binding.layoutOfferBanner.setVisibility(View.VISIBLE);
            binding.vTopCourse1.setVisibility(View.VISIBLE);
            // The count is stored per category under the catId followed by includedCoursesSize;
            // for catId "12" the key is "12includedCoursesSize". A missing value leaves nothing
            // between "Includes " and "+ Courses".
            String catId = prefs.getString("catId", "");
            binding.llBanner.includedCoursesText.setText(
                    "Includes " + prefs.getString(catId + "includedCoursesSize", "") + "+ Courses");
        }

        // catId is read again here, so the enrollment check below compares against the current
        // preference.
        categoryId = prefs.getString("catId", "0");
        prefs.getString("catName", "0");

        new ArrayList<>();
        // enrolledData was read from userCache in onCreateView, and loadContent does not refresh
        // it.
        if (enrolledData.getEnrolledCourses() != null && enrolledData.getEnrolledCourses().size() != 0) {
            List<CourseChapter> enrolledCourse = enrolledData.getEnrolledCourses();
            for (int i = 0; i < enrolledCourse.size(); i++) {
                // categoryId is passed through Integer.parseInt and back to a string before
                // comparing, so "007" compares as "7". The default "0" parses, while non-numeric
                // text throws NumberFormatException. The first match turns the promo card off and
                // ends the loop.
                if (categoryId != null && !categoryId.isEmpty() && String.valueOf(Integer.parseInt(categoryId)).equals(enrolledCourse.get(i).getCatId())) {
                    showPromoCard = false;
                    break;
                }
            }
        }


        // Both timer keys are checked in order, so when both are set, the LPS icon set next
        // replaces the flash-sale icon.
        if (prefs.getLong("timerForFlashSale", 0) != 0) {
            binding.llBanner.offerIcon.setImageResource(R.drawable.ic_flash_sale);
        }

        if (prefs.getLong("timerForLps", 0) != 0) {
            binding.llBanner.offerIcon.setImageResource(R.drawable.ic_lps);
            // Duration is the stored end time minus now. If the end time has passed the value is
            // zero or negative and the timer finishes without a tick. Each loadContent call cancels
            // the timer the previous call started before starting its own.
            if (offerTimer != null) offerTimer.cancel();
            // The tick interval is 1000 ms, so the text updates once per second until the stored
            // end time.
            offerTimer = new CountDownTimer(prefs.getLong("timerForLps", 0) - System.currentTimeMillis(), 1000) {

                public void onTick(long millisUntilFinished) {
                    // For 3,725,000 ms left: hours 1, minutes 62 − 60 = 2, seconds 3725 − 3720 =
                    // 5, giving 01:02:05 in bold. Hours are not wrapped at 24, so 90 hours left
                    // shows 90.
                    String hms = (String.format(Locale.ENGLISH, "Offer ends in:<b> %02d:%02d:%02d</b>",
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                    // Html.fromHtml turns the <b> markup into bold text for the TextView.
                    binding.llBanner.timerText.setText(Html.fromHtml(hms));
                    binding.llBanner.timerText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_timer_lps, 0, 0, 0);
                }
                // onFinish does nothing, so the text from the last tick stays on screen.
                public void onFinish() {
                }
            }.start();
        }
        // The footer offer is set up only for users without a subscription.
        if (!userCache.isSubscribed()) {
            long numberOfStudent = prefs.getLong("enrolled_student_count", 0L);
            // With 250,000 students, fst is 2, giving "200,000+". With 45,678, fst is 0 and sec is
            // 45, giving "45,000+". Below 1,000, sec is 0 and the count is forced to 0, so the
            // fixed fallback message is used.
            long fst = numberOfStudent / 100000;
            String text = "";
            if (fst != 0) {
                text = fst + "00,000" + "+";
            } else {
                long sec = numberOfStudent / 1000;
                text = sec + ",000" + "+";
                if (sec == 0)
                    numberOfStudent = 0;
            }
            if (numberOfStudent > 0) {
                Long.toString(numberOfStudent);
            }
            // The category name comes straight from the catName preference, and an empty string is
            // used when it is missing.
            String message = (text + " students are preparing for ").concat(prefs.getString("catName", "")).concat(" exam using Learnora Infinity.");
            if (numberOfStudent == 0) {
                message = "Learnora stands for Learning Aurora. Trusted by 1.4 Crore+ students for exam preparation.";
            }
            // The footer is made visible here; no path in this method hides it again for
            // subscribed users.
            binding.watermark.noInternetLayout.setVisibility(View.VISIBLE);
            binding.watermark.noInternetText.setText(message);
            binding.watermark.placeholderText.setText(getString(R.string.off_valmerix_inifinity));
            // Tapping the footer is handled by a ClaimOfferClickListener built with this fragment.
            binding.watermark.noInternetLayout.setOnClickListener(new ClaimOfferClickListener(this));
        }
    }

    /**
     * Adds the promo card at index 0 of a copy of the given list when showPromoCard is true, so
     * the caller's list (a cached one, or the one it saves to the cache) is left as it was. An
     * empty list with no promo card hides the section.
     */
    public static void showPackages(StoreFragment fragment, ArrayList packagesArrayList) {
        // For example, a cached list of two packages becomes a three-item copy with the promo at
        // index 0, while the cached list still holds two.
        packagesArrayList = new ArrayList(packagesArrayList);
        // Empty input with the promo flag on still shows the section, as a single promo card.
        if (packagesArrayList.size() == 0 && fragment.showPromoCard) {
            PackageItem promoItem = new PackageItem();
            promoItem.setDefaultTitle();
            promoItem.setDefaultDescription();
            promoItem.setDefaultImage();
            packagesArrayList.add(0, promoItem);
            fragment.binding.llPackages.setVisibility(View.VISIBLE);
            PackageListAdapter adapter = new PackageListAdapter("Store", fragment.getActivity(), packagesArrayList, fragment.showPromoCard);
            fragment.binding.rvStudyPackages.setAdapter(adapter);
            // A single card turns on the adapter's showInfinityBanner flag. When the top-courses
            // section is hidden, the package section gets a top margin of the _26sdp dimension.
            if (packagesArrayList.size() == 1) {
                adapter.showInfinityBanner = true;
                if (fragment.binding.llTopCourses.getVisibility() == View.GONE) {
                    LinearLayout.LayoutParams lastBoughtBundleParams = (LinearLayout.LayoutParams) fragment.binding.llPackages.getLayoutParams();
                    lastBoughtBundleParams.setMargins(0, (int) fragment.getResources().getDimension(R.dimen._26sdp), 0, 0);
                    fragment.binding.llPackages.setLayoutParams(lastBoughtBundleParams);
                }
            }
        } else if (packagesArrayList.size() != 0) {
            if (fragment.showPromoCard) {
                PackageItem promoItem = new PackageItem();
                promoItem.setDefaultTitle();
                promoItem.setDefaultDescription();
                promoItem.setDefaultImage();
                packagesArrayList.add(0, promoItem);
            }
            fragment.binding.llPackages.setVisibility(View.VISIBLE);
            PackageListAdapter adapter = new PackageListAdapter("Store", fragment.getActivity(), packagesArrayList, fragment.showPromoCard);
            fragment.binding.rvStudyPackages.setAdapter(adapter);
            if (packagesArrayList.size() == 1) {
                adapter.showInfinityBanner = true;
                if (fragment.binding.llTopCourses.getVisibility() == View.GONE) {
                    LinearLayout.LayoutParams lastBoughtBundleParams = (LinearLayout.LayoutParams) fragment.binding.llPackages.getLayoutParams();
                    lastBoughtBundleParams.setMargins(0, (int) fragment.getResources().getDimension(R.dimen._26sdp), 0, 0);
                    fragment.binding.llPackages.setLayoutParams(lastBoughtBundleParams);
                }
            }
        } else {
            // Reached only for empty input with the promo flag off, which hides the whole package
            // section.
            fragment.binding.llPackages.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the top classes through enqueue with a ResponseResolver tagged TopClasses. It
     * renders them, records the hit date on a non-empty result and caches the result under
     * top_classes for later loadContent calls.
     */
    public void fetchTopClasses() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCache.getToken(), "token");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getRxApi().getDataTopClasses(commonParams.toMap()).enqueue(new ResponseResolver<ArrayList<Course>>(getActivity(), "TopClasses", commonParams.toString()) {
            @Override
            public void success(ArrayList<Course> content) {
                // The response can arrive after the fragment has left, and the handlers below use
                // binding and hostContext, so both callbacks first check isAdded.
                if (isAdded()) {
                    Objects.toString(content);
                    if (content.size() != 0) {
                        showTopCourses(StoreFragment.this, content);
                        // This callback writes store_api_hit_date only for a non-empty list.
                        // fetchBoughtTogether writes the same key, so a success from either one
                        // starts a new week for both sections.
                        prefs.edit().putLong("store_api_hit_date", System.currentTimeMillis()).apply();
                    } else {
                        binding.cvViewMore1.setVisibility(View.GONE);
                        binding.llTopCourses.setVisibility(View.GONE);
                        binding.vTopCourse.setVisibility(View.GONE);
                    }
                    // The cache is written even for an empty list, and the topClasses observer in
                    // loadContent treats an empty cached list as a reason to fetch again.
                    CommonUtil.Companion.saveToCache(hostContext, "top_classes", new Gson().toJson(content));//this will store saved top course data
                }
            }

            @Override
            public void failure(APIError error) {

                // On failure the section and its view-more card are hidden, and nothing is written
                // to the cache.
                if (isAdded()) {
                    binding.cvViewMore1.setVisibility(View.GONE);
                    binding.llTopCourses.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fetches bundles for the current category and shows the shimmer until a result or an error
     * hides it. A non-null response is rendered, stamps the hit date and is cached under
     * BundlesBoughtTogether.
     */
    public void fetchBoughtTogether() {
        binding.lrShimmer.setVisibility(View.VISIBLE);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCache.getToken(), "token");
        // Sending catId ties the bundles to the category that loadContent last read from
        // preferences.
        builder.add(categoryId, "catId");
        CommonParams commonParams = new CommonParams(builder);
        commonParams.toString();

        // The request runs on the IO scheduler, and every callback below runs on the main thread,
        // where it can touch the views.
        RestClient.getRxApi().getDataBuyTogethrContent(commonParams.toMap()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.core.Observer() {


            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Object it) {
                BundlesResponse content = (BundlesResponse) it;

                // Rendering happens before saveToCache, so the section appears without waiting for
                // the cache write.
                if (content != null) {
                    prefs.edit().putLong("store_api_hit_date", System.currentTimeMillis()).apply();
                    showBoughtTogether(StoreFragment.this, content);

                    CommonUtil.Companion.saveToCache(hostContext, "BundlesBoughtTogether", new Gson().toJson(content));

                } else {
                    // A null response ends the shimmer and hides the section, and the hit date is
                    // left as it was.
                    binding.lrShimmer.setVisibility(View.GONE);
                    binding.llBuyTogether.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                String.valueOf(e.getMessage());
                // On error the shimmer and the section are hidden, and no retry is scheduled from
                // here.
                binding.lrShimmer.setVisibility(View.GONE);
                binding.llBuyTogether.setVisibility(View.GONE);

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Renders a bundle response into rvBuyTogether. It refills the shared bundles list, gives each
     * bundle one of three colours in turn and builds a new adapter that shows at most five rows
     * until the view-all link is tapped.
     */
    public static void showBoughtTogether(StoreFragment fragment, BundlesResponse content) {
        // The shimmer is hidden first, so every path, including the early return, stops it.
        fragment.binding.lrShimmer.setVisibility(View.GONE);
        if (fragment.bundles != null) {
            // Clearing comes before the empty check, so an empty response also empties the shared
            // list.
            fragment.bundles.clear();
        }
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(R.color.infinityColor1);
        colors.add(R.color.infinityColor2);
        colors.add(R.color.infinityColor3);

        // A null response, null data or an empty data list hides the whole section and leaves no
        // adapter change.
        if (content == null || content.data == null || content.data.size() == 0) {
            fragment.binding.llBuyTogether.setVisibility(View.GONE);
            return;
        }
        fragment.binding.rvBuyTogether.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.VERTICAL, false));
        int count = 0;

        // Items 0, 1 and 2 get colours 1, 2 and 3. At item 3, count is 3, so it resets to 0 and
        // the item gets colour 1 again, and so on.
        for (BundleItem item : content.data) {
            if (count > 2) {//cycle through the three card colors
                count = 0;                                             //This will -- > 0, 1, 2 ->0, 1, 2, ......
            }
            item.setColorRes(colors.get(count));
            count++;
            fragment.bundles.add(item);
        }

        // Each call builds a fresh adapter with a BundleClickListener for this fragment over the
        // same bundles list.
        fragment.adapter = new com.valmerix.adapter.BuyTogetherAdapter(fragment.activity, fragment.bundles, new BundleClickListener(fragment));

        // For example, 8 bundles show 5 rows with the view-all link, while 3 bundles show all 3
        // without it.
        if (fragment.bundles.size() > 5) {// If size is > 5 then only 5 item will be displayed

            fragment.binding.tvViewallBuyTogether.setVisibility(View.VISIBLE);
            fragment.adapter.itemCount = 5;

        } else {
            fragment.binding.tvViewallBuyTogether.setVisibility(View.GONE);
            fragment.adapter.itemCount = fragment.bundles.size();
        }

        fragment.binding.rvBuyTogether.setAdapter(fragment.adapter);

        if (fragment.bundles.size() == 0) {
            fragment.binding.llBuyTogether.setVisibility(View.GONE);
        }
    }

    /**
     * Renders a list of top courses. It fills topCourses with the whole list but caps the adapter
     * at five rows and offers a "View N more" card for the rest; an empty list hides the section
     * and its divider.
     */
    public static void showTopCourses(StoreFragment fragment, ArrayList<Course> topCoursesList) {
        if (topCoursesList.size() != 0) {
            Map<String, Integer> map = new HashMap<>();
            ArrayList<String> subjectName = new ArrayList<>();

            // subjectName collects each distinct non-empty subject key, while the map counts
            // courses per key, counting only those that also have a non-empty title.
            for (Course item : topCoursesList) {
                if (!TextUtils.isEmpty(item.getSubjectKey()) && !subjectName.contains(item.getSubjectKey())) {
                    subjectName.add(item.getSubjectKey());
                }
                if (!TextUtils.isEmpty(item.getSubjectKey()) && !TextUtils.isEmpty(item.getTitle())) {
                    int count = (map.get(item.getSubjectKey()) != null) ? map.get(item.getSubjectKey()) : 0;
                    map.put(item.getSubjectKey(), count + 1);
                }
            }

            // Because the comparison is strict, on ties the first entry met in HashMap iteration
            // wins, and that order is not insertion order.
            Map.Entry<String, Integer> maxEntry = null;
            for (Map.Entry<String, Integer> entry : map.entrySet()) {
                if (maxEntry == null || entry.getValue().compareTo(maxEntry.getValue()) > 0) {
                    maxEntry = entry;
                }
            }
            if (maxEntry != null) {
                // The subject is the text before the first plus sign, so a key "a+b" gives "a" and
                // a key without a plus gives the whole key.
                String subject = maxEntry.getKey().split("\\+")[0];//to get subject name from his key
            }
            // Cleared before refilling because topCoursesAdapter holds this same list.
            fragment.topCourses.clear();

            int size;
            // For 8 courses: size is 5, remaining is 3, the label reads "View 3 more", and the
            // course at index 4, the last visible row, loses its divider.
            if (topCoursesList.size() > 5) {
                size = 5;
                int remainingCount = topCoursesList.size() - 5;
                Course item = topCoursesList.get(4);
                item.setShowDivider(false);
                fragment.binding.tvViewMore1.setText(String.format(Locale.ROOT, "View %d more", remainingCount));
                fragment.binding.cvViewMore1.setVisibility(View.VISIBLE);
            } else {
                size = topCoursesList.size();
                fragment.binding.cvViewMore1.setVisibility(View.GONE);
            }

            // The full list is added, and courseCount alone limits the rows shown, so the
            // view-more click only has to raise the count.
            fragment.topCourses.addAll(topCoursesList);
            fragment.topCoursesAdapter.courseCount = size;
            fragment.topCoursesAdapter.notifyDataSetChanged();
            fragment.binding.llTopCourses.setVisibility(View.VISIBLE);

        } else {
            // An empty list hides the card, the section and the vTopCourse divider.
            fragment.binding.cvViewMore1.setVisibility(View.GONE);
            fragment.binding.llTopCourses.setVisibility(View.GONE);
            fragment.binding.vTopCourse.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the two views registered with this fragment in onCreateView, told apart by view id.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cvViewMore1) {
            // showTopCourses makes the view-more card visible only when more than five courses
            // exist, so index 4 exists whenever it can be tapped. This restores the divider hidden
            // there and lifts the row cap.
            if (!topCourses.isEmpty()) {
                analytics.logEvent("Store_TopCourse_viewMore", null);
                binding.cvViewMore1.setVisibility(View.GONE);
                topCourses.get(4).setShowDivider(true);
                topCoursesAdapter.courseCount = topCourses.size();
                topCoursesAdapter.notifyDataSetChanged();

            }
        }
        if (id == R.id.tvViewAll4) {
            // The current label text decides the direction: see_all expands to packages.size(),
            // and any other text collapses to five rows.
            if (binding.tvViewAll4.getText().equals(getString(R.string.see_all))) {
                binding.tvViewAll4.setText(R.string.see_less);
                topEducatorsAdapter.itemCount = packages.size();
            } else {
                binding.tvViewAll4.setText(R.string.see_all);
                topEducatorsAdapter.itemCount = 5;
            }
            topEducatorsAdapter.notifyDataSetChanged();
        }
    }

}
