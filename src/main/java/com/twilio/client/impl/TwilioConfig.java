package com.twilio.client.impl;

/**
 * Holds the transport and media configuration.
 */
class TwilioConfig {

    TwilioTransportConfig transportConfig;
    TwilioMediaConfig mediaConfig;


    /**
     * Both configs are created eagerly, so neither field starts null.
     */
    TwilioConfig() {
        this.transportConfig = new TwilioTransportConfig();
        this.mediaConfig = new TwilioMediaConfig();
    }
}
