/*
 * Shows a two-tab picker of questions to share, labelled "Asked by Me" and "Answered by Me", and
 * closes with RESULT_OK once a search launched from it succeeds. onCreate resolves every required
 * view from the inflated layout and stores them in a MultiRootBinding. It then reads classId from
 * the launching intent and hands it to each tab fragment through its arguments. The search icon
 * and the keyboard search action both route to startSearch, which reads the query through binding.
 * startSearch starts ClassAttachSearchActivity for a result with request code 6434, and
 * onActivityResult matches that code.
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

import com.valmerix.Course.ViewActionListener;
import com.valmerix.R;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.HeaderBinding;
import com.valmerix.databinding.MultiRootBinding;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AttachQuestionActivity extends AppCompatActivity {
    /**
     * Value classId takes when the intent's extras lack a "classId" key.
     */
    public static final int DEFAULT_CLASS_ID = 0;
    public MultiRootBinding binding;
    public int classId;
    public FirebaseAnalytics analytics;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupActivity(this);
        // The null parent leaves the inflated tree unattached until setContentView places it in
        // the window.
        View rootView = getLayoutInflater().inflate(R.layout.activity_attach_question, null, false);

        // Bind the layout's views by hand; a missing view aborts with its resource name
        int viewId = R.id.etSearch;
        // Updating viewId before each lookup keeps the error path below pointed at whichever view
        // was not found.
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
                            // The root cast requires the layout's top element to be a
                            // LinearLayout; a different root type fails here with
                            // ClassCastException.
                            binding = new MultiRootBinding((LinearLayout) rootView, etSearch, ivSearch2,
                                    tabs, header, viewPager, 0);
                            setContentView(binding.getLinearRoot());

                            // Throws NullPointerException if the intent has no extras bundle at
                            // all; if the key alone is absent, classId falls back to 0.
                            classId = getIntent().getExtras().getInt("classId", DEFAULT_CLASS_ID);
                            analytics = FirebaseAnalytics.getInstance(this);

                            ((HeaderBinding) binding.payload).titleView.setText(R.string.select_a_question_to_share);
                            ((HeaderBinding) binding.payload).ivBackButton.setVisibility(View.VISIBLE);


                            // Tab order follows the addFragment calls, so "Asked by Me" is page 0
                            // and "Answered by Me" is page 1.
                            TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
                            Fragment askedFragment = new RecentlyViewedFragment();
                            // A separate Bundle per fragment keeps the two argument sets
                            // independent.
                            Bundle askedArgs = new Bundle();
                            askedArgs.putInt("classId", classId);
                            askedFragment.setArguments(askedArgs);
                            adapter.addFragment(askedFragment, "Asked by Me");
                            Fragment answeredFragment = new ClassAnswersFragment();
                            Bundle answeredArgs = new Bundle();
                            answeredArgs.putInt("classId", classId);
                            answeredFragment.setArguments(answeredArgs);
                            adapter.addFragment(answeredFragment, "Answered by Me");
                            binding.viewPager.setAdapter(adapter);
                            binding.viewPager.setPageTransformer(false, new ScalePageTransformer());
                            binding.viewPager.addOnPageChangeListener(new AttachQuestionPageChangeListener(this));
                            ((CustomTabLayout) binding.tabLayout).setupWithViewPager(binding.viewPager);

                            ((HeaderBinding) binding.payload).ivBackButton.setOnClickListener(new ViewActionListener(this, 7));
                            ((ImageView) binding.subtitleView).setOnClickListener(v -> startSearch(this));

                            // Returns true only for IME_ACTION_SEARCH, which marks the event
                            // handled; other actions fall through to the default behaviour.
                            binding.editText.setOnEditorActionListener((v, actionId, event) -> {
                                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                    startSearch(this);
                                    return true;
                                }
                                return false;
                            });
                            // Normal exit; the exception below is reached only by falling out of a
                            // failed null check.
                            return;
                        }
                    }
                }
            }
        }
        // Reports the ID of the view whose lookup failed; for example, R.id.viewPager if only the
        // pager is absent.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The typed text is trimmed first, so input such as two spaces counts as empty and no search
     * is started.
     */
    public static void startSearch(AttachQuestionActivity activity) {
        String searchStr = activity.binding.editText.getText().toString().trim();
        if (!TextUtils.isEmpty(searchStr)) {
            Bundle params = new Bundle();
            params.putString("query", searchStr);
            // type 3 goes with the query here, while the content and test screens send 1 and 2.
            params.putInt("type", 3);
            params.putInt("classId", activity.classId);
            Intent searchIntent = new Intent(activity, ClassAttachSearchActivity.class);
            searchIntent.putExtras(params);
            // 6434 must match the check in onActivityResult, or a successful search would not
            // close this screen.
            activity.startActivityForResult(searchIntent, 6434);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold: a cancelled search or a different request code leaves the
        // picker showing.
        if (requestCode == 6434 && resultCode == RESULT_OK) {
            // Forwards success to this activity's own caller before finishing; no result data is
            // attached.
            setResult(RESULT_OK);
            finish();
        }
    }
}
