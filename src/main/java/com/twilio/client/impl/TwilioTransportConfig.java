/*
 * Selects the session transport type, which defaults to TLS.
 */
package com.twilio.client.impl;

import com.twilio.client.impl.session.Transport;

class TwilioTransportConfig {

    Transport.Type transportType = Transport.Type.TLS;
}
