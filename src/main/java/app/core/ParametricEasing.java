/*
 * Evaluates a curve whose formula is picked by kind. Kinds 0 and 1 delegate to two CurveTables
 * inverse functions. Every other kind computes a piecewise inverse of a linear-then-power curve
 * inline. All branches read params, which must be set before evaluate is called.
 */
package app.core;

public final class ParametricEasing implements Curve {
    public CurveParams params;
    public final int kind;

    public ParametricEasing(final int kind) {
        this.kind = kind;
    }

    @Override
    public final double evaluate(final double time) {
        switch (this.kind) {
            default:{
                CurveParams params = this.params;
                // The split point is threshold times linearSlope; for example, threshold 0.5 and
                // slope 2 split at 1.0, so time 0.5 with linearOffset 0 takes the linear branch
                // and gives 0.25.
                if (time >= params.threshold * params.linearSlope) {
                    // At or above the split, the power branch removes powerOutputOffset, takes the
                    // gamma-th root, subtracts powerOffset and divides by powerScale.
                    return (Math.pow(time - params.powerOutputOffset, 1.0 / params.gamma) - params.powerOffset) / params.powerScale;
                }
                else {
                    return (time - params.linearOffset) / params.linearSlope;
                }
            }
            case 1:{
                float[] table = CurveTables.values;
                return CurveTables.applyInverseVariant(this.params, time);
            }
            case 0:{
                float[] table = CurveTables.values;
                return CurveTables.applyInverse(this.params, time);
            }
        }
    }
}
