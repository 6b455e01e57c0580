/*
 * Supplies a boxed float read from the source's measurements. Kind 0 reads the current horizontal
 * value, and any other kind reads the vertical one. The source field must be set before invoke.
 */
package app.core;

public final class FloatSupplier implements NoArgFunction {
    public FloatSource source;
    public final int kind;

    public FloatSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Float.valueOf((float) this.source.measurements.horizontal.current());
            default:
                return Float.valueOf((float) this.source.measurements.vertical.current());
        }
    }
}
