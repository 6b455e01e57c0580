// Stand-in for the maker's connectivity SDK (com.spotify.connectivity.auth.NativeSession): a native session handle;
// no native code runs here.
package com.spotify.connectivity.auth;

public interface NativeSession {}
