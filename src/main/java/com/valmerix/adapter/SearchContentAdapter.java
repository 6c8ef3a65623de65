/*
 * RecyclerView adapter for content search results that shows at most three rows. The constructor
 * reads a stored user profile from shared preferences with lenient Gson, and binding later uses it
 * to decide whether the unlock label appears. onCreateViewHolder inflates the item layout and
 * looks up each required child by id into an ItemContentSearchBinding, throwing if one is missing.
 * onBindViewHolder treats items with no type as courses, showing document, test and video counts.
 * Typed items are shown as content, with views, rating, unlock label and a type-specific icon.
 * Each bind first sets SearchContentItemClickListener on the card, and course rows then replace it
 * with a MultiActionListener.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.MultiActionListener;
import com.valmerix.R;
import com.valmerix.callback.ViewCallback;
import com.valmerix.databinding.ItemContentSearchBinding;
import com.valmerix.datamodels.ContentItem2;
import com.valmerix.datamodels.CourseChapter;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager$userData$1;
import com.valmerix.util.ViewUtils;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Iterator;

public final class SearchContentAdapter extends RecyclerView.Adapter {
    /**
     * May be null; the constructor then skips preferences and Firebase, and userData stays null.
     */
    public final Activity activity;
    /**
     * A null list gives zero rows and leaves onBindViewHolder doing nothing.
     */
    public final ArrayList<ContentItem2> contents;
    public final ViewCallback callback;
    /**
     * Null when no profile JSON is stored, in which case no chapter counts as owned.
     */
    public final UserProfile userData;

    public static final class ContentViewHolder extends RecyclerView.ViewHolder {
        public final ItemContentSearchBinding binding;

        public ContentViewHolder(ItemContentSearchBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public SearchContentAdapter(Activity activity, ViewCallback viewCallback, ArrayList<ContentItem2> arrayList) {
        UserProfile userProfile;
        this.activity = activity;
        this.contents = arrayList;
        this.callback = viewCallback;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = activity != null ? activity.getSharedPreferences("com.valmerix.class2user_data", 0) : null;
        if (activity != null) {
            // Runs only when an activity is given.
            FirebaseApp.initializeApp(activity);
        }
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient parsing lets Gson accept JSON that strict parsing would reject.
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        String string = sharedPreferences != null ? sharedPreferences.getString("prefs_user_data", "") : null;
        if (TextUtils.isEmpty(string)) {
            userProfile = null;
        } else {
            // The type token from UserCacheManager$userData$1 tells Gson the target type. JSON
            // that still cannot be parsed throws from the constructor.
            userProfile = (UserProfile) gson.fromJson(string, new UserCacheManager$userData$1().getType());
        }
        this.userData = userProfile;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        ArrayList<ContentItem2> arrayList = this.contents;
        if (arrayList != null) {
            // Caps the list, so 10 results give 3 rows and 2 results give 2.
            if (arrayList.size() > 3) {
                return 3;
            }
            return arrayList.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        if (this.contents != null) {
            ArrayList<ContentItem2> arrayList = this.contents;
            // On the last row of a list with two or more items, the video icon is hidden. Example:
            // with 3 items, position 2 hides rlVidIcon, and positions 0 and 1 make the card
            // visible.
            if (position == arrayList.size() - 1 && arrayList.size() > 1) {
                contentViewHolder.binding.rlVidIcon.setVisibility(View.GONE);
            } else {
                contentViewHolder.binding.mCardView.setVisibility(View.VISIBLE);
            }
            // Set on every bind because holders are recycled; course rows replace it further down.
            contentViewHolder.binding.mCardView.setOnClickListener(new SearchContentItemClickListener(this, contentViewHolder));
            ContentItem2 contentItem2 = arrayList.get(position);
            // The title is always passed through formatTitle, and a subtitle is appended after " |
            // ", e.g. "Title | Sub".
            if (TextUtils.isEmpty(contentItem2.getSubtitle())) {
                contentViewHolder.binding.tvContentTitle.setText(CommonUtil.Companion.formatTitle(contentItem2.getTitle()));
            } else {
                contentViewHolder.binding.tvContentTitle.setText(CommonUtil.Companion.formatTitle(contentItem2.getTitle()) + " | " + contentItem2.getSubtitle());
            }
            String type = contentItem2.getType();
            // A null or empty type takes this course branch and returns, so type is non-null when
            // hashCode is called further down.
            if (TextUtils.isEmpty(type)) {
                contentViewHolder.binding.llCourseStats.setVisibility(View.VISIBLE);
                contentViewHolder.binding.tvUnlock.setVisibility(View.GONE);
                contentViewHolder.binding.rlVidIcon.setVisibility(View.GONE);
                contentViewHolder.binding.rlRatingCommentLayout.setVisibility(View.GONE);
                contentViewHolder.binding.ivIconImage.setImageResource(R.drawable.ic_doc_get_started);
                // Each count block shows only when its count is positive, and uses the singular
                // label when the count is exactly 1.
                if (contentItem2.getDocCount() > 0) {
                    contentViewHolder.binding.llDocuments.setVisibility(View.VISIBLE);
                    contentViewHolder.binding.tvDocumentCount.setText(String.valueOf(contentItem2.getDocCount()));
                    contentViewHolder.binding.tvLabelDocuments.setText(contentItem2.getDocCount() == 1 ? R.string.doc : R.string.docs);
                } else {
                    contentViewHolder.binding.llDocuments.setVisibility(View.GONE);
                }
                if (contentItem2.getTestCount() > 0) {
                    contentViewHolder.binding.llTests.setVisibility(View.VISIBLE);
                    contentViewHolder.binding.tvTestCount.setText(String.valueOf(contentItem2.getTestCount()));
                    contentViewHolder.binding.tvLabelTests.setText(contentItem2.getTestCount() == 1 ? R.string.test : R.string.tests);
                } else {
                    contentViewHolder.binding.llTests.setVisibility(View.GONE);
                }
                if (contentItem2.getVideoCount() > 0) {
                    contentViewHolder.binding.llVideos.setVisibility(View.VISIBLE);
                    contentViewHolder.binding.tvVideoCount.setText(String.valueOf(contentItem2.getVideoCount()));
                    contentViewHolder.binding.tvLabelVideos.setText(contentItem2.getVideoCount() == 1 ? R.string.video : R.string.videos);
                } else {
                    contentViewHolder.binding.llVideos.setVisibility(View.GONE);
                }
                // Replaces the SearchContentItemClickListener set above, so course cards respond
                // only to this listener.
                contentViewHolder.binding.mCardView.setOnClickListener(new MultiActionListener(4, this, contentItem2));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Gives a 10dp right margin, converted to pixels for the activity's display.
                layoutParams.setMargins(0, 0, ViewUtils.dpToPixels(10, activity), 0);
                // 8 is View.GONE and 0 is View.VISIBLE. With videos hidden, the margin goes to
                // documents if they show, otherwise to tests. With videos shown, no layout params
                // change.
                if (contentViewHolder.binding.llVideos.getVisibility() == 8) {
                    if (contentViewHolder.binding.llDocuments.getVisibility() == 0) {
                        contentViewHolder.binding.llDocuments.setLayoutParams(layoutParams);
                        return;
                    } else {
                        if (contentViewHolder.binding.llTests.getVisibility() == 0) {
                            contentViewHolder.binding.llTests.setLayoutParams(layoutParams);
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            // Typed content uses the rating row in place of the course count row.
            contentViewHolder.binding.llCourseStats.setVisibility(View.GONE);
            contentViewHolder.binding.rlRatingCommentLayout.setVisibility(View.VISIBLE);
            if (contentItem2.getViews() > 0) {
                contentViewHolder.binding.imageViewContent.setVisibility(View.VISIBLE);
                contentViewHolder.binding.tvContentViews.setVisibility(View.VISIBLE);
                // The formatted count gets a literal " views" suffix.
                String formatViews = CommonUtil.Companion.formatViews(contentItem2.getViews());
                contentViewHolder.binding.tvContentViews.setText(formatViews + " views");
            } else {
                contentViewHolder.binding.imageViewContent.setVisibility(View.GONE);
                contentViewHolder.binding.tvContentViews.setVisibility(View.GONE);
            }
            if (contentItem2.getRating() > 0.0d) {
                contentViewHolder.binding.imageViewRate.setVisibility(View.VISIBLE);
                contentViewHolder.binding.tvContentRating.setVisibility(View.VISIBLE);
                // Printed with String.valueOf, so 4.5 shows as "4.5".
                contentViewHolder.binding.tvContentRating.setText(String.valueOf(contentItem2.getRating()));
            } else {
                contentViewHolder.binding.imageViewRate.setVisibility(View.GONE);
                contentViewHolder.binding.tvContentRating.setVisibility(View.GONE);
            }
            UserProfile userProfile = this.userData;
            // true when the user already owns the chapter this content belongs to
            boolean chapterOwned = false;
            if (userProfile != null && userProfile.getChapters() != null && userProfile.getChapters().size() != 0) {
                Iterator<CourseChapter> it = userProfile.getChapters().iterator();
                while (it.hasNext()) {
                    CourseChapter chapter = it.next();
                    // Compares the content's chapter id with each chapter's id as a string,
                    // ignoring case, and stops at the first match. An empty chapter id never
                    // matches.
                    if (!TextUtils.isEmpty(contentItem2.getChapterId()) && contentItem2.getChapterId().equalsIgnoreCase(String.valueOf(chapter.getId()))) {
                        chapterOwned = true;
                        break;
                    }
                }
            }
            // The unlock label shows only for paid content whose chapter the user does not own.
            if (contentItem2.isPaid() && !chapterOwned) {
                contentViewHolder.binding.tvUnlock.setVisibility(View.VISIBLE);
            } else {
                contentViewHolder.binding.tvUnlock.setVisibility(View.GONE);
            }
            // A one-character string's hashCode equals its char value: 'c' = 99, 'f' = 102, 'p' =
            // 112, 't' = 116 and 'v' = 118. Each branch confirms with equals, and any other type
            // leaves the icon as it was.
            int hashCode = type.hashCode();
            if (hashCode != 99) {
                if (hashCode != 102) {
                    if (hashCode != 112) {
                        if (hashCode != 116) {
                            if (hashCode == 118 && type.equals("v")) {
                                contentViewHolder.binding.rlVidIcon.setVisibility(View.VISIBLE);
                                // Videos pass the video id as the first image argument and true as
                                // the flag. The other types pass imageUrl twice with false.
                                CommonUtil.Companion.loadImage(this.activity, contentViewHolder.binding.ivIconImage, contentItem2.getVideoId(), contentItem2.getImageUrl(), "v", true);
                                return;
                            }
                            return;
                        }
                        if (type.equals("t")) {
                            contentViewHolder.binding.rlVidIcon.setVisibility(View.GONE);
                            CommonUtil.Companion.loadImage(this.activity, contentViewHolder.binding.ivIconImage, contentItem2.getImageUrl(), contentItem2.getImageUrl(), type, false);
                            return;
                        }
                        return;
                    }
                    if (type.equals("p")) {
                        contentViewHolder.binding.rlVidIcon.setVisibility(View.GONE);
                        CommonUtil.Companion.loadImage(this.activity, contentViewHolder.binding.ivIconImage, contentItem2.getImageUrl(), contentItem2.getImageUrl(), type, false);
                        return;
                    }
                    return;
                }
                if (type.equals("f")) {
                    contentViewHolder.binding.rlVidIcon.setVisibility(View.GONE);
                    // Only the "f" type sets a scale type here.
                    contentViewHolder.binding.ivIconImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    CommonUtil.Companion.loadImage(this.activity, contentViewHolder.binding.ivIconImage, contentItem2.getImageUrl(), contentItem2.getImageUrl(), "f", false);
                    return;
                }
                return;
            }
            if (type.equals("c")) {
                contentViewHolder.binding.rlVidIcon.setVisibility(View.GONE);
                // The "c" type uses a fixed drawable and loads no image.
                contentViewHolder.binding.ivIconImage.setImageResource(R.drawable.icon_vimeo_video);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_vertical_content_search, parent, false);
        // id always holds the id being looked up, so the exception names the first missing view.
        int id = R.id.imageViewContent;
        ImageView imageViewContent = ViewBindings.findChildViewById(rootView, R.id.imageViewContent);
        if (imageViewContent != null) {
            id = R.id.imageViewRate;
            ImageView imageViewRate = ViewBindings.findChildViewById(rootView, R.id.imageViewRate);
            if (imageViewRate != null) {
                id = R.id.ivIconImage;
                RoundedImageView ivIconImage = ViewBindings.findChildViewById(rootView, R.id.ivIconImage);
                if (ivIconImage != null) {
                    id = R.id.llCourseStats;
                    LinearLayout llCourseStats = ViewBindings.findChildViewById(rootView, R.id.llCourseStats);
                    if (llCourseStats != null) {
                        id = R.id.llDocuments;
                        LinearLayout llDocuments = ViewBindings.findChildViewById(rootView, R.id.llDocuments);
                        if (llDocuments != null) {
                            id = R.id.llSubCourses;
                            // llSubCourses, tvLabelSubCourses and tvSubCourses must exist, but
                            // they are not kept in the binding.
                            if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llSubCourses)) != null) {
                                id = R.id.llTests;
                                LinearLayout llTests = ViewBindings.findChildViewById(rootView, R.id.llTests);
                                if (llTests != null) {
                                    id = R.id.llVideos;
                                    LinearLayout llVideos = ViewBindings.findChildViewById(rootView, R.id.llVideos);
                                    if (llVideos != null) {
                                        id = R.id.mCardView;
                                        CardView mCardView = ViewBindings.findChildViewById(rootView, R.id.mCardView);
                                        if (mCardView != null) {
                                            id = R.id.rlRatingCommentLayout;
                                            LinearLayout rlRatingCommentLayout = ViewBindings.findChildViewById(rootView, R.id.rlRatingCommentLayout);
                                            if (rlRatingCommentLayout != null) {
                                                id = R.id.rlVidIcon;
                                                RelativeLayout rlVidIcon = ViewBindings.findChildViewById(rootView, R.id.rlVidIcon);
                                                if (rlVidIcon != null) {
                                                    id = R.id.tvContentRating;
                                                    TextView tvContentRating = ViewBindings.findChildViewById(rootView, R.id.tvContentRating);
                                                    if (tvContentRating != null) {
                                                        id = R.id.tvContentTitle;
                                                        TextView tvContentTitle = ViewBindings.findChildViewById(rootView, R.id.tvContentTitle);
                                                        if (tvContentTitle != null) {
                                                            id = R.id.tvContentViews;
                                                            TextView tvContentViews = ViewBindings.findChildViewById(rootView, R.id.tvContentViews);
                                                            if (tvContentViews != null) {
                                                                id = R.id.tvDocumentCount;
                                                                TextView tvDocumentCount = ViewBindings.findChildViewById(rootView, R.id.tvDocumentCount);
                                                                if (tvDocumentCount != null) {
                                                                    id = R.id.tvLabelDocuments;
                                                                    TextView tvLabelDocuments = ViewBindings.findChildViewById(rootView, R.id.tvLabelDocuments);
                                                                    if (tvLabelDocuments != null) {
                                                                        id = R.id.tvLabelSubCourses;
                                                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvLabelSubCourses)) != null) {
                                                                            id = R.id.tvLabelTests;
                                                                            TextView tvLabelTests = ViewBindings.findChildViewById(rootView, R.id.tvLabelTests);
                                                                            if (tvLabelTests != null) {
                                                                                id = R.id.tvLabelVideos;
                                                                                TextView tvLabelVideos = ViewBindings.findChildViewById(rootView, R.id.tvLabelVideos);
                                                                                if (tvLabelVideos != null) {
                                                                                    id = R.id.tvSubCourses;
                                                                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvSubCourses)) != null) {
                                                                                        id = R.id.tvTestCount;
                                                                                        TextView tvTestCount = ViewBindings.findChildViewById(rootView, R.id.tvTestCount);
                                                                                        if (tvTestCount != null) {
                                                                                            id = R.id.tvUnlock;
                                                                                            TextView tvUnlock = ViewBindings.findChildViewById(rootView, R.id.tvUnlock);
                                                                                            if (tvUnlock != null) {
                                                                                                id = R.id.tvVideoCount;
                                                                                                TextView tvVideoCount = ViewBindings.findChildViewById(rootView, R.id.tvVideoCount);
                                                                                                if (tvVideoCount != null) {
                                                                                                    // The layout's root must be a RelativeLayout, or
                                                                                                    // this cast throws.
                                                                                                    return new ContentViewHolder(new ItemContentSearchBinding((RelativeLayout) rootView, imageViewContent, imageViewRate, ivIconImage, llCourseStats, llDocuments, llTests, llVideos, mCardView, rlRatingCommentLayout, rlVidIcon, tvContentRating, tvContentTitle, tvContentViews, tvDocumentCount, tvLabelDocuments, tvLabelTests, tvLabelVideos, tvTestCount, tvUnlock, tvVideoCount));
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
        // getResourceName gives a "package:type/entry" name, e.g. "com.valmerix:id/llTests".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /** The screen the results are on, as a context. */
    public android.content.Context getContext() {
        // Returns null when the adapter was built without an activity.
        return activity;
    }
}
