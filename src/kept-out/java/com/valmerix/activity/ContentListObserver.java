/*
 * Receives a list from an RxJava stream and, when it has items, replaces the activity's documents
 * with it and calls refreshDocuments; errors, subscription and completion are ignored.
 */
package com.valmerix.activity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public final class ContentListObserver implements Observer {
    public final ContentPageActivity_Depricated activity;

    @Override
    public final void onNext(Object o) {
        List pdfDocumentsList = (List) o;

        // An empty list leaves the earlier documents and the screen as they were.
        if (pdfDocumentsList.size() > 0) {
            activity.documents.clear();
            activity.documents.addAll(pdfDocumentsList);
            activity.refreshDocuments();
        }
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onComplete() {
    }

    public ContentListObserver(ContentPageActivity_Depricated activity) {
        this.activity = activity;
    }
}
