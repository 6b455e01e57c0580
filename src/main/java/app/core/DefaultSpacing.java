/*
 * A layout rule whose apply writes zero to the result sink whatever it is given. DEFAULT is one
 * shared instance, built with the arguments 0, 0 and 3.
 */
package app.core;

public final class DefaultSpacing extends LayoutRule {
    public static final DefaultSpacing DEFAULT = new DefaultSpacing(0, 0, 3);

    @Override
    public final void apply(RuleContext ruleContext, SizeConstraints constraints, ResultSink result, AnalyticsTracker analyticsTracker, ContextElement context) {
        result.setValue(0);
    }

    public DefaultSpacing(int first, int second, int third) {
        super(first, second, third);
    }
}
