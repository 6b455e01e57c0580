/*
 * Extends SourceBase with show, which takes a DrawScope, and dismiss2.
 */
package app.core;


public interface PlaybackController extends SourceBase {
    void dismiss2();

    void show(DrawScope drawScope);
}
