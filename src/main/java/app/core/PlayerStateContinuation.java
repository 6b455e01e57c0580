/*
 * Carries the saved locals and result of a suspended runInTransactionSuspend call. invokeSuspend
 * stores the result, sets the sign bit of label, and calls the function again with this object as
 * its continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Continuation state for {@link CommentsUtils#runInTransactionSuspend}. */
public final class PlayerStateContinuation extends ContinuationImpl {
  public Database session;

  public Function1 callback;

  public boolean isMuted;

  public boolean isPaused;

  public Object result;

  public int label;


  public PlayerStateContinuation(Continuation ce) {
    super(ce);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Per the Kotlin coroutine convention, the sign bit marks this call as a resumption rather
    // than a fresh entry.
    this.label |= Integer.MIN_VALUE;

    Object pair = CommentsUtils.runInTransactionSuspend(null, false, false, null, this);
    return pair;
  }
 }
