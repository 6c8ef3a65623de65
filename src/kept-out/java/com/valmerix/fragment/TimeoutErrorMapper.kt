/*
 * An RxJava error mapper that turns a TimeoutException into a plain Exception with a fixed timeout
 * message and re-emits any other throwable unchanged as an error Observable.
 */
package com.valmerix.fragment

import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeoutException

object TimeoutErrorMapper : Function<Throwable, io.reactivex.rxjava3.core.Observable<*>> {
    override fun apply(throwable: Throwable): io.reactivex.rxjava3.core.Observable<*> {
        return if (throwable is TimeoutException) io.reactivex.rxjava3.core.Observable.error<Any>(Exception("API request timed out"))
        else io.reactivex.rxjava3.core.Observable.error<Any>(throwable)
    }
}
