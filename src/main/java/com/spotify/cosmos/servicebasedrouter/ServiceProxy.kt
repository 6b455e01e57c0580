package com.spotify.cosmos.servicebasedrouter

/** The service handed to ScopeConnector/ScopeCallbackConnector's onAvailable; no caller reads a member of it. */
interface ServiceProxy
