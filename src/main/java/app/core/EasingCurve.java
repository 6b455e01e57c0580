/*
 * Transfer curve on t: type 0 computes a piecewise power function inline, and every other type
 * delegates to CurveTables.evaluate.
 */
package app.core;

public final class EasingCurve implements Curve {

    public CurveParams parameters;
    public final int type;

    public EasingCurve(int type) {
        this.type = type;
    }

    @Override
    public final double transform(double t) {
        switch (type) {
            case 0:
                // parameters must be assigned before transform is called, because type 0 reads it
                // without a check.
                CurveParams params = parameters;
                if (t >= params.threshold) {
                    return Math.pow(params.scale * t + params.offset, params.gamma);
                }
                return t * params.linearSlope;
            default:
                return CurveTables.evaluate(parameters, t);
        }
    }
}
