package app.core;

import kotlin.jvm.functions.Function0;

import app.core.j1;

/**
 * Single factory method: given a j1 view, it returns the Function0 to use for it.
 */
public interface ProducerFactory {
    Function0 create(j1 view);
}
