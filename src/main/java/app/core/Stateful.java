package app.core;

import app.core.jt7;

/**
 * Offers a current state() next to process(), which takes an SuspendLambda block. Both sit on top of jt7.
 */
public interface Stateful extends jt7 {
    Object process(SuspendLambda block);

    Object state();
}
