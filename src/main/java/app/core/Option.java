/*
 * Serializable abstract optional value with a throwing getter, a plain getter, a presence test, a
 * fallback getter and mapping.
 */
package app.core;

import java.io.Serializable;

public abstract class Option implements Serializable {

    public abstract Object getOrThrow();

    public abstract Object getValue();

    public abstract boolean isPresent();

    public abstract Object orElse(Object other);

    public abstract Option map(Transformer3 mapper);
}
