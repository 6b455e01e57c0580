/*
 * Interface for creating sessions and renderers for a Format2, reporting its supported type, and
 * attaching to a Looper and player, preparing and releasing. DEFAULT is a shared
 * SpannedHtmlWriter.
 */
package app.core;

import android.os.Looper;

public interface MediaPlayerDelegate {
    public static final SpannedHtmlWriter DEFAULT = new SpannedHtmlWriter(7);

    Releasable2 createSession(EventDispatcher eventDispatcher, Format2 format);

    DrmSessionBase createRenderer(EventDispatcher eventDispatcher, Format2 format);

    int getSupportedType(Format2 format);

    void attach(Looper looper, PlayerInfo activePlayer);

    void prepare();

    void release();
}
