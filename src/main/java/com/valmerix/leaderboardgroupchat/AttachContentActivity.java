/*
 * Builds a two-tab screen for picking a document or video to share, and passes a successful pick
 * back to the activity that started it. onCreate inflates the layout, looks up each required view,
 * wraps them in a binding, then fills a ViewPager with two fragments. Both fragments receive the
 * classId taken from the launching intent. Tapping the search icon or pressing the keyboard's
 * search action calls startSearch, which opens ClassAttachSearchActivity for a result. When that
 * search screen reports success, onActivityResult finishes this screen with RESULT_OK.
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
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.adapterk.OnClickDispatcher;
import com.valmerix.databinding.HeaderBinding;
import com.valmerix.databinding.ViewPagerTabsBinding;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AttachContentActivity extends AppCompatActivity {
    /**
     * Fallback classId, used when the launching intent's extras hold no "classId" entry.
     */
    public static final int DEFAULT_CLASS_ID = 0;

    public ViewPagerTabsBinding binding;
    /**
     * Class id from the launching intent; it is passed into both tab fragments and into each
     * search request.
     */
    public int classId;
    public FirebaseAnalytics analytics;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupActivity(this);
        // Inflated with a null parent and attachToRoot false, so the view joins the window only
        // when setContentView attaches it below.
        View rootView = getLayoutInflater().inflate(R.layout.activity_attach_content, null, false);

        // Bind the layout's views by hand; a missing view aborts with its resource name
        int viewId = R.id.etSearch;
        // viewId is updated before each lookup, so if a lookup returns null the throw at the end
        // names the view that was missing.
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
                            // The cast assumes the layout's root element is a LinearLayout; any
                            // other root type throws ClassCastException here.
                            LinearLayout root = (LinearLayout) rootView;
                            binding = new ViewPagerTabsBinding(root, etSearch, ivSearch2, tabs, header, viewPager);
                            setContentView(root);

                            // getExtras() returns null when the intent carries no extras, so
                            // callers must put at least one extra; a missing "classId" key yields
                            // 0.
                            classId = getIntent().getExtras().getInt("classId", DEFAULT_CLASS_ID);
                            analytics = FirebaseAnalytics.getInstance(this);

                            ((HeaderBinding) binding.header).tvTitle.setText("Select a Doc/Video to share");
                            ((HeaderBinding) binding.header).ivBackButton.setVisibility(View.VISIBLE);
                            ((HeaderBinding) binding.header).ivBackButton.setOnClickListener(new OnClickDispatcher(this, 5));
                            // Tabs appear in the order fragments are added: "Recently Viewed" at
                            // index 0 and "Saved List" at index 1.
                            TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
                            Fragment recentFragment = new BookMarkedMaterialFragment();
                            // Each fragment gets its own Bundle, so neither tab shares argument
                            // storage with the other.
                            Bundle recentArgs = new Bundle();
                            recentArgs.putInt("classId", classId);
                            recentFragment.setArguments(recentArgs);
                            adapter.addFragment(recentFragment, "Recently Viewed");
                            Fragment savedFragment = new DownloadMaterialFragment();
                            Bundle savedArgs = new Bundle();
                            savedArgs.putInt("classId", classId);
                            savedFragment.setArguments(savedArgs);
                            adapter.addFragment(savedFragment, "Saved List");
                            ((ViewPager) binding.viewPager).setAdapter(adapter);
                            ((ViewPager) binding.viewPager).setPageTransformer(false, new ScalePageTransformer());
                            ((ViewPager) binding.viewPager).addOnPageChangeListener(new AttachContentPageChangeListener(this));
                            ((CustomTabLayout) binding.tabLayout).setupWithViewPager((ViewPager) binding.viewPager);

                            // The search icon and the keyboard search action both go through
                            // startSearch, so query handling lives in one place.
                            binding.ivSearch2.setOnClickListener(v -> startSearch(this));

                            ((EditText) binding.editText).setOnEditorActionListener((v, actionId, event) -> {
                                // Only the IME search action is consumed; returning false for
                                // other actions lets the EditText apply its default handling.
                                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                    startSearch(this);
                                    return true;
                                }
                                return false;
                            });
                            // Returning here skips the throw below, which is reached only when one
                            // of the lookups above found no view.
                            return;
                        }
                    }
                }
            }
        }
        // viewId still holds the ID of the first lookup that failed; for example, if tabs is null
        // the message names R.id.tabs.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Takes the activity as a parameter so both listeners can call it. It reads and trims the
     * search text and does nothing if the result is empty; a query of three spaces, for example,
     * opens nothing.
     */
    public static void startSearch(AttachContentActivity activity) {
        String searchStr = ((EditText) activity.binding.editText).getText().toString().trim();
        if (!TextUtils.isEmpty(searchStr)) {
            Bundle params = new Bundle();
            params.putString("query", searchStr);
            // type 1 is sent with the query; the question and test attach screens send 3 and 2 to
            // the same search activity.
            params.putInt("type", 1);
            params.putInt("classId", activity.classId);
            Intent searchIntent = new Intent(activity, ClassAttachSearchActivity.class);
            searchIntent.putExtras(params);
            // Request code 683 is the value onActivityResult checks, so the two must stay equal.
            activity.startActivityForResult(searchIntent, 683);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled search, leaves this screen open so the user can
        // choose again.
        if (requestCode == 683 && resultCode == RESULT_OK) {
            // Passing RESULT_OK up tells the starting activity that something was chosen; no data
            // intent is forwarded.
            setResult(RESULT_OK);
            finish();
        }
    }
}
