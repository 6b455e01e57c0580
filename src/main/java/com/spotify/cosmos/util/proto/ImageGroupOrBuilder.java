/*
 * Read-only contract shared by the ImageGroup message and its Builder, giving four optional string
 * links as text, as UTF-8 bytes, and with presence checks.
 */
package com.spotify.cosmos.util.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public interface ImageGroupOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    String getLargeLink();

    ByteString getLargeLinkBytes();

    String getSmallLink();

    ByteString getSmallLinkBytes();

    String getStandardLink();

    ByteString getStandardLinkBytes();

    String getXlargeLink();

    ByteString getXlargeLinkBytes();

    /**
     * Presence is tracked by a separate bit, so a link set to an empty string still reports true.
     */
    boolean hasLargeLink();

    boolean hasSmallLink();

    boolean hasStandardLink();

    boolean hasXlargeLink();

    @Override
    boolean isInitialized();
}
