/*
 * Holds one shared ComposableContent, built once in the static block from
 * ScreenLambdas.horizontalDivider.
 */
package app.core;

public abstract class DefaultCacheHolder {

    public static final ComposableContent DEFAULT_PARAMETERS;

    static {
        ScreenLambdas lambda = ScreenLambdas.horizontalDivider;
        DEFAULT_PARAMETERS = new ComposableContent(lambda, 2027747541, false);
    }
}
