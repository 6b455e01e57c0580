/*
 * Holds four composable lambdas, each built once from a KeyContents block with its own fixed group
 * key and tracking off. They are shared static instances, so the same lambda object is used
 * wherever they are referenced.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.internal.Lambda;

public abstract class HashKeys {
    public static final ComposableLambda EPISODE_KEY = new ComposableLambdaImpl(1353078043, false, KeyContents.EPISODE);
    public static final ComposableLambda PLAYER_AUTH_KEY = new ComposableLambdaImpl(-1009094241, false, KeyContents.PLAYER_AUTH);
    public static final ComposableLambda PLAYER_ID_KEY = new ComposableLambdaImpl(-1366055070, false, KeyContents.PLAYER_ID);
    public static final ComposableLambda PODCAST_KEY = new ComposableLambdaImpl(486949008, false, KeyContents.PODCAST);
}
