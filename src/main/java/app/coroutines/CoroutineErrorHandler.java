package app.coroutines;

import context.AbstractContextElement;
import context.ExecutionContext;

import handlers.ExceptionHandler;

/**
 * Registered under ExceptionHandler.KEY, so it fills a context's exception-handler slot and drops
 * every exception passed to it.
 */
public final class CoroutineErrorHandler extends AbstractContextElement implements ExceptionHandler {
  private volatile Object _preHandler = this;

  /* Ignores the exception. */
  @Override
  public void handleException(ExecutionContext coroutineContext, Throwable exception) {
  }

  public CoroutineErrorHandler() {
    super(ExceptionHandler.KEY);
  }
}
