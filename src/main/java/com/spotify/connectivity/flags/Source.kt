package com.spotify.connectivity.flags

/** Where a [Flag] is read from; no caller reads a member of it. */
interface Source
