/*
 * A BaseState that only wraps one InnerState, with no equality or behavior of its own.
 */
package app.core;

public final class WrapperState extends BaseState {

    public final InnerState state;

    public WrapperState(final InnerState state) {

        this.state = state;

    }

}
