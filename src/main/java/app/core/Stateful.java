package app.core;

import app.core.fjd;
import app.core.jt7;

/**
 * Offers a current state() next to process(), which takes an fjd block. Both sit on top of jt7.
 */
public interface Stateful extends jt7 {
    Object process(fjd block);

    Object state();
}
