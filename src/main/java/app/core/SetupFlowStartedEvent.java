/*
 * A SetupFlowEvent with no fields of its own, so equals treats every instance as equal and
 * hashCode returns one matching constant.
 */
package app.core;

public final class SetupFlowStartedEvent extends SetupFlowEvent {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SetupFlowStartedEvent) {
                ((SetupFlowStartedEvent) obj).getClass();
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1794933560;
    }
}
