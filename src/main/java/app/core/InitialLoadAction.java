/*
 * Suspend lambda that triggers the repository's load once when invoked, ignoring the flow it
 * receives. invoke builds a fresh copy through create, runs invokeSuspend on it directly and
 * returns Unit; the body never suspends.
 */
package app.core;

import kotlinx.coroutines.flow.Flow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class InitialLoadAction extends SuspendLambda implements Function2 {

  public final EpisodeRepository loader;

  public InitialLoadAction(EpisodeRepository quicklinkContentLoader, Continuation ce) {
    super(2, ce);

    this.loader = quicklinkContentLoader;
  }

  @Override
  public final Continuation create(Object obj, Continuation ce) {
    return new InitialLoadAction(this.loader, ce);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // create ignores obj, so the copy holds only the loader and the new continuation.
    InitialLoadAction params = (InitialLoadAction) create((Flow) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;

    params.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {

    // If the resume value is a failure result, this rethrows before load is called.
    ResultKt.throwOnFailure(obj);

    this.loader.load();
    Unit unit = Unit.INSTANCE;
    return unit;
  }

}
