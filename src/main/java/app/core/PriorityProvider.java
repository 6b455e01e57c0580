/*
 * Supplies a boxed Integer priority, which may be null, together with an enabled flag.
 */
package app.core;

public interface PriorityProvider {
    Integer getPriority();

    boolean isEnabled();
}
