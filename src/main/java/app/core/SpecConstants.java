/*
 * Holds three shared ComposableLambdaImpl constants, each wrapping a ComposableLambda3 body under
 * its own fixed integer key, with false passed as the second argument.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SpecConstants {

    public static final ComposableLambdaImpl firstSpec =
            new ComposableLambdaImpl(-1217387434, false, ComposableLambda3.TextContentA);

    public static final ComposableLambdaImpl secondSpec =
            new ComposableLambdaImpl(621572325, false, ComposableLambda3.EditThumbnailButton);

    public static final ComposableLambdaImpl thirdSpec =
            new ComposableLambdaImpl(2133832614, false, ComposableLambda3.TextContentB);
}
