package com.valmerix.fragment;

import android.view.View;

/**
 * "Ask your question" under the search results: posts the search text as a question.
 */
public final class RaiseRequestClickListener implements View.OnClickListener {
    public final QuestionSearchResultFragment fragment;

    public RaiseRequestClickListener(QuestionSearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.firebaseAnalytics.logEvent("Discuss_ask_askQues_click", null);
        QuestionSearchResultFragment.fetchDiscussContent(fragment);
    }
}
