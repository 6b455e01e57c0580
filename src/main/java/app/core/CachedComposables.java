/*
 * Holds two composable lambdas, built once in the static initializer from StyleSource.PRIMARY and
 * StyleSource.SECONDARY under fixed keys, so every use shares the same two instances.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CachedComposables {

    public static final ComposableLambda PRIMARY_CONTENT;

    public static final ComposableLambda SECONDARY_CONTENT;

    static {
        StyleSource styleSource = StyleSource.PRIMARY;
        PRIMARY_CONTENT = new ComposableLambdaImpl(636288403, false, styleSource);
        StyleSource styleSource2 = StyleSource.SECONDARY;
        SECONDARY_CONTENT = new ComposableLambdaImpl(-1357803046, false, styleSource2);
    }
}
