/*
 * Sets up a transition set with ordering 1 and three children added in order: fade 2, bounds, then
 * fade 1.
 */
package app.core;

public final class DefaultTransitionSet extends TransitionSetBase {
    public DefaultTransitionSet() {
        super();
        this.setOrdering(1);
        this.addTransition(new FadeTransition(2));
        this.addTransition(new BoundsTransition());
        this.addTransition(new FadeTransition(1));
    }
}
