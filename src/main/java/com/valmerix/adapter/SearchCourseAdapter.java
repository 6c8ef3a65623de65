/*
 * Fills search result cards for a course's items, picking one of three card forms per item: a
 * sub-course card with document, test and video counts, a test card with question count and time
 * limit, or a content card for a typed item. The choice depends on whether the item's content type
 * is empty and then on its type or content-type code. The constructor runs first and sets one
 * access flag from the user profile cached as JSON in shared preferences. That flag decides the
 * unlock label on every locked item the adapter binds. Each bound card gets a click listener built
 * from an integer, this adapter and the item.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.ActionClickListener2;
import com.valmerix.Course.ActionClickListener3;
import com.valmerix.R;
import com.valmerix.activity.ActionClickListener;
import com.valmerix.datamodels.CourseChapter;
import com.valmerix.datamodels.CourseItem;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager$userData$1;
import com.valmerix.util.ViewUtils;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Locale;

public final class SearchCourseAdapter extends RecyclerView.Adapter {

    /**
     * True only when the cached profile lists a chapter whose id, turned into a string, equals the
     * constructor's chapterId ignoring case. It stays false when no profile, no chapter list or an
     * empty chapter list is cached.
     */
    public boolean hasAccess;
    public final ArrayList<CourseItem> items;
    public final int mode;
    public final Activity activity;
    public final SharedPreferences prefs;
    /** The bundle the searched course belongs to, passed on to the content screens (0 for none). */
    public int bundleId;

    /**
     * Example: with chapterId "12" and cached chapters with ids 7 and 12, the loop matches 12,
     * sets hasAccess and returns. chapterId must be non-null whenever chapters are cached, because
     * equalsIgnoreCase is called on it.
     */
    public SearchCourseAdapter(Activity activity, ArrayList<CourseItem> arrayList, int i, String chapterId) {
        this.activity = activity;
        this.items = arrayList;

        UserProfile n2;
        SharedPreferences appPrefs = null;

        // With a null activity, appPrefs stays null, so json is null, no profile is parsed and
        // hasAccess stays false.
        if (activity != null) {
            appPrefs = activity.getSharedPreferences("com.valmerix.class2user_data", 0);
        }
        if (activity != null) {
            FirebaseApp.initializeApp(activity);
        }

        // Lenient mode lets Gson accept JSON that strays from the strict grammar instead of
        // throwing on it.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();

        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        mode = i;
        hasAccess = false;


        // A missing key yields "", which TextUtils.isEmpty treats like null, so no parse is tried.
        String json = appPrefs != null ? appPrefs.getString("prefs_user_data", "") : null;


        // The anonymous subclass's getType supplies the full generic type for Gson, and the result
        // is cast to UserProfile.
        if (!TextUtils.isEmpty(json))
            n2 = (UserProfile) gson.fromJson(json, new UserCacheManager$userData$1().getType());
        else
            n2 = null;

        // Every early return here leaves hasAccess false.
        if (n2 == null || n2.getChapters() == null || n2.getChapters().size() == 0)
            return;
        for (CourseChapter next : n2.getChapters()) {
            if (chapterId.equalsIgnoreCase(String.valueOf(next.getId()))) {
                hasAccess = true;
                return;
            }
        }
    }

    /**
     * The branches work in this order. An item with an empty content type is a sub-course or a
     * test, chosen by getType. Any other type with an empty content type gets only its title and a
     * hidden video overlay. An item with a content type takes the content branch. The overlay is
     * hidden first so a recycled row does not keep it; only content code "v" shows it again.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchCourseViewHolder searchCourseViewHolder = (SearchCourseViewHolder) holder;
        CourseItem courseItem = items.get(position);

        Spanned spanner = CommonUtil.Companion.toSpanned(courseItem.getTitle());
        searchCourseViewHolder.titleText.setText(spanner);
        searchCourseViewHolder.videoIconLayout.setVisibility(View.GONE);

        if(TextUtils.isEmpty(courseItem.getContentType())){
            // getType must be non-null here, since equalsIgnoreCase is called on it.
            if (courseItem.getType().equalsIgnoreCase("subcourse")) {
                searchCourseViewHolder.courseStatsLayout.setVisibility(View.VISIBLE);
                searchCourseViewHolder.contentStatsLayout.setVisibility(View.GONE);
                searchCourseViewHolder.uploadedByText.setVisibility(View.GONE);
                searchCourseViewHolder.testStatsLayout.setVisibility(View.GONE);

                searchCourseViewHolder.iconImage.setImageResource(R.drawable.ic_chapter);

                // Each count block shows its row only when the count is above 0, and uses the
                // singular string only for exactly 1. For example, 1 doc shows "1" with
                // R.string.doc, and 4 docs show "4" with R.string.docs.
                if (courseItem.getDocCount() > 0) {
                    searchCourseViewHolder.docsLayout.setVisibility(View.VISIBLE);
                    String docCount = String.valueOf(courseItem.getDocCount());
                    searchCourseViewHolder.docCountText.setText(docCount);
                    int doc;
                    if (courseItem.getDocCount() == 1)
                        doc = R.string.doc;
                    else
                        doc = R.string.docs;
                    searchCourseViewHolder.docLabelText.setText(doc);
                } else
                    searchCourseViewHolder.docsLayout.setVisibility(View.GONE);

                if (courseItem.getTestCount() > 0) {
                    searchCourseViewHolder.testsLayout.setVisibility(View.VISIBLE);
                    String testCount = String.valueOf(courseItem.getTestCount());
                    searchCourseViewHolder.testCountText.setText(testCount);
                    int test;
                    if (courseItem.getTestCount() == 1)
                        test = R.string.test;
                    else
                        test = R.string.tests;
                    searchCourseViewHolder.testLabelText.setText(test);
                } else
                    searchCourseViewHolder.testsLayout.setVisibility(View.GONE);

                if (courseItem.getVideoCount() > 0) {
                    searchCourseViewHolder.videosLayout.setVisibility(View.VISIBLE);
                    String videoCount = String.valueOf(courseItem.getVideoCount());
                    searchCourseViewHolder.videoCountText.setText(videoCount);
                    int video;
                    if (courseItem.getVideoCount() == 1)
                        video = R.string.video;
                    else
                        video = R.string.videos;
                    searchCourseViewHolder.videoLabelText.setText(video);
                } else
                    searchCourseViewHolder.videosLayout.setVisibility(View.GONE);

                // Sub-course cards pass 11 to their listener, test cards 9 and content cards 7,
                // each with this adapter and the bound item.
                searchCourseViewHolder.cardView.setOnClickListener(new ActionClickListener2(11, this, courseItem));
                // A fresh parameter object is built on every bind, carrying only a right margin of
                // 10dp converted to pixels.
                ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                marginLayoutParams.setMargins(0, 0, ViewUtils.dpToPixels(10, activity), 0);

                // 8 is View.GONE and 0 is View.VISIBLE. With the videos row hidden, the docs row
                // gets the margin if shown, otherwise the tests row. Example: 0 docs, 3 tests and
                // 0 videos give the margin to the tests row.
                if (searchCourseViewHolder.videosLayout.getVisibility() == 8) {
                    if (searchCourseViewHolder.docsLayout.getVisibility() == 0) {
                        searchCourseViewHolder.docsLayout.setLayoutParams(marginLayoutParams);
                    } else if (searchCourseViewHolder.testsLayout.getVisibility() == 0) {
                        searchCourseViewHolder.testsLayout.setLayoutParams(marginLayoutParams);
                    }
                }
            } else if (courseItem.getType().equalsIgnoreCase("test")) {
                searchCourseViewHolder.contentViewsText.setText("Test | " + courseItem.getSubtitle());
                searchCourseViewHolder.courseStatsLayout.setVisibility(View.GONE);
                searchCourseViewHolder.contentStatsLayout.setVisibility(View.GONE);
                searchCourseViewHolder.uploadedByText.setVisibility(View.GONE);
                searchCourseViewHolder.iconImage.setVisibility(View.VISIBLE);
                searchCourseViewHolder.testStatsLayout.setVisibility(View.VISIBLE);

                searchCourseViewHolder.iconImage.setImageResource(R.drawable.icon_test_new);

                // Locale.UK fixes the digit format, so 25 questions read "25 Ques".
                String questionCountText = String.format(Locale.UK, "%d Ques", courseItem.getQuestionCount());
                searchCourseViewHolder.totalQuestionText.setText(questionCountText);
                // A limit of exactly 518400 is shown as the no-limit string, the same as the
                // explicit flag. Other limits use the default locale, for example 90 becoming "90
                // mins".
                if (courseItem.isNoTimeLimit() || courseItem.getTimeLimit() == 518400) {
                    searchCourseViewHolder.totalTimeText.setText(R.string.no_limit);
                } else {
                    TextView totalTimeText = searchCourseViewHolder.totalTimeText;
                    String crs_mins = "%s mins";
                    String timeLimitText = String.format(crs_mins, courseItem.getTimeLimit());
                    totalTimeText.setText(timeLimitText);
                }


                boolean lock = courseItem.isLocked();
                // A locked test shows the unlock label only while hasAccess is false, so owning
                // the chapter hides it on every locked test in the list.
                if (lock && !hasAccess) {
                    searchCourseViewHolder.unlockText.setVisibility(View.VISIBLE);
                } else {
                    searchCourseViewHolder.unlockText.setVisibility(View.GONE);
                }
                searchCourseViewHolder.cardView.setOnClickListener(new ActionClickListener(9, this, courseItem));
            }
        } else {
            String str2;
            String str3;
            String fileUrl;
            searchCourseViewHolder.courseStatsLayout.setVisibility(View.GONE);
            searchCourseViewHolder.contentStatsLayout.setVisibility(View.VISIBLE);
            searchCourseViewHolder.testStatsLayout.setVisibility(View.GONE);


            // A positive rating is shown as is, for example 4.5 as "4.5"; zero or below hides the
            // rating view.
            if (courseItem.getRating() > 0.0) {
                str2 = String.valueOf(courseItem.getRating());
                searchCourseViewHolder.contentRatingText.setText(str2);
            }else
                searchCourseViewHolder.contentRatingText.setVisibility(View.GONE);

            str2 = courseItem.getContentType();

            byte typeIndex = -1;

            // The first switch narrows by the string's hash and the equals check confirms the
            // exact one-letter code. Any other content type leaves typeIndex at -1, so the second
            // switch runs no case and the label and icon keep whatever the row held before.
            switch (str2.hashCode()) {
                case 99:
                    if (str2.equals("c")) {
                        typeIndex = 0;
                    }
                    break;
                case 112:
                    str3 = "p";
                    if (str2.equals(str3)) {
                        typeIndex = 1;
                    }
                    break;
                case 116:
                    str3 = "t";
                    if (str2.equals(str3)) {
                        typeIndex = 2;
                    }
                    break;
                case 118:
                    str3 = "v";
                    if (str2.equals(str3)) {
                        typeIndex = 3;
                    }
                    break;
            }

            // "c" gets the "Vid" label with a fixed video icon, "p" and "t" share the "Doc"
            // handling, and "v" loads a video thumbnail.
            switch (typeIndex) {
                case 0:
                    searchCourseViewHolder.contentViewsText.setText("Vid");
                    searchCourseViewHolder.contentPagesText.setText(courseItem.getSubtitle());
                    searchCourseViewHolder.iconImage.setImageResource(R.drawable.icon_vimeo_video);
                    break;
                case 1:
                case 2:
                    searchCourseViewHolder.contentViewsText.setText("Doc");
                    searchCourseViewHolder.contentPagesText.setText(courseItem.getSubtitle());
                    fileUrl = courseItem.getFileUrl();
                    // A thumbnail is loaded only with a non-null activity and a non-empty file
                    // URL, passing that URL in both URL arguments with the code "t". Otherwise the
                    // fixed document icon is used.
                    if (activity != null && !TextUtils.isEmpty(fileUrl)) {
                        str3 = courseItem.getFileUrl();
                        ImageView iconImage = searchCourseViewHolder.iconImage;
                        CommonUtil.Companion.loadThumbnail(activity, iconImage, str3, fileUrl, "t", true);
                        break;
                    } else {
                        searchCourseViewHolder.iconImage.setImageResource(R.drawable.ic_doc_get_started);
                        break;
                    }
                case 3:
                    // The "Vid" label and play overlay are set only with a non-null activity. The
                    // thumbnail is requested from the thumbnail URL plus the file URL with the
                    // code "v".
                    if (activity != null) {
                        searchCourseViewHolder.contentViewsText.setText("Vid");
                        searchCourseViewHolder.videoIconLayout.setVisibility(View.VISIBLE);
                    }
                    ImageView iconImage = searchCourseViewHolder.iconImage;
                    CommonUtil.Companion.loadThumbnail(activity, iconImage, courseItem.getThumbnailUrl(), courseItem.getFileUrl(), "v", true);
                    break;
            }
            // unlockText2 is the content card's own lock label and follows the same
            // locked-and-no-access rule as the test card.
            boolean lock = courseItem.isLocked();
            if (lock && !hasAccess) {
                searchCourseViewHolder.unlockText2.setVisibility(View.VISIBLE);
            } else {
                searchCourseViewHolder.unlockText2.setVisibility(View.GONE);
            }
            searchCourseViewHolder.cardView.setOnClickListener(new ActionClickListener3(7, this, courseItem));
        }
    }

    /**
     * attachToParent is false because RecyclerView adds the inflated row to the list itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_search_course, parent, false);
        return new SearchCourseViewHolder(rootView);
    }

    /**
     * A null list reports 0 rows instead of throwing.
     */
    @Override
    public final int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }


    /**
     * The views are looked up once when a row is inflated, so each later bind reuses these
     * references instead of searching the view tree.
     */
    public static final class SearchCourseViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final TextView contentPagesText;
        public final TextView contentRatingText;
        public final LinearLayout contentStatsLayout;
        public final TextView contentViewsText;
        public final LinearLayout courseStatsLayout;
        public final TextView docCountText;
        public final TextView docLabelText;
        public final LinearLayout docsLayout;
        public final ImageView iconImage;
        public final RelativeLayout videoIconLayout;
        public final TextView testCountText;

        public final TextView testLabelText;

        public final LinearLayout testStatsLayout;
        public final LinearLayout testsLayout;
        public final TextView titleText;
        public final TextView totalQuestionText;
        public final TextView totalTimeText;
        public final TextView uploadedByText;
        public final TextView unlockText;
        public final TextView unlockText2;
        public final TextView videoCountText;
        public final TextView videoLabelText;


        public final LinearLayout videosLayout;

        public SearchCourseViewHolder(View view) {
            super(view);
            videoIconLayout = view.findViewById(R.id.rlVidIcon);
            cardView = view.findViewById(R.id.mCardView);
            titleText = view.findViewById(R.id.tvContentTitle);
            docCountText = view.findViewById(R.id.tvDocumentCount);
            docLabelText = view.findViewById(R.id.tvLabelDocuments);
            videoCountText = view.findViewById(R.id.tvVideoCount);
            videoLabelText = view.findViewById(R.id.tvLabelVideos);
            testCountText = view.findViewById(R.id.tvTestCount);
            testLabelText = view.findViewById(R.id.tvLabelTests);
            contentViewsText = view.findViewById(R.id.tvContentViews);
            contentRatingText = view.findViewById(R.id.tvContentRating);
            contentPagesText = view.findViewById(R.id.tvContentPages);
            uploadedByText = view.findViewById(R.id.tvUploadedBy);
            docsLayout = view.findViewById(R.id.llDocuments);
            testsLayout = view.findViewById(R.id.llTests);
            videosLayout = view.findViewById(R.id.llVideos);
            courseStatsLayout = view.findViewById(R.id.llCourseStats);
            iconImage = view.findViewById(R.id.ivIconImage);
            contentStatsLayout = view.findViewById(R.id.llContentStats);
            testStatsLayout = view.findViewById(R.id.llTestStats);
            totalTimeText = view.findViewById(R.id.tvTotalTime);
            totalQuestionText = view.findViewById(R.id.tvTotalQuestion);
            unlockText = view.findViewById(R.id.tvUnlock);
            unlockText2 = view.findViewById(R.id.tvUnlock2);
        }
    }
}
