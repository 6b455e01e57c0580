/*
 * Holds one shared ComposableLambda, created at class load from EpisodeSectionLambda.INSTANCE with
 * a fixed key and tracking disabled.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class Defaults8 {
    public static final ComposableLambda DEFAULT;

    static {
        EpisodeSectionLambda section = EpisodeSectionLambda.INSTANCE;
        DEFAULT = new ComposableLambdaImpl(795412920, false, section);
    }
}
