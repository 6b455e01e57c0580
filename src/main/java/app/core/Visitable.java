/*
 * Contract for attaching an instance to another Visitable.
 */
package app.core;

public interface Visitable {
    public void attachTo(Visitable view);
}
