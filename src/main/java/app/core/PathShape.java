/*
 * Drawable content that also exposes its outline as an Android Path.
 */
package app.core;

import android.graphics.Path;

public interface PathShape extends DrawContent {
    Path getPath();
}
