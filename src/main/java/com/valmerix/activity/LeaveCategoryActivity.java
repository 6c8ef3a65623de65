/*
 * Shows the user's enrolled categories as a checkbox list and sends the ticked ones to the server
 * to be dropped. onCreate inflates the layout and checks each required child view, throwing with
 * the name of the first one it cannot find. It then builds the binding, picks the title and button
 * text, and requests enrolled courses through EnrolledCoursesCallback. The adapter renders
 * allCategories, which is the same list object the activity holds, and passes each checkbox click
 * to CategorySelectClickListener. Tapping binding.ivSearch sends selectedCategories with a
 * removeall flag, and LeaveCategoryCallback handles the reply. Back presses close the statement
 * panel first, if it is open, before the screen is left.
 */
package com.valmerix.activity;

import androidx.viewbinding.ViewBindings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.customViews.LoadingDialog;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.databinding.ExamSearchBinding;
import com.valmerix.databinding.HeaderBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class LeaveCategoryActivity extends BaseActivity {

    public ExamSearchBinding binding;
    public CategoryAdapter categoryAdapter;
    public RelativeLayout statementLayout;
    /**
     * Categories shown in the list. The adapter holds this same object, so the list has to be
     * changed in place rather than reassigned for rows to follow it.
     */
    public ArrayList<String> allCategories;
    /**
     * Entries joined with commas into the catId parameter when binding.ivSearch is tapped.
     */
    public ArrayList<String> selectedCategories;
    public HashMap<String, String> valueMap;
    public UserCacheManager userCacheManager;
    /**
     * Read from the default preferences under "catName", defaulting to "0". A value containing
     * "Class" or "class" switches the title and label to class wording.
     */
    public String catName;
    public SharedPreferences preferences;

    @Override
    public final void onBackPressed() {
        // While the statement panel is open, back only closes it and hides binding.ivSearch. The
        // activity finishes on the next press.
        if (statementLayout.getVisibility() == View.VISIBLE) {
            statementLayout.setVisibility(View.GONE);
            ((TextView) binding.ivSearch).setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * True when the intent title contains "Remove" (the match is case-sensitive) and false for any
     * other non-empty title. It stays false when no title extra is given.
     */
    public boolean isRemoveMode;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.prepareActivity(this);
        // Inflated without a parent so the root can be cast to RelativeLayout and set as content
        // once every view check passes.
        View v = getLayoutInflater().inflate(R.layout.activity_leave_category, null, false);
        // id of the view currently looked up, reported when it is missing
        int id = R.id.mScroll;
        // Each lookup must succeed before the next one runs. On the first null the nested block is
        // left with id still holding that view's id, and the code after the block turns it into
        // the exception message.
        NestedScrollView mScroll = ViewBindings.findChildViewById(v, id);
        if (mScroll != null) {
            id = R.id.rlStatement;
            RelativeLayout rlStatement = ViewBindings.findChildViewById(v, id);
            if (rlStatement != null) {
                id = R.id.rvEnrolledCategories;
                RecyclerView rvEnrolledCategories = ViewBindings.findChildViewById(v, id);
                if (rvEnrolledCategories != null) {
                    id = R.id.rvLeaveCategories;
                    RecyclerView rvLeaveCategories = ViewBindings.findChildViewById(v, id);
                    if (rvLeaveCategories != null) {
                        id = R.id.toolbar;
                        View toolbar = ViewBindings.findChildViewById(v, id);
                        if (toolbar != null) {
                            // The returned header binding is not kept. The header views are
                            // fetched later with findViewById.
                            HeaderBinding.bind(toolbar);
                            id = R.id.tvEnroll;
                            TextView tvEnroll = ViewBindings.findChildViewById(v, id);
                            if (tvEnroll != null) {
                                id = R.id.tvLeave;
                                TextView tvLeave = ViewBindings.findChildViewById(v, id);
                                if (tvLeave != null) {
                                    id = R.id.tvProceed;
                                    TextView tvProceed = ViewBindings.findChildViewById(v, id);
                                    if (tvProceed != null) {
                                        id = R.id.tvStatement;
                                        TextView tvStatement = ViewBindings.findChildViewById(v, id);
                                        if (tvStatement != null) {
                                            RelativeLayout rlMain = (RelativeLayout) v;
                                            binding = new ExamSearchBinding(rlMain, mScroll, rlStatement, rvEnrolledCategories, rvLeaveCategories, tvEnroll, tvLeave, tvProceed);
                                            setContentView(rlMain);
                                            selectedCategories = new ArrayList<>();
                                            valueMap = new HashMap<>();
                                            userCacheManager = new UserCacheManager(this);
                                            allCategories = new ArrayList<>();
                                            TextView mTitle = (TextView) findViewById(R.id.tvTitle);
                                            preferences = PreferenceManager.getDefaultSharedPreferences(this);
                                            catName = preferences.getString("catName", "0");
                                            // An intent title takes precedence; otherwise catName
                                            // picks the title. With no stored value catName is
                                            // "0", which is non-empty and lacks "class", so the
                                            // title becomes change_exam. change_class_exam appears
                                            // only when an empty string was stored.
                                            if (getIntent().getExtras() != null && !TextUtils.isEmpty(getIntent().getExtras().getString("leaveCategoryActivityTitle", ""))) {
                                                String myTitle = getIntent().getExtras().getString("leaveCategoryActivityTitle", "");
                                                if (!myTitle.isEmpty()) {
                                                    mTitle.setText(myTitle);
                                                }
                                                // Remove mode relabels binding.ivSearch as proceed
                                                // and clears its drawables. Any other title makes it
                                                // read next_step with its drawables left as they
                                                // are.
                                                if (myTitle.contains("Remove")) {
                                                    isRemoveMode = true;
                                                    ((TextView) binding.ivSearch).setText(R.string.proceed);
                                                    ((TextView) binding.ivSearch).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                                                }
                                                else {
                                                    isRemoveMode = false;
                                                    ((TextView) binding.ivSearch).setText(R.string.next_step);
                                                }
                                            } else if (!TextUtils.isEmpty(catName)) {
                                                if (catName.contains("Class") || catName.contains("class")) {
                                                    mTitle.setText(R.string.change_your_class);
                                                } else {
                                                    mTitle.setText(R.string.change_exam);
                                                }
                                            } else {
                                                mTitle.setText(R.string.change_class_exam);
                                            }

                                            TextView mLeave = (TextView) findViewById(R.id.tvLeave);
                                            TextView mEnroll = (TextView) findViewById(R.id.tvEnroll);
                                            // Kept as a field so both back paths can test and hide
                                            // it.
                                            statementLayout = (RelativeLayout) findViewById(R.id.rlStatement);

                                            ImageView mBack = (ImageView) findViewById(R.id.ivBackButton);
                                            mBack.setVisibility(View.VISIBLE);
                                            // Mirrors onBackPressed so the toolbar arrow and
                                            // system back behave the same way.
                                            mBack.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public final void onClick(View view) {
                                                    if (statementLayout.getVisibility() == View.VISIBLE) {
                                                        statementLayout.setVisibility(View.GONE);
                                                        ((TextView) binding.ivSearch).setVisibility(View.GONE);
                                                    } else {
                                                        finish();
                                                    }
                                                }
                                            });

                                            RecyclerView rvEnrolledCat = (RecyclerView) findViewById(R.id.rvEnrolledCategories);
                                            // Nested scrolling is turned off because the list sits
                                            // inside the NestedScrollView, which does the
                                            // scrolling.
                                            rvEnrolledCat.setNestedScrollingEnabled(false);
                                            rvEnrolledCat.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                                            // The adapter receives the allCategories object
                                            // itself, so filling that list and notifying the
                                            // adapter updates the rows.
                                            categoryAdapter = new CategoryAdapter(allCategories);
                                            rvEnrolledCat.setAdapter(categoryAdapter);

                                            ((TextView) binding.ivSearch).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public final void onClick(View v) {
                                                    // catId is the comma-joined selection, e.g. [a, b]
                                                    // gives "a,b". removeall is 1 only when both lists
                                                    // have the same size: 3 of 3 gives 1, 2 of 3 gives
                                                    // 0, and an empty list with nothing selected also
                                                    // gives 1.
                                                    String catIds = TextUtils.join(",", selectedCategories);
                                                    int removeall = allCategories.size() == selectedCategories.size() ? 1 : 0;
                                                    CommonParams.Builder builder = new CommonParams.Builder();
                                                    builder.add(userCacheManager.getToken(), "token"); builder.add("YOUR_API_KEY", "apiKey");
                                                    CommonParams commonParams = new CommonParams(builder.add(catIds, "catId").add(removeall, "removeall"));
                                                    // The loading dialog is shown before the call is
                                                    // queued. LeaveCategoryCallback receives the
                                                    // response together with this activity.
                                                    LoadingDialog.show(LeaveCategoryActivity.this, "Updating your account...");
                                                    RestClient.getNewApi().removeEnrolledCategoryCourse(commonParams.getParams()).enqueue(new LeaveCategoryCallback(LeaveCategoryActivity.this));
                                                }
                                            });
                                            // Uses the same catName test as the title: class
                                            // wording, exam wording, or the generic label when
                                            // catName is empty.
                                            if (!TextUtils.isEmpty(catName)) {
                                                if (catName.contains("Class") || catName.contains("class")) {
                                                    binding.tvGoBackExplore.setText(R.string.select_class);
                                                } else {
                                                    binding.tvGoBackExplore.setText(R.string.select_exams);
                                                }
                                            } else {
                                                binding.tvGoBackExplore.setText(R.string.select_category);
                                            }
                                            // Enrolled courses are fetched without progress
                                            // (ShowCourseProgress 0). The request's string form is
                                            // passed to the callback along with the activity.
                                            CommonParams.Builder builder = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey");
                                            builder.add(userCacheManager.getUserId(), "UserId");
                                            builder.add(0, "ShowCourseProgress");
                                            CommonParams commonParams = new CommonParams(builder.add(userCacheManager.getToken(), "token"));
                                            Call<CourseDictionary> req = RestClient.getNewApi().getEnrolledCourses(commonParams.getParams());
                                            req.enqueue(new EnrolledCoursesCallback(LeaveCategoryActivity.this, this, commonParams.toString()));

                                            // Returning here skips the exception that follows for
                                            // a view that was not found.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the saved id into its
        // resource name for the message.
        String missingId = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Renders one checkbox row per category string, reading from the list it was given without
     * copying it.
     */
    public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

        public final class CategoryViewHolder extends RecyclerView.ViewHolder {
            public final LinearLayout subCategoryLayout;
            public final RelativeLayout parentLayout;
            public final CheckBox checkBox;

            public CategoryViewHolder(View v) {
                super(v);
                subCategoryLayout = (LinearLayout) v.findViewById(R.id.llSubCategoryName);
                parentLayout = (RelativeLayout) v.findViewById(R.id.rlParent);
                checkBox = (CheckBox) v.findViewById(R.id.cbCategory);
            }
        }

        public final ArrayList<String> categories;

        public CategoryAdapter(ArrayList<String> categories) {
            this.categories = categories;
        }

        @Override
        public final CategoryAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            // attachToRoot is false because RecyclerView adds the row itself. The parent is still
            // passed so the row's layout params resolve against it.
            View v = LayoutInflater.from(LeaveCategoryActivity.this).inflate(R.layout.item_view_leave_category, parent, false);
            return new CategoryAdapter.CategoryViewHolder(v);
        }

        @Override
        public final int getItemCount() {
            // A null list shows as zero rows instead of failing.
            return categories == null ? 0 : categories.size();
        }

        @Override
        public final void onBindViewHolder(CategoryAdapter.CategoryViewHolder holder, int pos) {
            final String category = categories.get(pos);
            holder.checkBox.setText(category);

            // On each bind the width is set to match the parent and the height to wrap content.
            // The checkbox keeps at least two lines, so every row has the same minimum height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.subCategoryLayout.setLayoutParams(params);
            holder.checkBox.setMinLines(2);

            // A new listener is made on each bind and carries this adapter, the row's category and
            // its holder. A recycled holder therefore never keeps the click target of its previous
            // category.
            holder.checkBox.setOnClickListener(new CategorySelectClickListener(this, category, holder));
        }

        /** The screen the list belongs to (its selection and category map). */
        public final LeaveCategoryActivity activity = LeaveCategoryActivity.this;
    }
}
