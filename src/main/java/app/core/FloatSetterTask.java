/*
 * Deferred setter that passes the stored float to the target. kind 0 calls q, kind 1 calls v, and
 * any other kind calls w. target and value must be set before run.
 */
package app.core;

public final class FloatSetterTask implements Task2 {

    public final int kind;
    public StateHolder target;
    public float value;

    public FloatSetterTask(int kind) {
        this.kind = kind;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.q(this.value);
                return;
            case 1:
                this.target.v(this.value);
                return;
            default:
                this.target.w(this.value);
                return;
        }
    }
}
