/*
 * Accepts a Throwable from an RxJava stream and does nothing beyond reading its message.
 */
package com.valmerix.activity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorMessageConsumer implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable e) throws Throwable {
        e.getMessage();
    }
}
