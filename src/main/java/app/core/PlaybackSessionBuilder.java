/*
 * A protobuf-lite builder for BetamaxPlaybackSession messages that lets callers add string
 * attributes to the message's attribute map.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

import com.spotify.messages.BetamaxPlaybackSession;

public final class PlaybackSessionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PlaybackSessionBuilder(com.google.protobuf.GeneratedMessageLite messageType) {
        super(messageType);
    }

    public final void putAttribute(String key, String value) {
        // copyOnWrite gives the builder its own copy of the message before the map changes, so a
        // message already returned by build is left unaltered; a repeated key replaces the earlier
        // value.
        copyOnWrite();
        BetamaxPlaybackSession.mutableAttributesMap((BetamaxPlaybackSession) this.instance).put(key, value);
    }
}
