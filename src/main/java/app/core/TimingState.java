/*
 * Mutable start, end and floor values. The no-argument constructor sets start and end to
 * -9223372036854775807 and the floor to -Float.MAX_VALUE. The int constructor leaves Java's
 * defaults of 0.
 */
package app.core;

public final class TimingState {
    public long startUs;
    public float floorValue;
    public long endUs;

    public TimingState() {
        this.startUs = -9223372036854775807L;
        this.floorValue = -3.4028235E38f;
        this.endUs = -9223372036854775807L;
    }

    public TimingState(int i) {
    }
}
