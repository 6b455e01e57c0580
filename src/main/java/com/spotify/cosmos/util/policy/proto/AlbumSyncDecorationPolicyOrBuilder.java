/*
 * Read-only view shared by the policy message and its builder, exposing three boolean flags that
 * read false until set.
 */
package com.spotify.cosmos.util.policy.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public interface AlbumSyncDecorationPolicyOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * The builder reads these from the message it is building.
     */
    boolean getInferredOffline();

    boolean getOfflineState();

    boolean getSyncProgress();

    @Override
    boolean isInitialized();
}
