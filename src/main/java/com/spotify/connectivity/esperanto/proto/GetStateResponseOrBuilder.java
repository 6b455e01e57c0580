/*
 * Read-only accessors implemented by both GetStateResponse and its Builder, which forwards each
 * call to the message it is building.
 */
package com.spotify.connectivity.esperanto.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public interface GetStateResponseOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    String getErrorMessage();

    ByteString getErrorMessageBytes();

    String getStatus();

    ByteString getStatusBytes();

    /**
     * Numbers other than 0 or 2 come back as UNRECOGNIZED; getStatusCodeValue returns the raw
     * number instead.
     */
    GetStateResponse.StatusCode getStatusCode();

    int getStatusCodeValue();

    boolean hasErrorMessage();

    @Override
    boolean isInitialized();
}
