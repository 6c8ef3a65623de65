package com.valmerix.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.valmerix.databinding.FragmentCourseSubBinding;
import com.valmerix.datamodels.ContinueLearningItem;
import com.valmerix.datamodels.CourseDetailsObject;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * The body of the older course page (CourseActivity_Depricated): the course's recently viewed
 * content, its share sheet and its rating. Only what its listeners use is here.
 */
public class CourseSubFragment extends Fragment {

    /** The launch arguments (courseId, courseName, ...); empty until the fragment is created. */
    public Bundle args = new Bundle();
    public Activity activity;
    public FirebaseAnalytics analytics;
    public FirebaseAnalytics firebaseAnalytics;
    public SharedPreferences prefs;
    public SharedPreferences sharedPrefs;
    public UserCacheManager userCacheManager;
    /** The share options sheet; each option closes it first. */
    public BottomSheetDialog shareDialog;
    /** How the course is being shared: 1 the share sheet, 3 WhatsApp. */
    public int shareType;
    /** The course's web link once made; empty before. */
    public String shareLink = "";
    public String courseId = "";
    /** The rating picked in the rating sheet. */
    public float rating;
    /** Recently viewed content of the course (ContinueLearningItem). */
    public final ArrayList<Object> recentlyViewed = new ArrayList<>();
    /** The course's plan (AttemptAgainClickListener): subscribers ask the server for another
     * attempt with their token, others open payment for bundleId. */
    public boolean isSubscribed;
    public String token = "";
    public int bundleId;
    public boolean isInfinity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            args = getArguments();
        }
        courseId = args.getString("courseId", "");
        analytics = FirebaseAnalytics.getInstance(requireContext());
        firebaseAnalytics = analytics;
        prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
        sharedPrefs = prefs;
        userCacheManager = new UserCacheManager(requireContext());
        token = userCacheManager.getToken();
        isSubscribed = args.getBoolean("isSubscribed", false);
        bundleId = args.getInt("bundleId", 0);
        isInfinity = args.getBoolean("isInfinity", false);
        shareDialog = new BottomSheetDialog(requireContext());
    }

    public void setShareType(int type) {
        shareType = type;
    }

    /**
     * Asks the server for the course's web link and keeps it in shareLink; with share set it is
     * then shared through shareWithLink (via 0 any app, 1 WhatsApp). linkType is the server's kind
     * of link.
     */
    public void createShareLink(final int via, int linkType, final boolean share) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(courseId, "Id");
        builder.add(13, "type");
        builder.add(userCacheManager.getUserId(), "userId");
        builder.add(prefs.getString("catId", "0"), "catId");
        builder.add(prefs.getString("catName", "0"), "catName");
        builder.add(linkType, "linkType");
        CommonParams params = new CommonParams(builder);
        RestClient.getNewApi().createWebUrl(params.getMap()).enqueue(
                new ResponseResolver<WebUrlResponse>(requireActivity(), false, true, "CreateWebUrl", params.toString()) {
                    @Override
                    public void success(WebUrlResponse result) {
                        if (TextUtils.isEmpty(result.getUrl())) {
                            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                            return;
                        }
                        shareLink = result.getUrl();
                        if (share) {
                            shareWithLink(via, shareLink);
                        }
                    }

                    @Override
                    public void onError(APIError error) {
                    }
                });
    }

    /** Shares the course's link as text: via 1 through WhatsApp, any other value any app. */
    public void shareWithLink(int via, String link) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        if (via == 1) {
            shareIntent.setPackage("com.whatsapp");
        }
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, args.getString("courseName", "") + " " + link);
        try {
            startActivity(Intent.createChooser(shareIntent, "Share using...."));
        } catch (Exception e) {
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    /** Sends the user's rating and comment for the course; below 5 stars a comment is needed. */
    public void submitRating(String message, float rating) {
        if (TextUtils.isEmpty(message) && rating != 5f) {
            Toast.makeText(activity, "Please enter a comment", Toast.LENGTH_SHORT).show();
            return;
        }
        this.rating = rating;
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(courseId, "CourseId");
        builder.add(rating, "Rating");
        builder.add(message, "feedback");
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams params = new CommonParams(builder);
        Bundle bundle = new Bundle();
        bundle.putString("Screen_Name", "Course Screen");
        analytics.logEvent("Rating_Given", bundle);
        RestClient.getNewApi().updateCourseRating(params.getMap()).enqueue(
                new ResponseResolver<WebUrlResponse>(requireActivity(), "UpdateCourseRating", params.toString()) {
                    @Override
                    public void success(WebUrlResponse response) {
                        Toast.makeText(activity, R.string.feedback_success_message, Toast.LENGTH_LONG).show();
                    }
                });
    }

    /** The filters checked in the course's filter sheet (the checkboxes' texts). */
    public final ArrayList<String> selectedFilters = new ArrayList<>();

    /** Applies the checked filters: they go into the arguments and the fragment is reloaded. */
    public void updateFilter() {
        args.putStringArrayList("filters", new ArrayList<>(selectedFilters));
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().detach(this).attach(this).commit();
        }
    }

    /** A checkbox of the filter sheet: keeps selectedFilters in step; its apply button calls updateFilter. */
    public static final class FilterCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        public final CourseSubFragment fragment;

        public FilterCheckedChangeListener(CourseSubFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            String filter = button.getText().toString();
            if (isChecked) {
                if (!fragment.selectedFilters.contains(filter)) {
                    fragment.selectedFilters.add(filter);
                }
            } else {
                fragment.selectedFilters.remove(filter);
            }
        }
    }

    /** The page body's views: the purchase banner, card and bar, shown while the course is not bought. */
    public FragmentCourseSubBinding binding;
    /** The purchase dialog while one is open; the course page closes it once the course is bought. */
    public Dialog purchaseDialog;
    /** The course shown: the cached details, then the server's. */
    public CourseDetailsObject courseDetails;

    /** The course's "continue where you left" items (ContinueLearningItem): the recently viewed list. */
    public final ArrayList<Object> continueItems = recentlyViewed;
    /** Shows continueItems in the continue-where-you-left list. */
    public ContinueAdapter continueAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCourseSubBinding.inflate(inflater, container, false);
        continueAdapter = new ContinueAdapter(continueItems);
        binding.continueWhereLayout.rvContinue.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.continueWhereLayout.rvContinue.setAdapter(continueAdapter);
        if (courseDetails != null) {
            showCourseDetails(courseDetails);
        }
        return binding.getRoot();
    }

    public void setCourseDetails(CourseDetailsObject details) {
        courseDetails = details;
    }

    /** Shows the course; the purchase views stay only while it is neither purchased nor subscribed. */
    public void showCourseDetails(CourseDetailsObject details) {
        setCourseDetails(details);
        if (binding == null || details == null) {
            return;
        }
        int visibility = details.isPurchased() || details.isSubscribed() ? View.GONE : View.VISIBLE;
        binding.purchaseBanner.setVisibility(visibility);
        binding.purchaseLayout.purchaseView.setVisibility(visibility);
        binding.purchaseBar.setVisibility(visibility);
    }

    /**
     * Fetches the course from the server (getAllCourseDetails) and shows it; showLoader shows a
     * progress dialog meanwhile. The cached copy's update time is sent, so the server can answer
     * relative to it.
     */
    public void refreshCourse(boolean showLoader) {
        if (!isAdded()) {
            return;
        }
        String lastUpdateTime = courseDetails == null || courseDetails.getLastUpdateTime() == null ? "" : courseDetails.getLastUpdateTime();
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(courseId, "courseId");
        builder.add(lastUpdateTime, "lastUpdateDateTime");
        CommonParams params = new CommonParams(builder);
        RestClient.getNewApi().getAllCourseDetails(params.getMap()).enqueue(
                new ResponseResolver<CourseDetailsObject>(requireActivity(), showLoader, "Course_AllDetails", params.toString()) {
                    @Override
                    public void success(CourseDetailsObject details) {
                        if (details != null && isAdded()) {
                            showCourseDetails(details);
                        }
                    }
                });
    }

    /** A test of the course was attempted: the course is fetched again so its content shows it. */
    public void refreshContent() {
        refreshCourse(false);
    }

    /** The continue-where-you-left rows: each item's title. */
    public static final class ContinueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Object> items;

        public ContinueAdapter(List<Object> items) {
            this.items = items;
        }

        /** The items changed (FragmentDataObserver refills them). */
        public void refresh() {
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ContinueLearningItem item = (ContinueLearningItem) items.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.getTitle());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /** The page's default state value, as its dialog key listener reads it (it uses no other). */
    public static final int DEFAULT_VALUE = 0;
}
