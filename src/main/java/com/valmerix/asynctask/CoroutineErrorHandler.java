/*
 * Coroutine exception handler keyed by CoroutineExceptionHandler.Key, so a context containing it
 * routes uncaught coroutine exceptions to handleException, which checks for SocketException and
 * does not rethrow.
 */
package com.valmerix.asynctask;

import java.net.SocketException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
  public CoroutineErrorHandler() {
    super(CoroutineExceptionHandler.Key);
  }

  @Override
  public final void handleException(CoroutineContext context, Throwable exception) {
    boolean isSocketError = exception instanceof SocketException;
  }
}
