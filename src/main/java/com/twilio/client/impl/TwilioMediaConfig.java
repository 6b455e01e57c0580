/*
 * Default media tuning values, with echo tail and audio latencies in milliseconds.
 */
package com.twilio.client.impl;

class TwilioMediaConfig {

    boolean vadEnabled = false;

    int voiceQuality = 6;

    int echoCancellationTailMS = 200;

    int soundRecordLatencyMS = 100;

    int soundPlaybackLatencyMS = 140;
}
