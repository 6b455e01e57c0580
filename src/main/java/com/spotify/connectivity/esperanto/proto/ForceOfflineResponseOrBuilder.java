package com.spotify.connectivity.esperanto.proto;

import app.core.MessageOrBuilder2;
import app.core.ProtoMessage;
import app.core.StatsEntry;

public interface ForceOfflineResponseOrBuilder extends MessageOrBuilder2 {
    @Override // app.core.MessageOrBuilder2
    ProtoMessage getDefaultInstanceForType();

    String getErrorMessage();

    StatsEntry getErrorMessageBytes();

    /**
     * Unknown numbers read as UNRECOGNIZED; getStatusCodeValue keeps the raw one.
     */
    ForceOfflineResponse.StatusCode getStatusCode();

    int getStatusCodeValue();

    /**
     * True after a set, even to empty text.
     */
    boolean hasErrorMessage();

    @Override // app.core.MessageOrBuilder2
    boolean isInitialized();
}
