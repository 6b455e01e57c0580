package com.twilio.client.impl.useragent;

/**
 * Some useful constants used across the UA related classes.
 */
public abstract class UserAgentConstants {

    /** Id denoting an invalid entity (recorder, player, etc) */
    public static final int INVALID_ID = -1;
}
