package app.core;

import app.core.j1;

/**
 * Single factory method: given a j1 view, it returns the Action2 to use for it.
 */
public interface ProducerFactory {
    Action2 create(j1 view);
}
