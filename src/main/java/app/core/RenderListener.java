/*
 * Callback that renders composable content with a given composer and flag bits.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;


public interface RenderListener {
    void render(ComposableLambdaImpl content, Composer composer, int flags);
}
