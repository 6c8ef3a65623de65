/*
 * Loads the un-attempted tests response into UnAttemptedTestActivity. For a non-empty list, it
 * numbers each test by position, replaces the activity's tests and groups them by chapter name
 * into chapterTests and chapterNames. It then builds a new adapter, sets it on the expandable list
 * and expands every group. An empty or null response switches to the courses list and shows the
 * no-more-tests placeholder. An error shows a two-button dialog whose positive button reloads
 * using the stored key.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;

import com.valmerix.adapter.UnAttemptedTestsAdapter;
import com.valmerix.commondialog.TwoButtonDialog;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.UnAttemptedTestResponse;

import java.util.ArrayList;

public final class UnAttemptedTestsObserver implements io.reactivex.rxjava3.core.Observer {
    public final UnAttemptedTestActivity activity;
    public final String key;

    @Override
    public final void onError(Throwable th) {
        UnAttemptedTestActivity unAttemptedTestActivity = activity;
        new TwoButtonDialog(unAttemptedTestActivity).show(unAttemptedTestActivity.getString(com.valmerix.R.string.error), th.getMessage(), unAttemptedTestActivity.getString(com.valmerix.R.string.okay), unAttemptedTestActivity.getString(com.valmerix.R.string.cancel), false, new TwoButtonDialog.Listener() {

            @Override
            public final void onNegativeClick() {
            }

            @Override
            public final void onPositiveClick() {
                UnAttemptedTestActivity.loadUnAttemptedTests(UnAttemptedTestsObserver.this.activity, UnAttemptedTestsObserver.this.key);
            }
        });
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(Object o) {
        // A null response is allowed and gives an empty list, but when the response exists,
        // getTests() must not return null, since ArrayList.addAll(null) throws
        // NullPointerException.
        UnAttemptedTestResponse unAttemptedTestResponse = (UnAttemptedTestResponse) o;
        ArrayList<Test> loadedTests = new ArrayList<>();
        if (unAttemptedTestResponse != null) {
            loadedTests.addAll(unAttemptedTestResponse.getTests());
        }
        UnAttemptedTestActivity unAttemptedTestActivity = activity;
        if (loadedTests.size() != 0) {
            unAttemptedTestActivity.testsList.setVisibility(View.VISIBLE);
            unAttemptedTestActivity.coursesListView.setVisibility(View.GONE);
            for (int i = 0; i < loadedTests.size(); i++) {
                // Positions follow the response order before grouping, e.g. three tests get 0, 1
                // and 2.
                loadedTests.get(i).setPosition(i);
            }
            unAttemptedTestActivity.chapterTests.clear();
            unAttemptedTestActivity.tests.clear();
            unAttemptedTestActivity.tests.addAll(loadedTests);
            // Group the tests by chapter name, keeping the order of first appearance
            for (Test test : loadedTests) {
                // Tests whose chapter name is null or empty stay in tests but join no chapter
                // group.
                if (!TextUtils.isEmpty(test.getChapterName())) {
                    if (!unAttemptedTestActivity.chapterTests.containsKey(test.getChapterName())) {
                        ArrayList<Test> chapterGroup = new ArrayList<>();
                        chapterGroup.add(test);
                        unAttemptedTestActivity.chapterTests.put(test.getChapterName(), chapterGroup);
                        unAttemptedTestActivity.chapterNames.add(test.getChapterName());
                    } else {
                        // A chapter seen again gets a copied list with the test appended, and the
                        // map entry is replaced. E.g. tests A, B, C in chapters X, Y, X give X ->
                        // [A, C] and Y -> [B], with X added to chapterNames once.
                        ArrayList<Test> existingGroup = unAttemptedTestActivity.chapterTests.get(test.getChapterName());
                        ArrayList<Test> updatedGroup = new ArrayList<>();
                        if (existingGroup != null) {
                            updatedGroup.addAll(existingGroup);
                        }
                        updatedGroup.add(test);
                        unAttemptedTestActivity.chapterTests.put(test.getChapterName(), updatedGroup);
                    }
                }
            }

            // The response cannot be null here, because a null response leaves the list empty and
            // takes the else branch.
            unAttemptedTestActivity.testsAdapter = new UnAttemptedTestsAdapter(unAttemptedTestActivity, unAttemptedTestActivity.chapterTests, unAttemptedTestActivity.tests, unAttemptedTestResponse.getDetails());

            unAttemptedTestActivity.testsList.setOnGroupClickListener(new DisableGroupClickListener(0));
            unAttemptedTestActivity.testsList.setAdapter(unAttemptedTestActivity.testsAdapter);

            // Every group the new adapter reports is expanded, after setAdapter has given the list
            // those groups.
            for (int i = 0; i < unAttemptedTestActivity.testsAdapter.getGroupCount(); i++) {
                unAttemptedTestActivity.testsList.expandGroup(i);
            }

            unAttemptedTestActivity.placeholderLayout.setVisibility(View.GONE);
        } else {
            unAttemptedTestActivity.testsList.setVisibility(View.GONE);
            unAttemptedTestActivity.coursesListView.setVisibility(View.VISIBLE);
            // The retry card is hidden only on this empty path; the non-empty path leaves its
            // visibility unchanged.
            unAttemptedTestActivity.retryCard.setVisibility(View.GONE);
            unAttemptedTestActivity.placeholderLayout.setVisibility(View.VISIBLE);
            unAttemptedTestActivity.placeholderText.setText(unAttemptedTestActivity.getString(com.valmerix.R.string.no_more_tests));
        }
    }

    @Override
    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
    }

    /**
     * The key is kept so the error dialog's positive button can call loadUnAttemptedTests with it.
     */
    public UnAttemptedTestsObserver(UnAttemptedTestActivity unAttemptedTestActivity, String key) {
        this.activity = unAttemptedTestActivity;
        this.key = key;
    }
}
