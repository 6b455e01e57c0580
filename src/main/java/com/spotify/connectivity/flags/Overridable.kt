package com.spotify.connectivity.flags

/** Whether a [Flag] may be overridden; no caller reads a member of it. */
interface Overridable
