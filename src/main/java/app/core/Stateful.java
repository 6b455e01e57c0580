package app.core;

import app.core.jt7;

/**
 * Offers a current state() next to process(), which takes an kotlin.coroutines.jvm.internal.SuspendLambda block. Both sit on top of jt7.
 */
public interface Stateful extends jt7 {
    Object process(kotlin.coroutines.jvm.internal.SuspendLambda block);

    Object state();
}
