/*
 * RxJava observer for one search query in QuestionSearchResultFragment. Each onNext adds the
 * response's doc videos to the fragment and then shows or hides the doc video section. onComplete
 * and onError both clear window flag 16 and stop and hide the progress wheel. On completion with
 * all five result lists empty, the result views are hidden and an empty state naming the query is
 * shown; on error, only a try-again message is shown. onSubscribe does not keep the Disposable.
 */
package com.valmerix.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import com.valmerix.R;
import com.valmerix.datamodels.SearchResultResponse;
import com.valmerix.util.ProgressWheel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SearchResultSubscriber implements Observer {
    public final QuestionSearchResultFragment fragment;
    public final String query;

    @Override
    public final void onComplete() {
        if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().getWindow().clearFlags(16);
        }
        ((ProgressWheel) this.fragment.binding.statusLayout.progressWheel).stopSpinning();
        ((ProgressWheel) this.fragment.binding.statusLayout.progressWheel).setVisibility(View.GONE);
        // Only docVideos is filled by this observer; the other four lists are read as they
        // currently stand in the fragment.
        if (this.fragment.docVideos.size() == 0 && this.fragment.questionItems.size() == 0 && this.fragment.tests.size() == 0 && this.fragment.contentItems.size() == 0 && this.fragment.courses.size() == 0) {
            this.fragment.binding.resultsLayout.setVisibility(View.GONE);
            this.fragment.binding.tabsLayout.setVisibility(View.GONE);
            this.fragment.binding.headerLayout.setVisibility(View.GONE);
            if (this.fragment.getActivity() != null) {
                this.fragment.getActivity().getWindow().clearFlags(16);
            }
            ((RelativeLayout) this.fragment.binding.statusLayout.emptyContainer).setVisibility(View.VISIBLE);
            ((RelativeLayout) this.fragment.binding.statusLayout.retryContainer).setVisibility(View.GONE);
            ((RelativeLayout) this.fragment.binding.statusLayout.messageContainer).setVisibility(View.VISIBLE);
            // The message is the no-results string, the query in single quotes, a line break and
            // then the try-again string; for the query "ohm" the middle reads " 'ohm'\n ".
            this.fragment.binding.statusLayout.tvMessage.setText(String.format(this.fragment.getString(R.string.no_results_found_for) + " '%s'\n " + this.fragment.getString(R.string.you_can_try_again), this.query));
            this.fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().getWindow().clearFlags(16);
        }
        ((ProgressWheel) this.fragment.binding.statusLayout.progressWheel).stopSpinning();
        ((ProgressWheel) this.fragment.binding.statusLayout.progressWheel).setVisibility(View.GONE);
        ((RelativeLayout) this.fragment.binding.statusLayout.messageContainer).setVisibility(View.VISIBLE);
        // Unlike completion, an error leaves the result views and the empty container as they were
        // and only shows this message.
        this.fragment.binding.statusLayout.tvMessage.setText(this.fragment.getString(R.string.you_can_try_again));
    }

    @Override
    public final void onNext(Object value) {
        SearchResultResponse searchResultResponse = (SearchResultResponse) value;
        if (searchResultResponse.getDocVideos() != null) {
            // Videos build up across emissions because the list is never cleared here.
            this.fragment.docVideos.addAll(searchResultResponse.getDocVideos());
        }
        // The total size is tested, so the section stays visible after any emission that had
        // videos, even if a later emission has none.
        if (this.fragment.docVideos.size() > 0) {
            this.fragment.docVideoAdapter.notifyDataSetChanged();
            this.fragment.binding.docVideoLayout.setVisibility(View.VISIBLE);
        } else {
            this.fragment.binding.docVideoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    public SearchResultSubscriber(QuestionSearchResultFragment questionSearchResultFragment, String query) {
        this.fragment = questionSearchResultFragment;
        this.query = query;
    }
}
