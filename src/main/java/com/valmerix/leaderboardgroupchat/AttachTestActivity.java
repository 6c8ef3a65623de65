/*
 * Presents tests that can be shared, split into "Attempted by Me" and "From My Courses" tabs, and
 * closes with RESULT_OK after a successful search from it. onCreate checks each required view in
 * the inflated layout and wraps them in an ItemListBinding. It then reads classId from the
 * launching intent and gives each of the two tab fragments a copy of it as an argument.
 * startSearch serves both the search icon and the keyboard search key. It launches
 * ClassAttachSearchActivity for a result with request code 683, which onActivityResult compares
 * against before finishing.
 */
package com.valmerix.leaderboardgroupchat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;
import com.valmerix.activity.ActionClickListener2;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.HeaderBinding;
import com.valmerix.databinding.ItemListBinding;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AttachTestActivity extends AppCompatActivity {
    /**
     * Default for classId when the incoming extras have no "classId" entry.
     */
    public static final int DEFAULT_CLASS_ID = 0;
    /**
     * Read once in onCreate, then used for both fragments' arguments and for every search started.
     */
    public int classId;
    public FirebaseAnalytics analytics;

    /**
     * Assigned in onCreate only after all lookups succeed; startSearch reads the query through it.
     */
    public ItemListBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupActivity(this);
        // Null parent with attachToRoot false, so the view stays detached until setContentView
        // attaches it.
        View rootView = getLayoutInflater().inflate(R.layout.activity_attach_test, null, false);

        // Bind the layout's views by hand; a missing view aborts with its resource name
        int viewId = R.id.etSearch;
        // viewId tracks the current lookup, so a null result can be reported by resource name
        // below.
        EditText etSearch = ViewBindings.findChildViewById(rootView, viewId);
        if (etSearch != null) {
            viewId = R.id.ivSearch2;
            ImageView ivSearch2 = ViewBindings.findChildViewById(rootView, viewId);
            if (ivSearch2 != null) {
                viewId = R.id.tabs;
                CustomTabLayout tabs = ViewBindings.findChildViewById(rootView, viewId);
                if (tabs != null) {
                    viewId = R.id.toolbar;
                    View toolbar = ViewBindings.findChildViewById(rootView, viewId);
                    if (toolbar != null) {
                        HeaderBinding header = HeaderBinding.bind(toolbar);
                        viewId = R.id.viewPager;
                        ViewPager viewPager = ViewBindings.findChildViewById(rootView, viewId);
                        if (viewPager != null) {
                            // The LinearLayout cast assumes the layout's root element is one;
                            // otherwise ClassCastException is thrown before setContentView runs.
                            binding = new ItemListBinding((LinearLayout) rootView, etSearch, ivSearch2,
                                    tabs, header, viewPager, 0);
                            setContentView(binding.getLinearLayout());

                            // A launching intent without any extras makes getExtras() return null
                            // and this line throw; with extras but no key, classId is 0.
                            classId = getIntent().getExtras().getInt("classId", DEFAULT_CLASS_ID);
                            analytics = FirebaseAnalytics.getInstance(this);

                            ((HeaderBinding) binding.detail).titleView.setText("Select a Test to share");
                            ((HeaderBinding) binding.detail).ivBackButton.setVisibility(View.VISIBLE);
                            ((HeaderBinding) binding.detail).ivBackButton.setOnClickListener(new ActionClickListener2(this, 11));

                            // Pages follow the order of the addFragment calls: index 0 is
                            // "Attempted by Me" and index 1 is "From My Courses".
                            TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
                            Fragment attemptedFragment = new ClassAttemptedTestsFragment();
                            // A fresh Bundle per fragment, so each holds its own classId argument.
                            Bundle attemptedArgs = new Bundle();
                            attemptedArgs.putInt("classId", classId);
                            attemptedFragment.setArguments(attemptedArgs);
                            adapter.addFragment(attemptedFragment, "Attempted by Me");
                            Fragment coursesFragment = new EnrolledTestFragment();
                            Bundle coursesArgs = new Bundle();
                            coursesArgs.putInt("classId", classId);
                            coursesFragment.setArguments(coursesArgs);
                            adapter.addFragment(coursesFragment, "From My Courses");
                            binding.viewPager.setAdapter(adapter);
                            binding.viewPager.setPageTransformer(false, new ScalePageTransformer());
                            binding.viewPager.addOnPageChangeListener(new AttachTabPageListener(this));
                            ((CustomTabLayout) binding.labelView).setupWithViewPager(binding.viewPager);

                            ((ImageView) binding.sideView).setOnClickListener(v -> startSearch(this));

                            ((EditText) binding.mainView).setOnEditorActionListener((v, actionId, event) -> {
                                // Consumes only the search action; other editor actions return
                                // false and keep the default handling.
                                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                    startSearch(this);
                                    return true;
                                }
                                return false;
                            });
                            // Leaving here on success means the error path below runs only after a
                            // failed lookup.
                            return;
                        }
                    }
                }
            }
        }
        // viewId names the first missing view; for instance, a layout lacking the toolbar yields a
        // message naming R.id.toolbar.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Empty or whitespace-only input, such as three spaces, trims to an empty string and starts
     * nothing.
     */
    public static void startSearch(AttachTestActivity activity) {
        String searchStr = ((EditText) activity.binding.mainView).getText().toString().trim();
        if (!TextUtils.isEmpty(searchStr)) {
            Bundle params = new Bundle();
            params.putString("query", searchStr);
            // type 2 accompanies the query; the content and question attach screens pass 1 and 3
            // to the same search activity.
            params.putInt("type", 2);
            params.putInt("classId", activity.classId);
            Intent searchIntent = new Intent(activity, ClassAttachSearchActivity.class);
            searchIntent.putExtras(params);
            // Request code 683 here and in onActivityResult must stay the same for the result to
            // close this screen.
            activity.startActivityForResult(searchIntent, 683);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unrelated result keeps this picker open.
        if (requestCode == 683 && resultCode == RESULT_OK) {
            // Signals success to this screen's caller without attaching data, then finishes.
            setResult(RESULT_OK);
            finish();
        }
    }
}
