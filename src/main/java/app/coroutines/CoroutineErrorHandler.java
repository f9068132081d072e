package app.coroutines;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Registered under CoroutineExceptionHandler.Key, so it fills a context's exception-handler slot and drops
 * every exception passed to it.
 */
public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
  private volatile Object _preHandler = this;

  /* Ignores the exception. */
  @Override
  public void handleException(CoroutineContext coroutineContext, Throwable exception) {
  }

  public CoroutineErrorHandler() {
    super(CoroutineExceptionHandler.Key);
  }
}
