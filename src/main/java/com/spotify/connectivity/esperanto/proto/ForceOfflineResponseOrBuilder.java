/*
 * Read-only accessors shared by the response message and its builder: a status code as enum or raw
 * int, and an optional error message with a presence check.
 */
package com.spotify.connectivity.esperanto.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public interface ForceOfflineResponseOrBuilder extends MessageLiteOrBuilder {
    @Override // app.core.MessageOrBuilder2
    MessageLite getDefaultInstanceForType();

    String getErrorMessage();

    ByteString getErrorMessageBytes();

    ForceOfflineResponse.StatusCode getStatusCode();

    /**
     * Returns the stored number as is, so an unknown code such as 1 stays visible here while
     * getStatusCode reports it as UNRECOGNIZED.
     */
    int getStatusCodeValue();

    boolean hasErrorMessage();

    @Override // app.core.MessageOrBuilder2
    boolean isInitialized();
}
