/*
 * Stateless idle marker: every IdleState2 equals any other, hashes to one constant and prints as
 * Idle, so INSTANCE compares equal by value.
 */
package app.core;

public final class IdleState2 extends TypeFactory {

    public static final IdleState2 INSTANCE = new IdleState2();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof IdleState2)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1172627675;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
