/*
 * Returns an error Observable for a given throwable; kind 0, kind 1 and any other value all apply
 * the same mapping.
 */
package com.valmerix.fragment;

import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeoutException;

// Turns a timeout into a readable error and passes any other error through
public final class TimeoutErrorMapper2 implements Function {
    public final int kind;

    /**
     * kind only picks a switch branch; values other than 0 and 1 take the default branch.
     */
    public TimeoutErrorMapper2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // The input must be a Throwable, since it is cast from the raw Function's Object
                // argument.
                Throwable th = (Throwable) obj;
                int i = RecommendedCourseFragment.DEFAULT_FILTER;
                // Example: a TimeoutException yields an error of a new Exception with the message
                // "API request timed out", dropping the original; an IOException is emitted as is.
                return th instanceof TimeoutException
                        ? io.reactivex.rxjava3.core.Observable.error(new Exception("API request timed out"))
                        : io.reactivex.rxjava3.core.Observable.error(th);
            case 1:
                Throwable th1 = (Throwable) obj;
                int i1 = SearchAllFragment.DEFAULT_INDEX;
                return th1 instanceof TimeoutException
                        ? io.reactivex.rxjava3.core.Observable.error(new Exception("API request timed out"))
                        : io.reactivex.rxjava3.core.Observable.error(th1);
            default:
                Throwable th2 = (Throwable) obj;
                com.valmerix.callback.DualActionCallback dualActionCallback = UnAttemptedTestFragment.courseSelectCallback;
                return th2 instanceof TimeoutException
                        ? io.reactivex.rxjava3.core.Observable.error(new Exception("API request timed out"))
                        : io.reactivex.rxjava3.core.Observable.error(th2);
        }
    }
}
